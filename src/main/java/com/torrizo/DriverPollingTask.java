/*
 * Polls the call status with callId on its own thread, once every three seconds, and is started by
 * handler message 4. Each round clears waiting, so the loop repeats only for result 3 with answer
 * "0". Result 1 sends message 1, zeroes secondsLeft and finishes. Result 2 stores the entries and
 * sends 2. Result 3 with any other answer finishes with result code 34, and any other result sends
 * 6.
 */
package com.torrizo;

import android.content.Intent;
import android.os.Message;

import com.rentarex.AddressSearch;

class DriverPollingTask implements Runnable {
	final DriverResponseHandler handler;

	DriverPollingTask(DriverResponseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		// Polls the call status every three seconds while still waiting
		while ((this.handler.activity.waiting)
				&& (this.handler.activity.callOpen)) {
			// Clearing waiting makes a single pass the default, and only an answer of "0" sets it
			// again.
			this.handler.activity.waiting = false;

			AddressSearch search = new AddressSearch();
			search.setQuery(this.handler.activity.callId);
			search.search();
			if (search.getResultCode() == 1) {
				Message message = new Message();
				message.what = 1;
				this.handler.activity.handler.sendMessage(message);
				// With secondsLeft at 0, DriverTimeoutCountdown takes its give-up branch on its
				// next tick if it is still running.
				this.handler.activity.secondsLeft = 0;
				this.handler.activity.finish();
			} else if (search.getResultCode() == 2) {
				this.handler.activity.results = search.getEntries();

				Message message = new Message();
				message.what = 2;
				this.handler.activity.handler.sendMessage(message);
			} else if (search.getResultCode() == 3) {
				this.handler.activity.answer = search.getAnswer();
				if ("0".equals(this.handler.activity.answer)) {
					this.handler.activity.waiting = true;
				} else {
					this.handler.activity.waiting = false;
					this.handler.activity.active = false;
					Intent intent = new Intent();
					this.handler.activity.setResult(34, intent);
					this.handler.activity.finish();
				}
			} else {
				Message message = new Message();
				message.what = 6;
				this.handler.activity.handler.sendMessage(message);
			}

			// The sleep follows every result, including ones that end the loop, so the thread can
			// stay alive up to three seconds before exiting.
			try {
				Thread.sleep(3000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
