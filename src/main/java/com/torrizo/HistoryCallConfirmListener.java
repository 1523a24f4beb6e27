package com.torrizo;

import android.app.AlertDialog;
import android.view.View;

class HistoryCallConfirmListener implements View.OnClickListener{

	final HistoryActivity activity;
	private final AlertDialog dialog;
	
	HistoryCallConfirmListener(HistoryActivity activity, AlertDialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	
	public void onClick(View v) {
		new Thread(new HistorySubmitRunnable(this,dialog)).start();
	}
}
