package com.torrizo;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class TellFriendsClickListener implements OnClickListener {
	final SettingActivity activity;

	TellFriendsClickListener(SettingActivity paramSettingActivity) {
		this.activity = paramSettingActivity;
	}

	/**
	 * Opens TellFriendsActivity. Settings is not finished, so Back returns here.
	 */
	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.activity, TellFriendsActivity.class);
		this.activity.startActivity(localIntent);
	}
}
