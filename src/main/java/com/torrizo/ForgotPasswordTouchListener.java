/*
 * Closes the screen on click, and on touch swaps the back button or the submit button between its
 * pressed and normal background images.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;

class ForgotPasswordTouchListener implements View.OnClickListener, View.OnTouchListener {
	final ForgotPasswordActivity activity;

	ForgotPasswordTouchListener(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (view.getId() == R.id.top_btn_left){
			if (event.getAction() == MotionEvent.ACTION_UP) {
				this.activity.backButton
						.setBackgroundResource(R.drawable.left_top_button);
			}

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				this.activity.backButton
						.setBackgroundResource(R.drawable.left_top_button1);
			}
		} else if (view.getId() == R.id.forgotpassword_btn) {
			if (event.getAction() == MotionEvent.ACTION_UP)
				this.activity.submitButton
						.setBackgroundResource(R.drawable.button_bg);
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				this.activity.submitButton
						.setBackgroundResource(R.drawable.button_bg1);
			}
		}

		// Returning false lets each view's own click handling still run after the image swap;
		// other view ids fall through untouched.
		return false;
	}
}
