/*
 * Confirm button of the order confirmation dialog: closes the dialog, then runs
 * ConfirmSuccessRunnable on its own thread to send the "T" request.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.view.View;

class ConfirmSuccessListener implements View.OnClickListener{
	final PoiListHandler handler;

	private final AlertDialog dialog; 
	ConfirmSuccessListener(PoiListHandler handler, AlertDialog dialog){
		this.handler = handler;
		
		this.dialog=dialog;
	}

@Override
public void onClick(View v) {
	dialog.dismiss();
	new Thread(new ConfirmSuccessRunnable(this)).start();
}
}
