/*
 * Dismisses the dialog and opens LoginActivity without finishing the welcome activity and without
 * touching stopDownload.
 */
package com.torrizo;

import android.content.DialogInterface;
import android.content.Intent;

class OpenLoginDialogClickListener implements DialogInterface.OnClickListener {
	final WelcomePageActivity activity;

	OpenLoginDialogClickListener(WelcomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		Intent intent = new Intent(this.activity, LoginActivity.class);
		this.activity.startActivity(intent);
	}
}
