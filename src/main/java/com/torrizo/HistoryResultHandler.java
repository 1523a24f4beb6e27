/*
 * Applies query and call results to the history screen. Codes 1 and 2 hide the progress dialog and
 * the list area and show a toast. Code 3 shows and fills the list, and code 4 hides progress and
 * shows a fixed toast.
 */
package com.torrizo;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class HistoryResultHandler extends Handler{

	final HistoryActivity activity;
	
	HistoryResultHandler(HistoryActivity activity){
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.hideProgress();
			activity.historyLayout.setVisibility(View.GONE);
			Toast.makeText(activity, activity.getResources().getString(R.string.execute_intelerror), Toast.LENGTH_SHORT).show();
			break;
		case 2:
			activity.hideProgress();
			activity.historyLayout.setVisibility(View.GONE);
			Toast.makeText(activity, activity.getResources().getString(R.string.execute_searchcarhistoryisnull), Toast.LENGTH_SHORT).show();
			break;
		// Unlike the other cases, code 3 leaves the progress dialog as it is and only makes the
		// list visible before populateList fills it.
		case 3:
			activity.historyLayout.setVisibility(View.VISIBLE);
			activity.populateList();
			break;
		case 4:
			activity.hideProgress();
			Toast.makeText(activity, "无法拨打司机电话，请更换司机", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
