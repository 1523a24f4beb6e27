/*
 * Guards the submit button with submitEnabled. The flag is cleared before PasswordCheckRunnable
 * starts on a new thread, so repeated taps start no second check until that runnable sets it back.
 */
package com.torrizo;

import android.view.View;
import android.view.View.OnClickListener;

class PasswordSubmitListener implements OnClickListener {
	final UpdatePasswordActivity activity;
	
	PasswordSubmitListener(UpdatePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.submitEnabled) {
			activity.submitEnabled = false;
			Thread thread = new Thread(new PasswordCheckRunnable(this));
			thread.start();
		}
	}
}
