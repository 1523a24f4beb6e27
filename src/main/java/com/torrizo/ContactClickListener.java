package com.torrizo;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Contact button for one list row. It records the row, then starts the call in the background.
 */
class ContactClickListener implements OnClickListener {
	final SearchCarListAdapter adapter;
	private final int position;

	ContactClickListener(SearchCarListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		this.adapter.activity.selectedIndex = this.position;
		this.adapter.activity.timedOut = false;
		// contactEnabled is cleared before the thread starts, so further taps do nothing until
		// CallDriverTask sets it back.
		if (this.adapter.activity.contactEnabled) {
			this.adapter.activity.contactEnabled = false;
			try {
				new Thread(new CallDriverTask(this, this.position)).start();
			} catch (Exception e) {
			}
			this.adapter.notifyDataSetChanged();
		}
	}
}
