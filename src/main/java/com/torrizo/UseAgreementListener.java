/*
 * Drives the agreement screen's back button. A click finishes the activity, and touching the
 * top_btn_left view sets the pressed drawable on ACTION_DOWN and restores the normal one on
 * ACTION_UP.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;

class UseAgreementListener implements OnClickListener, OnTouchListener {
	final UseAgreementActivity activity;
	
	UseAgreementListener(UseAgreementActivity activity) {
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
		}
		// Returns false so the click still reaches onClick.
		return false;
	}
}
