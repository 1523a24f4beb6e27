/*
 * Opens the contact-us screen on a click, leaving the help screen open beneath it on the back
 * stack.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class HelpContactUsListener implements View.OnClickListener{

	final HelpActivity activity;
	
	HelpContactUsListener(HelpActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Intent i = new Intent(activity, ContactUsActivity.class);
		activity.startActivity(i);
	}
}
