/*
 * Runs the account check off the UI thread: each click starts one new thread that runs an
 * AccountCheckTask holding this listener.
 */
package com.torrizo;

import android.view.View;
import android.view.View.OnClickListener;

class AccountCheckClickListener implements OnClickListener {
	final SettingActivity activity;

	AccountCheckClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView) {
		Thread localThread = new Thread(new AccountCheckTask(this));
		localThread.start();
	}
}
