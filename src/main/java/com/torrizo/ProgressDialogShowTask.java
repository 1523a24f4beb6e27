/*
 * Creates a spinner progress dialog, stores it in progressDialog so ProgressDialogDismissTask can
 * close it, and shows it. The back key can cancel it, but touches outside the dialog do not.
 */
package com.torrizo;

import android.app.ProgressDialog;

class ProgressDialogShowTask implements Runnable {
	final ForgotPasswordActivity activity;

	ProgressDialogShowTask(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.progressDialog = new ProgressDialog(
				this.activity);
		this.activity.progressDialog.setMessage("正在处理...");
		this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.activity.progressDialog.setCancelable(true);
		this.activity.progressDialog.setCanceledOnTouchOutside(false);
		this.activity.progressDialog.show();
	}
}
