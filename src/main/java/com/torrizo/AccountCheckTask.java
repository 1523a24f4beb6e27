package com.torrizo;

import android.os.Message;

import com.rentarex.ProfileListFetch;

class AccountCheckTask implements Runnable {

	final AccountCheckClickListener listener;

	AccountCheckTask(AccountCheckClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Shows a toast, waits one second, then fetches. An interrupted sleep is ignored and the fetch
	 * still runs.
	 */
	public void run() {
		this.listener.activity.showProgress();
		try {
			Thread.sleep(1000L);
		} catch (Exception localException) {
		}
		this.listener.activity.accountFetch = new ProfileListFetch();
		this.listener.activity.accountFetch.fetch();
		// Result codes 1 and 2 are sent under the same number; any other code sends 3.
		// dismissProgress runs in every branch, after the message for 1 and 2 and before it
		// otherwise.
		if (this.listener.activity.accountFetch.getResultCode() == 1) {
			Message msg = new Message();
			msg.what = 1;
			this.listener.activity.accountHandler.sendMessage(msg);
			this.listener.activity.dismissProgress();
		} else if (this.listener.activity.accountFetch.getResultCode() == 2) {
			Message msg = new Message();
			msg.what = 2;
			this.listener.activity.accountHandler.sendMessage(msg);
			this.listener.activity.dismissProgress();
		} else {
			this.listener.activity.dismissProgress();
			Message msg = new Message();
			msg.what = 3;
			this.listener.activity.accountHandler.sendMessage(msg);
		}
	}
}
