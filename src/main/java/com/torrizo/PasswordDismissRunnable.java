/*
 * Dismisses the activity's progress dialog only when one exists and is showing, so a call with no
 * dialog, or a repeated call, does nothing.
 */
package com.torrizo;

class PasswordDismissRunnable implements Runnable {
	final UpdatePasswordActivity activity;
	
	PasswordDismissRunnable(UpdatePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}
}
