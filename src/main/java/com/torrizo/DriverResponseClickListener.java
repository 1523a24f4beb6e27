/*
 * Forwards clicks on its view to the activity's cancelCall.
 */
package com.torrizo;

import android.view.View;

class DriverResponseClickListener implements View.OnClickListener {
	final DriverResponseActivity activity;

	DriverResponseClickListener(DriverResponseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.cancelCall();
	}
}
