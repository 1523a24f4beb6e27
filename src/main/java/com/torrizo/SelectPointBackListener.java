package com.torrizo;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;

class SelectPointBackListener implements OnClickListener, OnTouchListener {
	final SelectPointActivity activity;

	SelectPointBackListener(SelectPointActivity paramSelectPointActivity) {

		this.activity = paramSelectPointActivity;

	}

	public void onClick(View paramView) {
		// running is cleared before finishing, so the GeocodeLoopTask thread stops polling.
		this.activity.running = false;
		this.activity.finish();
	}

	/**
	 * Both top buttons share the same pressed and released drawables. Returning false keeps their
	 * clicks working.
	 */
	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		if (paramView.getId() == R.id.top_btn_left) {
			if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP) {
				this.activity.backButton.setBackgroundResource(R.drawable.left_top_button);
			}

			if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				this.activity.backButton.setBackgroundResource(R.drawable.left_top_button1);
			}

		} else if (paramView.getId() == R.id.top_btn_right) {
			if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP) {
				this.activity.confirmButton.setBackgroundResource(R.drawable.left_top_button);
			}

			if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				this.activity.confirmButton.setBackgroundResource(R.drawable.left_top_button1);

			}
		}
		return false;
	}
}
