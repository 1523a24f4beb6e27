/*
 * Builds and shows a new spinner ProgressDialog for SelectPointActivity and replaces the reference
 * in progressDialog. DismissProgressTask closes whichever dialog that field holds. It must run on
 * the UI thread, as Android dialogs require.
 */
package com.torrizo;

import android.app.ProgressDialog;

class ShowProgressTask implements Runnable {
	final SelectPointActivity activity;

	ShowProgressTask(SelectPointActivity activity) {
		this.activity = activity;
	}

	/**
	 * The later setCancelable(false) overrides the earlier true, so Back cannot close the dialog.
	 */
	public void run() {
		this.activity.progressDialog = new ProgressDialog(this.activity);
		this.activity.progressDialog.setMessage("正在处理...");
		this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.activity.progressDialog.setCancelable(true);
		this.activity.progressDialog.setCanceledOnTouchOutside(false);
		this.activity.progressDialog.setCancelable(false);
		this.activity.progressDialog.show();
	}
}
