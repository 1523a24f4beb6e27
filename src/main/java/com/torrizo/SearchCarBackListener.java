/*
 * Back-button handling for the car-search list screen. A click finishes the activity. Touches on
 * top_btn_left swap backButton's background between the pressed drawable on down and the normal
 * one on up.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;

class SearchCarBackListener implements OnClickListener, OnTouchListener {

	final SearchCarPoiListItemActivity activity;

	SearchCarBackListener(SearchCarPoiListItemActivity paramSearchCarPoiListItemActivity) {
		this.activity = paramSearchCarPoiListItemActivity;
	}

	public void onClick(View paramView) {
		this.activity.finish();
	}

	public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		if (paramView.getId() == R.id.top_btn_left) {
			if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
				this.activity.backButton.setBackgroundResource(R.drawable.left_top_button);
			if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
				this.activity.backButton.setBackgroundResource(R.drawable.left_top_button1);
		}

		// Returning false leaves the event to the view itself, so the click still fires after the
		// drawable swap.
		return false;
	}
}
