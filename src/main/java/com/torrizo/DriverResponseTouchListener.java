package com.torrizo;

import android.view.MotionEvent;
import android.view.View;

class DriverResponseTouchListener implements View.OnClickListener, View.OnTouchListener {

	final DriverResponseActivity activity;

	DriverResponseTouchListener(DriverResponseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		this.activity.finish();
	}

	@Override
	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		if (paramView.getId() == R.id.top_btn_left) {
			if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP) {
				this.activity.backButton
						.setBackgroundResource(R.drawable.left_top_button);
			}
			if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				this.activity.backButton
						.setBackgroundResource(R.drawable.left_top_button1);
			}
		} else if (paramView.getId() == R.id.cancel_searchcar) {
			if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP) {
				this.activity.cancelButton
						.setBackgroundResource(R.drawable.cancel);
			}
			if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				this.activity.cancelButton
						.setBackgroundResource(R.drawable.cancel_1);
			}

		}

		return false;
	}
}
