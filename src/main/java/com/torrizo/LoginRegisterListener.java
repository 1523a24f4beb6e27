/*
 * Opens the registration screen and finishes the login screen, so going back from registration
 * does not return to it.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class LoginRegisterListener implements View.OnClickListener{

	final LoginActivity activity;
	
	LoginRegisterListener(LoginActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Intent i = new Intent(activity, RegisterActivity.class);
		activity.startActivity(i);
		activity.finish();
	}
	
}
