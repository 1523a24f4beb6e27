/*
 * Counts countdownSeconds down by one each second while the activity's active flag is true. It
 * posts message 4 after every tick to refresh the button. Once the count drops below 1 it clears
 * active and posts message 5, which ends the loop.
 */
package com.torrizo;

import android.os.Message;

class RegisterCountdownRunnable implements Runnable{
	
	final RegisterMessageHandler handler;
	
	RegisterCountdownRunnable(RegisterMessageHandler handler){
		this.handler = handler;
	}

	public void run() {
		while (handler.activity.active) {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			handler.activity.countdownSeconds--;
			Message msg = new Message();
			msg.what = 4;
			handler.activity.handler.sendMessage(msg);
			if (handler.activity.countdownSeconds < 1) {
				Message msgo = new Message();
				handler.activity.active = false;
				msgo.what = 5;
				handler.activity.handler.sendMessage(msgo);
			}
		}
	}

}
