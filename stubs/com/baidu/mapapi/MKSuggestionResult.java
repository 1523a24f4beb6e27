// Stand-in for the Baidu map SDK's MKSuggestionResult: the places a suggestion search found, each with its name and city.
package com.baidu.mapapi;

import java.util.ArrayList;
import java.util.List;

public class MKSuggestionResult {
	final List<Suggestion> suggestions = new ArrayList<Suggestion>();

	public int getSuggestionNum() {
		return suggestions.size();
	}

	public Suggestion getSuggestion(int index) {
		return suggestions.get(index);
	}

	public static class Suggestion {
		public String key;
		public String city;
	}
}
