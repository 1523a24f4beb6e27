/*
 * Opens the help screen on a click, leaving the login screen on the back stack.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class LoginHelpListener implements View.OnClickListener{

	final LoginActivity activity;
	
	LoginHelpListener(LoginActivity activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent i = new Intent(activity, HelpActivity.class);
		activity.startActivity(i);
	}

}
