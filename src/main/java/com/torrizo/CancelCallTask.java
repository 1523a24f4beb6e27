/*
 * Sends a NoteSend for the activity's callId and reports the outcome to the activity's handler.
 * Result 1 maps to message 1, 2 maps to message 7, and any other result maps to message 8.
 */
package com.torrizo;

import android.os.Message;

import com.rentarex.NoteSend;

class CancelCallTask implements Runnable {
	final DriverResponseActivity activity;

	CancelCallTask(DriverResponseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		NoteSend noteSend = new NoteSend();
		noteSend.setNote(this.activity.callId);
		noteSend.sendNote();

		if (noteSend.getResultCode() == 1) {
			Message message = new Message();
			message.what = 1;
			this.activity.handler.sendMessage(message);
		} else if (noteSend.getResultCode() == 2) {
			Message message = new Message();
			message.what = 7;
			this.activity.handler.sendMessage(message);
		} else {
			Message message = new Message();
			message.what = 8;
			this.activity.handler.sendMessage(message);
		}
	}
}
