/*
 * Flags a reverse-geocode lookup each time a touch on the map ends; GeocodeLoopTask polls
 * lookupPending and clears it.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class SelectPointTouchListener implements OnTouchListener {
	final SelectPointActivity activity;

	SelectPointTouchListener(SelectPointActivity paramSelectPointActivity) {
		this.activity = paramSelectPointActivity;
	}

	  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	  {
	    switch (paramMotionEvent.getAction())
	    {
	    case MotionEvent.ACTION_UP:
	      // ACTION_UP falls through into the empty ACTION_DOWN case, and returning false leaves
	      // the event to the map view.
	      this.activity.lookupPending = true;
	    case MotionEvent.ACTION_DOWN:
	    }
	    return false;
	  }
}
