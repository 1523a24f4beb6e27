/*
 * A click opens HelpchildActivity with "clickFlage" set to "4", a code shared with no other help
 * listener.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class HelpPhoneSearchCarListener implements View.OnClickListener{

	final HelpActivity activity;
	
	HelpPhoneSearchCarListener(HelpActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Intent i = new Intent(activity, HelpchildActivity.class);
		i.putExtra("clickFlage", "4");
		activity.startActivity(i);
	}
}
