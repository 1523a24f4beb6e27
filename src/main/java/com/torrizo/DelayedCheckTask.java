/*
 * Waits about one second on its thread and closes the activity's dialog. It then fetches the
 * profile list again and posts to payHandler: 3 when the fetch result code is 3, otherwise 1.
 */
package com.torrizo;

import android.os.Message;

import com.rentarex.ProfileListFetch;

class DelayedCheckTask implements Runnable {

	final AlixpayHandler owner;

	DelayedCheckTask(AlixpayHandler handler) {
		this.owner = handler;
	}

	public void run() {
		try {
			// An interrupted sleep is swallowed, so the fetch still runs.
			Thread.sleep(1000L);
		} catch (Exception localException) {
		}
		this.owner.activity.dismissDialog();
		this.owner.activity.accountFetch = new ProfileListFetch();
		this.owner.activity.accountFetch.fetch();
		if (this.owner.activity.accountFetch.getResultCode() == 3) {
			Message msg = new Message();
			msg.what = 3;
			this.owner.activity.payHandler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			this.owner.activity.payHandler.sendMessage(msg);
		}
	}
}
