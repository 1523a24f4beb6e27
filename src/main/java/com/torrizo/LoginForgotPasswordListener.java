/*
 * Opens the forgot-password screen on a click, leaving the login screen open beneath it.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class LoginForgotPasswordListener implements View.OnClickListener{

	final LoginActivity activity;
	
	LoginForgotPasswordListener(LoginActivity activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent i = new Intent(activity, ForgotPasswordActivity.class);
		activity.startActivity(i);
	}
	
}
