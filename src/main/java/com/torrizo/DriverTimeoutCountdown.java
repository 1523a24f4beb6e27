/*
 * Ticks once a second while active, decrementing secondsLeft and sending message 1 to refresh the
 * display. At 1 or below it clears callOpen, waiting and active and finishes with result code 34.
 */
package com.torrizo;

import android.content.Intent;
import android.os.Message;

class DriverTimeoutCountdown implements Runnable {
	final DriverResponseActivity activity;

	DriverTimeoutCountdown(DriverResponseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Counts down once per second; gives up the request when it runs out
		while (this.activity.active) {
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Starting from 3, the first two ticks show 2 and then 1, and the third tick gives up,
			// so 0 is never displayed.
			if (this.activity.secondsLeft > 1) {
				this.activity.secondsLeft -= 1;

				Message message = new Message();
				message.what = 1;
				this.activity.handler.sendMessage(message);
			} else {
				this.activity.callOpen = false;
				this.activity.waiting = false;
				this.activity.active = false;
				Intent intent = new Intent();
				this.activity.setResult(34, intent);
				this.activity.finish();
			}
		}
	}
}
