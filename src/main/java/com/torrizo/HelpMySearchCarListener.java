/*
 * A click opens HelpchildActivity with "clickFlage" set to "6", a code shared with no other help
 * listener.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class HelpMySearchCarListener implements View.OnClickListener{

	final HelpActivity activity;
	
	HelpMySearchCarListener(HelpActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Intent i = new Intent(activity, HelpchildActivity.class);
		i.putExtra("clickFlage", "6");
		activity.startActivity(i);
	}

	
	
}
