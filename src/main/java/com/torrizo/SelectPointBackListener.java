/*
 * Back navigation and button press feedback for the point-picking map screen. A click clears
 * running and finishes the activity. Touches on top_btn_left or top_btn_right swap backButton's or
 * confirmButton's background between the same pressed and normal drawables.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;

class SelectPointBackListener implements OnClickListener, OnTouchListener {
	final SelectPointActivity activity;

	SelectPointBackListener(SelectPointActivity activity) {

		this.activity = activity;

	}

	public void onClick(View v) {
		// running is cleared before finishing, so the GeocodeLoopTask thread stops polling.
		this.activity.running = false;
		this.activity.finish();
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (v.getId() == R.id.top_btn_left) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				this.activity.backButton.setBackgroundResource(R.drawable.left_top_button);
			}

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				this.activity.backButton.setBackgroundResource(R.drawable.left_top_button1);
			}

		} else if (v.getId() == R.id.top_btn_right) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				this.activity.confirmButton.setBackgroundResource(R.drawable.left_top_button);
			}

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				this.activity.confirmButton.setBackgroundResource(R.drawable.left_top_button1);

			}
		}
		// Returning false leaves the event to the view itself, so clicks on either button still
		// fire.
		return false;
	}
}
