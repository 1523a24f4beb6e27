/*
 * Dismisses its dialog, opens the system location settings screen for a result with request code
 * 0, and clears the activity's waitingForLocation.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class OpenLocationSettingsClickListener implements View.OnClickListener {
	final WelcomePageActivity activity;
	private final AlertDialog dialog;

	OpenLocationSettingsClickListener(WelcomePageActivity activity,
			AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
		Intent intent = new Intent(
				"android.settings.LOCATION_SOURCE_SETTINGS");
		this.activity.startActivityForResult(intent, 0);

		this.activity.waitingForLocation = false;
	}
}
