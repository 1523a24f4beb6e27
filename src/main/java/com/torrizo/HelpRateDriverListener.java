/*
 * A click opens HelpchildActivity with "clickFlage" set to "7", a code shared with no other help
 * listener.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class HelpRateDriverListener implements View.OnClickListener{

	final HelpActivity activity;
	
	HelpRateDriverListener(HelpActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Intent i = new Intent(activity, HelpchildActivity.class);
		i.putExtra("clickFlage", "7");
		activity.startActivity(i);
	}
}
