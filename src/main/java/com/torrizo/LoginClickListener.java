/*
 * Validates the login form on click and, if it passes, shows progress and starts
 * LoginRequestRunnable on a new thread. The activity's active flag blocks repeated submits: it is
 * cleared on entry and restored here after each failed check. Otherwise it stays false until the
 * login result handler sets it back.
 */
package com.torrizo;

import android.view.View;
import android.widget.Toast;

class LoginClickListener implements View.OnClickListener{

	final LoginActivity activity;
	
	LoginClickListener(LoginActivity activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		// Clicks arriving while active is false, such as during a request in flight, are ignored.
		if (activity.active) {
			activity.active = false;
			if ("".equals(activity.userNoEdit.getText().toString())) {
				Toast.makeText(activity, activity.getResources().getString(R.string.execute_susernameisnotnull),
						Toast.LENGTH_SHORT).show();
				activity.active = true;
			} else if ("".equals(activity.passwordEdit.getText().toString())) {
				Toast.makeText(activity, activity.getResources().getString(R.string.execute_passwordisnotnull),
						Toast.LENGTH_SHORT).show();
				activity.active = true;
			} else if (!activity.userNoEdit.getText().toString().matches("^[a-zA-Z0-9]+$")) {
				Toast.makeText(activity, activity.getResources().getString(R.string.execute_usernameisnumandletter),
						Toast.LENGTH_SHORT).show();
				activity.active = true;
			} else if (!activity.passwordEdit.getText().toString().matches("^[0-9]+$")) {
				Toast.makeText(activity, activity.getResources().getString(R.string.execute_passwordisnumandletter),
						Toast.LENGTH_SHORT).show();
				activity.active = true;
			} else {
				activity.showProgress();
				new Thread(new LoginRequestRunnable(this)).start();
			}
		}
	}
}
