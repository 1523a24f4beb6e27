/*
 * Closes SettingActivity's progress dialog; when the field is null or the dialog is hidden,
 * nothing happens.
 */
package com.torrizo;

class DismissSettingProgressTask implements Runnable {
	final SettingActivity activity;

	DismissSettingProgressTask(SettingActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if ((this.activity.progressDialog != null) && (this.activity.progressDialog.isShowing()))
			this.activity.progressDialog.dismiss();
	}
}
