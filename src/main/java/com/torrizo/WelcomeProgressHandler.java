/*
 * Updates the welcome page's download UI: what=1 copies downloadProgress into progressBar, and
 * what=2 calls installUpdate. Other codes do nothing.
 */
package com.torrizo;

import android.os.Handler;
import android.os.Message;

class WelcomeProgressHandler extends Handler {
	final WelcomePageActivity activity;
	
	WelcomeProgressHandler(WelcomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.progressBar.setProgress(activity.downloadProgress);
			break;
		case 2:
			activity.installUpdate();
			break;
		}
	}
}
