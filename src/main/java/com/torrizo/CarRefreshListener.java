/*
 * Each click starts a new thread running CarListRefreshTask, so the network fetch stays off the UI
 * thread.
 */
package com.torrizo;

import android.view.View;

class CarRefreshListener implements View.OnClickListener{
	final SearchCarPoiListItemActivity activity;
	CarRefreshListener(SearchCarPoiListItemActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new Thread(new CarListRefreshTask(this)).start();	
	}
}
