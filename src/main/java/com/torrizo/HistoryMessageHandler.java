/*
 * Shows the outcome of a suggestion submit as a toast chosen by the message's what value. Codes 1
 * to 3 hide the progress dialog first, while code 4 only shows its toast.
 */
package com.torrizo;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class HistoryMessageHandler extends Handler{

	final HistoryActivity activity;
	
	HistoryMessageHandler(HistoryActivity activity){
		this.activity = activity;
	}

	/**
	 * Any what value other than 1 to 4 is ignored. The handler runs on the looper of the thread
	 * that created it.
	 */
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.hideProgress();
			Toast.makeText(activity, activity.getResources().getString(R.string.execute_intelerror), Toast.LENGTH_SHORT).show();
			break;
		case 2:
			activity.hideProgress();
			Toast.makeText(activity, activity.getResources().getString(R.string.execute_suggesssuccess), Toast.LENGTH_SHORT).show();
			break;
		case 3:
			activity.hideProgress();
			Toast.makeText(activity, activity.getResources().getString(R.string.execute_suggesserror), Toast.LENGTH_SHORT).show();
			break;
		case 4:
			Toast.makeText(activity, activity.getResources().getString(R.string.execute_suggessisnotnull), Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
