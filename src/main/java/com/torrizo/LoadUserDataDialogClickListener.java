/*
 * Dismisses its dialog and starts UserDataLoader on a new thread, which reads the saved
 * credentials and runs the version check.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.view.View;

class LoadUserDataDialogClickListener implements View.OnClickListener {
	final WelcomePageActivity activity;
	private final AlertDialog dialog;

	LoadUserDataDialogClickListener(WelcomePageActivity activity,
			AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		new Thread(new UserDataLoader(this.activity)).start();
	}
}
