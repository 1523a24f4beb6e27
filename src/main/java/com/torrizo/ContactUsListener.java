/*
 * Closes the contact screen on click, and on touch swaps the back button between its pressed and
 * normal background images.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;

class ContactUsListener implements View.OnClickListener, View.OnTouchListener {
	final ContactUsActivity activity;

	ContactUsListener(ContactUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		this.activity.finish();
	}

	@Override
	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		if (paramView.getId() == R.id.top_btn_left) {
			if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
				this.activity.backButton
						.setBackgroundResource(R.drawable.left_top_button);
			if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
				this.activity.backButton
						.setBackgroundResource(R.drawable.left_top_button1);

		}

		// Returning false leaves the touch unconsumed, so the view's normal click handling still
		// follows the image swap.
		return false;
	}
}
