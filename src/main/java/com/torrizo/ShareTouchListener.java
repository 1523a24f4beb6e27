/*
 * Gives the share screen's sinaButton and back button a pressed look, matched by view id.
 * ACTION_DOWN sets the alternate drawable and ACTION_UP restores the normal one.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class ShareTouchListener implements OnTouchListener {
	final TellFriendsActivity activity;
	
	ShareTouchListener(TellFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (view.getId() == R.id.telltsina) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				activity.sinaButton
						.setBackgroundResource(R.drawable.sinaweibo);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.sinaButton
						.setBackgroundResource(R.drawable.sinaweibo1);
			}
		} else if (view.getId() == R.id.share_top_left_btn) {
			
			if (event.getAction() == MotionEvent.ACTION_UP) {
				activity.backButton
						.setBackgroundResource(R.drawable.share_top_left);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				activity.backButton
						.setBackgroundResource(R.drawable.share_top_left1);
			}
		}
		// Returning false leaves the event unconsumed, so any click listener on these views still
		// runs; views with other ids are ignored.
		return false;
	}
}
