/*
 * Confirm click on the point-picking screen: shows the progress dialog, then saves the picked
 * address on a new thread through SelectPointSaveTask.
 */
package com.torrizo;

import android.view.View;
import android.view.View.OnClickListener;

class SelectPointConfirmListener implements OnClickListener {
	final SelectPointActivity activity;

	SelectPointConfirmListener(SelectPointActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView) {
		this.activity.showProgressDialog();
		new Thread(new SelectPointSaveTask(this)).start();
	}
}
