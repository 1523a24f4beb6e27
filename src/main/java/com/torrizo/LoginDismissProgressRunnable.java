/*
 * Closes the login screen's progress dialog, doing nothing when none exists or it is already
 * closed.
 */
package com.torrizo;

class LoginDismissProgressRunnable implements Runnable{

	final LoginActivity activity;
	
	LoginDismissProgressRunnable(LoginActivity activity){
		this.activity = activity;
	}
	
	public void run() {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}	
	}

}
