/*
 * Closes the history screen's progress dialog, doing nothing when none was created or it is no
 * longer showing.
 */
package com.torrizo;

class HistoryDismissProgressRunnable implements Runnable{

	final HistoryActivity activity;
	
	HistoryDismissProgressRunnable(HistoryActivity activity){
		this.activity = activity;
	}
	public void run() {
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		}
}
