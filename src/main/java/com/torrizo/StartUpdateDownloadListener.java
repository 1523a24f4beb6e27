/*
 * Accepting the update offer closes the dialog, clears the welcome loading indicator and opens the
 * download dialog. updateDownload in the tests then waits for the saved file.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class StartUpdateDownloadListener implements OnClickListener {
	final WelcomeUpdateHandler handler;
	private final AlertDialog dialog;
	StartUpdateDownloadListener(WelcomeUpdateHandler handler,AlertDialog dialog) {
		this.handler = handler;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		handler.activity.dismissLoading();
		handler.activity.showDownloadDialog();
	}
	
}
