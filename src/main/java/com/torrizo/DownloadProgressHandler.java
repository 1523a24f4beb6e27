/*
 * Applies download updates on the handler's thread: code 1 copies downloadProgress into
 * updateProgressBar, code 2 calls installApk, and other codes are ignored.
 */
package com.torrizo;

import android.os.Handler;
import android.os.Message;

class DownloadProgressHandler extends Handler {
	final SettingActivity activity;

	DownloadProgressHandler(SettingActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			this.activity.updateProgressBar.setProgress(this.activity.downloadProgress);
			break;
		case 2:
			this.activity.installApk();
			break;
		}
	}
}
