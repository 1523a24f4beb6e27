package com.torrizo;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class UpdatePasswordClickListener implements OnClickListener {
	final SettingActivity activity;

	UpdatePasswordClickListener(SettingActivity paramSettingActivity) {
		this.activity = paramSettingActivity;
	}

	/**
	 * Opens UpdatePasswordActivity. Settings is not finished, so Back returns here.
	 */
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.activity, UpdatePasswordActivity.class);
		this.activity.startActivity(localIntent);
	}
}
