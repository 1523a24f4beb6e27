/*
 * Dismisses the list activity's progress dialog only when one exists and is showing, so an early
 * or repeated run does nothing.
 */
package com.torrizo;

class CarDismissTask implements Runnable{
	final SearchCarPoiListItemActivity activity;
	CarDismissTask(SearchCarPoiListItemActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		if(activity.progressDialog != null && activity.progressDialog.isShowing()){
			activity.progressDialog.dismiss();
		}	
	}

}
