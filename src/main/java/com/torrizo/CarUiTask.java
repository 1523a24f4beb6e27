/*
 * Builds a spinner progress dialog, shows it and stores it in progressDialog, where CarDismissTask
 * later finds it. Back can cancel it; an outside touch cannot.
 */
package com.torrizo;

import android.app.ProgressDialog;

class CarUiTask implements Runnable{
	final SearchCarPoiListItemActivity activity;
	CarUiTask(SearchCarPoiListItemActivity activity){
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
