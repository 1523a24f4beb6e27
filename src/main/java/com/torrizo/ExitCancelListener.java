/*
 * Cancel button of the exit dialog built by ExitClickListener; it only dismisses that dialog, so
 * the app keeps running.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class ExitCancelListener implements OnClickListener {
	final ExitClickListener listener;
	private final AlertDialog dialog;

	ExitCancelListener(ExitClickListener listener, AlertDialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	public void onClick(View paramView) {
		this.dialog.dismiss();
	}
}
