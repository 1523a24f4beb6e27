/*
 * Closes the screen on click. On touch it swaps either the back button or the cancel button
 * between pressed and normal images, depending on which view was touched, and ignores other views.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;

class DriverResponseTouchListener implements View.OnClickListener, View.OnTouchListener {

	final DriverResponseActivity activity;

	DriverResponseTouchListener(DriverResponseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v.getId() == R.id.top_btn_left) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				this.activity.backButton
						.setBackgroundResource(R.drawable.left_top_button);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				this.activity.backButton
						.setBackgroundResource(R.drawable.left_top_button1);
			}
		} else if (v.getId() == R.id.cancel_searchcar) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				this.activity.cancelButton
						.setBackgroundResource(R.drawable.cancel);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				this.activity.cancelButton
						.setBackgroundResource(R.drawable.cancel_1);
			}

		}

		// Returning false leaves the touch unconsumed, so the button's own click handling still
		// runs after the image swap.
		return false;
	}
}
