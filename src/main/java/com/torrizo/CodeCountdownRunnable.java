/*
 * Runs the verification-code countdown for the personal-info screen. Once a second it sends the
 * code if canSendCode allows, decrements countdown and posts what=5 so the button shows the
 * seconds left. It posts what=6 and stops once countdown drops below 1.
 */
package com.torrizo;

import android.os.Message;

import com.rentarex.SignedKeySend;

class CodeCountdownRunnable implements Runnable {
	final PersonalInfoCodeListener clickListener;
	
	CodeCountdownRunnable(PersonalInfoCodeListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		clickListener.activity.showProgress();
		while (clickListener.activity.countingDown) {
			try {
				Thread.sleep(1 * 1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Clearing canSendCode before sending means one code per countdown;
			// PersonalInfoHandler case 6 sets it back.
			if (clickListener.activity.canSendCode) {
				clickListener.activity.canSendCode = false;
				SignedKeySend sendSignedKey = new SignedKeySend();
				sendSignedKey.setKey(clickListener.activity.phoneText.getText().toString());
				sendSignedKey.sendSignedKey();
				Message msg = new Message();
				msg.what = 7;
				clickListener.activity.infoHandler.sendMessage(msg);
			}
			clickListener.activity.countdown--;
			Message msg = new Message();
			msg.what = 5;
			clickListener.activity.infoHandler.sendMessage(msg);
			// With countdown reset to 60 by case 6, the loop runs 60 ticks, from 59 down to 0, and
			// stops at 0.
			if (clickListener.activity.countdown < 1) {
				Message msg1 = new Message();
				clickListener.activity.countingDown = false;
				msg1.what = 6;
				clickListener.activity.infoHandler.sendMessage(msg1);
			}
		}
	}
}
