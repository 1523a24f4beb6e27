package com.torrizo;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class UpdatePersonalInfoClickListener implements OnClickListener {
	final SettingActivity activity;

	UpdatePersonalInfoClickListener(SettingActivity paramSettingActivity) {
		this.activity = paramSettingActivity;
	}

	/**
	 * Opens UpdatePersonalInformationActivity. Settings is not finished, so Back returns here.
	 */
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.activity, UpdatePersonalInformationActivity.class);
		this.activity.startActivity(localIntent);
	}
}
