/*
 * Validates the account field and either reports bad input as handler message 1 or starts
 * PasswordResetTask on a new thread.
 */
package com.torrizo;

import android.os.Message;
import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {
	final ForgotPasswordActivity activity;

	ForgotPasswordClickListener(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only exactly 11 ASCII letters or digits pass, for example "abc12345678". Anything
		// shorter, longer or containing other characters sends message 1.
		if (("".equals(this.activity.accountInput.getText().toString()))
				|| (this.activity.accountInput.getText().toString().length() != 11)
				|| (!this.activity.accountInput.getText().toString().matches("^[a-zA-Z0-9]+$"))) {
			Message message = new Message();
			message.what = 1;
			this.activity.handler.sendMessage(message);
		} else {
			new Thread(new PasswordResetTask(this)).start();
		}
	}
}
