/*
 * A click opens HelpchildActivity with "clickFlage" set to "5", a code shared with no other help
 * listener.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class HelpStipulationCarListener implements View.OnClickListener{

	final HelpActivity activity;
	
	HelpStipulationCarListener(HelpActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Intent i = new Intent(activity, HelpchildActivity.class);
		i.putExtra("clickFlage", "5");
		activity.startActivity(i);
	}
}
