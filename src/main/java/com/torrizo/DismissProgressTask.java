/*
 * Closes SelectPointActivity's progress dialog; when the field is null or the dialog is hidden,
 * nothing happens.
 */
package com.torrizo;

class DismissProgressTask implements Runnable {
	final SelectPointActivity activity;

	DismissProgressTask(SelectPointActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if ((this.activity.progressDialog != null) && (this.activity.progressDialog.isShowing()))
			this.activity.progressDialog.dismiss();
	}
}
