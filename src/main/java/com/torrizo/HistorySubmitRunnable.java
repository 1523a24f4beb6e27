/*
 * Sends the text in the suggestion box as feedback on the selected history record and reports the
 * outcome to the activity's handler as message 1, 2 or 3. An empty box instead posts message 4
 * without closing the dialog, showing progress or contacting the server.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.os.Message;

class HistorySubmitRunnable implements Runnable{

	/**
	 * The activity is reached through listener.activity, so this listener must still hold the
	 * history activity when run executes.
	 */
	final HistoryEvaluateListener listener;
	private final AlertDialog dialog;
	
	HistorySubmitRunnable(HistoryEvaluateListener listener, AlertDialog dialog){
		this.listener = listener;
		this.dialog = dialog;
	}

	public void run() {
		// Only an exactly empty string counts as empty, so text made of spaces is still sent.
		if (!"".equals(listener.activity.suggestText.getText().toString())) {
			dialog.dismiss();
			listener.activity.showProgress();
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			com.rentarex.ContactSend cs = new com.rentarex.ContactSend();
			com.model.Contact c = new com.model.Contact();
			// The suggestion text travels in the email field, the selected record's id in the last
			// name, and the session user number in the first name.
			c.setEmail(listener.activity.suggestText.getText().toString());
			c.setLastName(((com.model.Transaction) listener.activity.records.get(listener.activity.selectedIndex)).getRecordId());
			c.setFirstName(com.Business.UserSession.getUserNo());
			cs.setContact(c);
			cs.sendContact();
			// Result codes 1 and 2 are passed on as the same message numbers. Every other code is
			// folded into message 3.
			if (cs.getResultCode() == 1) {
				dialog.dismiss();
				Message msg = new Message();
				msg.what = 1;
				listener.activity.handler.sendMessage(msg);
			} else if (cs.getResultCode() == 2) {
				dialog.dismiss();
				Message msg = new Message();
				msg.what = 2;
				listener.activity.handler.sendMessage(msg);
			} else {
				dialog.dismiss();
				Message msg = new Message();
				msg.what = 3;
				listener.activity.handler.sendMessage(msg);
			}
		} else {
			Message msg = new Message();
			msg.what = 4;
			listener.activity.handler.sendMessage(msg);
		}
	}
}
