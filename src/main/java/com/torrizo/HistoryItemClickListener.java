/*
 * Turns a tap on a history row into a long click on that row, so a short tap triggers whatever the
 * row does on a long press.
 */
package com.torrizo;

import android.view.View;
import android.widget.AdapterView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener{

	final HistoryActivity activity;
	
	HistoryItemClickListener(HistoryActivity activity){
		this.activity = activity;
	}
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		view.performLongClick();
	}
}
