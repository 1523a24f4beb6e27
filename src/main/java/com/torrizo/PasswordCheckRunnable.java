/*
 * Validates the change-password form on the thread PasswordSubmitListener starts, after a
 * one-second pause. It either posts a failure code to the activity's handler or submits the
 * change. Checks run in a fixed order and stop at the first failure. Every branch sets
 * submitEnabled back to true so the button works again.
 */
package com.torrizo;

import android.os.Message;

class PasswordCheckRunnable implements Runnable {
	final PasswordSubmitListener clickListener;
	
	PasswordCheckRunnable(PasswordSubmitListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if ("".equals(clickListener.activity.oldPasswordInput.getText().toString())) {
			Message msg = new Message();
			msg.what = 4;
			clickListener.activity.handler.sendMessage(msg);
			clickListener.activity.submitEnabled = true;
		} else if ("".equals(clickListener.activity.newPasswordInput.getText()
				.toString())) {
			Message msg = new Message();
			msg.what = 5;
			clickListener.activity.handler.sendMessage(msg);
			clickListener.activity.submitEnabled = true;
		} else if (!clickListener.activity.newPasswordInput.getText().toString()
				.equals(clickListener.activity.confirmPasswordInput.getText().toString())) {
			Message msg = new Message();
			msg.what = 6;
			clickListener.activity.handler.sendMessage(msg);
			clickListener.activity.submitEnabled = true;
		} else if (!clickListener.activity.newPasswordInput.getText().toString()
				.matches("^[0-9]+$")) {
			// Example: new and confirm both "12a456" fail here with code 7. "12345" passes the
			// digits test but fails the length test with code 8. "123456" reaches the submit
			// branch.
			Message msg = new Message();
			msg.what = 7;
			clickListener.activity.handler.sendMessage(msg);
			clickListener.activity.submitEnabled = true;
		} else if (clickListener.activity.newPasswordInput.getText().toString()
				.length() != 6) {
			// 密码长度
			Message msg = new Message();
			msg.what = 8;
			clickListener.activity.handler.sendMessage(msg);
			clickListener.activity.submitEnabled = true;
		} else {
			clickListener.activity.showProgress();
			clickListener.activity.submitPasswordChange();
			clickListener.activity.submitEnabled = true;
		}
	}
}
