/*
 * Handles the personal-info screen's buttons. Any click on a view it is attached to finishes the
 * activity. For the back and submit buttons, a touch sets the pressed drawable on ACTION_DOWN and
 * restores the normal one on ACTION_UP.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;

class PersonalInfoPageListener implements OnClickListener, OnTouchListener {
	final UpdatePersonalInformationActivity activity;
	
	PersonalInfoPageListener(UpdatePersonalInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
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
		} else if (view.getId() == R.id.update_submit) {

			if (event.getAction() == MotionEvent.ACTION_UP) {
				activity.submitButton
						.setBackgroundResource(R.drawable.button_bg);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.submitButton
						.setBackgroundResource(R.drawable.button_bg1);
			}

		}
		// Returning false lets the view continue normal touch handling, so clicks still reach
		// onClick.
		return false;
	}
}
