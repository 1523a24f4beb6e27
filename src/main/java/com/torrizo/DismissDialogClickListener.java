/*
 * Closes the clicked dialog and then has the welcome activity show its download dialog, so the
 * first is gone before the second opens.
 */
package com.torrizo;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
	final WelcomePageActivity activity;

	DismissDialogClickListener(WelcomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.activity.showDownloadDialog();
	}
}
