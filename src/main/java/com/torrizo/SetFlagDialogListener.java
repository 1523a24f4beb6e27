/*
 * Dialog button handler that closes the dialog and sets the settings activity's isCancelled flag
 * to true; nothing here sets it back.
 */
package com.torrizo;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class SetFlagDialogListener implements OnClickListener {
	final SettingActivity activity;

	SetFlagDialogListener(SettingActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.activity.isCancelled = true;
	}
}
