/*
 * Dialog button handler that closes the dialog first and then calls showDownloadProgress on the
 * settings activity; the button index is ignored.
 */
package com.torrizo;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class ConfirmDialogListener implements OnClickListener {
	final SettingActivity activity;

	ConfirmDialogListener(SettingActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
		this.activity.showDownloadProgress();
	}
}
