/*
 * Confirm button of the update prompt built by UpdateHandler: closes the prompt and the progress
 * dialog, calls showUpdateDialog, then sets isUpdateShown to true.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class UpdateConfirmListener implements OnClickListener {
	final UpdateHandler handler;
	private final AlertDialog dialog;

	UpdateConfirmListener(UpdateHandler handler, AlertDialog dialog) {
		this.handler = handler;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		this.dialog.dismiss();
		this.handler.activity.dismissProgress();
		this.handler.activity.showUpdateDialog();
		handler.activity.isUpdateShown = true;
	}
}
