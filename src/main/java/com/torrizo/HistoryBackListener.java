/*
 * Closes the history screen when its back button is clicked. The button's background swaps between
 * pressed and normal images as the finger goes down and up.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;

class HistoryBackListener implements View.OnClickListener, View.OnTouchListener{

	final HistoryActivity activity;
	
	HistoryBackListener(HistoryActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.finish();
	}

	/**
	 * Only top_btn_left is restyled. Returning false leaves the event unconsumed, so the view
	 * still produces the click that reaches onClick.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (v.getId() == R.id.top_btn_left) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				activity.backButton.setBackgroundResource(R.drawable.left_top_button);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.backButton.setBackgroundResource(R.drawable.left_top_button1);
			}
		}
		return false;

	}

}
