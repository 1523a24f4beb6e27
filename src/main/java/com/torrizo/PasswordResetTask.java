/*
 * Runs on the worker thread started by ForgotPasswordClickListener and shows progress before
 * calling requestReset.
 */
package com.torrizo;

class PasswordResetTask implements Runnable {
	final ForgotPasswordClickListener listener;

	PasswordResetTask(ForgotPasswordClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		this.listener.activity.showProgress();
		this.listener.activity.requestReset();
	}
}
