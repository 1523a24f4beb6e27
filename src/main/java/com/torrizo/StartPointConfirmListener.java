/*
 * Confirm button of the start-detail dialog: it closes the dialog, then starts
 * EndPointGeocodeRunnable on a new thread with the detail field. That runnable geocodes the
 * destination and opens the driver screen.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class StartPointConfirmListener implements View.OnClickListener{
	final CallCarClickListener callClickListener;

	private final EditText addressText;
	private final AlertDialog dialog; 
	StartPointConfirmListener(CallCarClickListener callClickListener, AlertDialog dialog, EditText startText){
		this.callClickListener = callClickListener;
		
		this.dialog=dialog;
		this.addressText=startText;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss(); 
		new Thread(new EndPointGeocodeRunnable(this,addressText)).start();
		
	}

}
