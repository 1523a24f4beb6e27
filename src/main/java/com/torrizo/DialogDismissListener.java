/*
 * Closes the dialog it was built with, such as the order-information dialog of PoiListHandler's
 * message 7.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener{
	final PoiListHandler handler;
	private final AlertDialog dialog; 
	DialogDismissListener(PoiListHandler handler, AlertDialog dialog){
		this.handler = handler;
		
		this.dialog=dialog;
	}


	@Override
	public void onClick(View v) {
		dialog.dismiss();
		
		
	}

}
