/*
 * Opens TellFriendsActivity on top of the SettingActivity this listener was built with, whatever
 * view was clicked.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class TellFriendsClickListener implements OnClickListener {
	final SettingActivity activity;

	TellFriendsClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.activity, TellFriendsActivity.class);
		this.activity.startActivity(intent);
	}
}
