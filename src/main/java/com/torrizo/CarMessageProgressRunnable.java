/*
 * Builds a spinner ProgressDialog with a "processing" message, stores it in the activity's
 * progressDialog field in place of any earlier reference, and shows it.
 */
package com.torrizo;

import android.app.ProgressDialog;

class CarMessageProgressRunnable implements Runnable {
	final StipulationCarMessageActivity activity;
	
	CarMessageProgressRunnable(StipulationCarMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("正在处理...");
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The back key can cancel it, but a touch outside cannot.
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();
	}
}
