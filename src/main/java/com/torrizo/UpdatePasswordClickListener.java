/*
 * Opens UpdatePasswordActivity on top of the SettingActivity this listener was built with,
 * whatever view was clicked.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class UpdatePasswordClickListener implements OnClickListener {
	final SettingActivity activity;

	UpdatePasswordClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(this.activity, UpdatePasswordActivity.class);
		this.activity.startActivity(intent);
	}
}
