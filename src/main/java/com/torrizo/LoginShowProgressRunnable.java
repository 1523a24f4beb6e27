/*
 * Creates a spinner progress dialog for the login screen, shows it and stores it in progressDialog
 * for LoginDismissProgressRunnable to close. It stays cancelable with the back key, but taps
 * outside do not close it.
 */
package com.torrizo;

import android.app.ProgressDialog;

class LoginShowProgressRunnable implements Runnable{

	final LoginActivity activity;
	
	LoginShowProgressRunnable(LoginActivity activity){
		this.activity = activity;
	}
	public void run() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("正在处理...");
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();
	}
	
}
