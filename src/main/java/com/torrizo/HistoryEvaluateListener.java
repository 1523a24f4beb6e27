/*
 * On a click, hands this listener and the dialog to HistorySubmitRunnable on a new thread, so the
 * work runs off the UI thread.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.view.View;

class HistoryEvaluateListener implements View.OnClickListener{

	final HistoryActivity activity;
	private final AlertDialog dialog;
	
	HistoryEvaluateListener(HistoryActivity activity, AlertDialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	
	public void onClick(View v) {
		new Thread(new HistorySubmitRunnable(this,dialog)).start();
	}
}
