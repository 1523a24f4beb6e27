/*
 * Cancel button of the update prompt built by UpdateHandler: closes the prompt, sets isUpdateShown
 * to true and closes the activity's progress dialog.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class UpdateCancelListener implements OnClickListener {
	final UpdateHandler handler;
	private final AlertDialog dialog;

	UpdateCancelListener(UpdateHandler handler, AlertDialog dialog) {
		this.handler = handler;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		this.dialog.dismiss();
		this.handler.activity.isUpdateShown = true;
		this.handler.activity.dismissProgress();
	}
}
