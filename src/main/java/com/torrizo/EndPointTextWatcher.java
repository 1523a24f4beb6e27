/*
 * Runs a map suggestion search for the destination field on each text change, unless that change
 * was flagged to be skipped.
 */
package com.torrizo;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.MKSearch;

class EndPointTextWatcher implements TextWatcher {
   final StipulationCarMessageActivity activity;

   EndPointTextWatcher(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable s) {}

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The flag is a one-shot skip: when it is false this change is ignored, and the flag is set
      // back so the next edit searches again.
      if (activity.endSuggestEnabled == true) {
         activity.endAddressView.dismissDropDown();
         // Each keystroke replaces activity.suggestionSearch with a new MKSearch, and its results
         // go to EndSuggestionSearchListener.
         activity.suggestionSearch = new MKSearch();
         activity.suggestionSearch.init(activity.mapManager, new EndSuggestionSearchListener(this));
         activity.suggestionSearch.suggestionSearch(activity.endAddressView.getText().toString());
      } else
         activity.endSuggestEnabled = true;
   }
}
