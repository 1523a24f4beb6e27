/*
 * Dismisses the activity's progress dialog only when one exists and is showing, so calling it with
 * no dialog or a second time does nothing.
 */
package com.torrizo;

class ProgressDialogDismissTask implements Runnable {
	final ForgotPasswordActivity activity;

	ProgressDialogDismissTask(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if ((this.activity.progressDialog != null)
				&& (this.activity.progressDialog
						.isShowing())) {
			this.activity.progressDialog.dismiss();
		}
	}
}
