/*
 * Creates a spinner ProgressDialog with a "processing" message and stores it in progressDialog so
 * PasswordDismissRunnable can close it later. Then it shows the dialog. The back key may cancel
 * it, but an outside touch may not.
 */
package com.torrizo;

import android.app.ProgressDialog;

class PasswordProgressRunnable implements Runnable {
	final UpdatePasswordActivity activity;
	
	PasswordProgressRunnable(UpdatePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("正在处理...");
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();
	}
}
