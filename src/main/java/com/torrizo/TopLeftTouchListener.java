/*
 * Switches the car-message screen's back button between pressed and normal backgrounds on
 * ACTION_DOWN and ACTION_UP. Touches on other views are ignored, and returning false keeps the
 * event going to click handling.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class TopLeftTouchListener implements OnTouchListener {
	final StipulationCarMessageActivity activity;
	
	TopLeftTouchListener(StipulationCarMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (view.getId() == R.id.top_btn_left) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				activity.backButton
				.setBackgroundResource(R.drawable.left_top_button);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.backButton
				.setBackgroundResource(R.drawable.left_top_button1);
			}
		}
		return false;
	}
}
