package com.torrizo;

import android.os.Handler;
import android.os.Message;

class SelectPointHandler extends Handler {

	final SelectPointActivity activity;

	SelectPointHandler(SelectPointActivity activity) {
		this.activity = activity;
	}

	/**
	 * Message 1 follows a save. Clearing running ends GeocodeLoopTask's loop before the screen
	 * closes.
	 */
	public void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		case 1:
			this.activity.dismissProgressDialog();
			this.activity.running = false;
			this.activity.finish();
		}
	}
}
