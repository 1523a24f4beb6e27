/*
 * Opens AboutActivity on top of the SettingActivity this listener was built with, whatever view
 * was clicked; the view argument is ignored.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class AboutClickListener implements OnClickListener {
	final SettingActivity activity;

	AboutClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView) {
		Intent localIntent = new Intent(this.activity, AboutActivity.class);
		this.activity.startActivity(localIntent);
	}
}
