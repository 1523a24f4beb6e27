/*
 * Builds and shows a new spinner ProgressDialog for SettingActivity and replaces the reference in
 * progressDialog. DismissSettingProgressTask closes whichever dialog that field holds. It must run
 * on the UI thread, as Android dialogs require.
 */
package com.torrizo;

import android.app.ProgressDialog;

class ShowSettingProgressTask implements Runnable {
	final SettingActivity activity;

	ShowSettingProgressTask(SettingActivity activity) {
		this.activity = activity;
	}

	/**
	 * Back can close this dialog, but touches outside it cannot.
	 */
	public void run() {
		this.activity.progressDialog = new ProgressDialog(this.activity);
		this.activity.progressDialog.setCanceledOnTouchOutside(false);
		this.activity.progressDialog.setMessage("正在处理...");
		this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.activity.progressDialog.setCancelable(true);
		this.activity.progressDialog.setCanceledOnTouchOutside(false);
		this.activity.progressDialog.show();
	}
}
