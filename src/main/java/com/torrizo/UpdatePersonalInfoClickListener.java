/*
 * Opens UpdatePersonalInformationActivity on top of the SettingActivity this listener was built
 * with, whatever view was clicked; the view is ignored.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class UpdatePersonalInfoClickListener implements OnClickListener {
	final SettingActivity activity;

	UpdatePersonalInfoClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(this.activity, UpdatePersonalInformationActivity.class);
		this.activity.startActivity(intent);
	}
}
