package com.torrizo;

import android.os.Message;

/**
 * Writes the chosen address into StipulationCarMessageActivity's static fields, then posts message
 * 1 to close this screen.
 */
class SelectPointSaveTask implements Runnable {
	final SelectPointConfirmListener listener;

	SelectPointSaveTask(SelectPointConfirmListener listener) {
		this.listener = listener;
	}

	/**
	 * Any pointType other than "start", including null, is stored as the end point.
	 */
	public void run() {
		// Stores the picked address as the start or the end point, clearing the other one
		if ("start".equals(this.listener.activity.pointType)) {
			StipulationCarMessageActivity.startAddress = this.listener.activity.currentAddress;
			StipulationCarMessageActivity.endAddress = "";
		} else {
			StipulationCarMessageActivity.endAddress = this.listener.activity.currentAddress;
			StipulationCarMessageActivity.startAddress = "";
		}

		StipulationCarMessageActivity.addressSelected = true;
		Message message = new Message();
		message.what = 1;
		this.listener.activity.uiHandler.sendMessage(message);
	}
}
