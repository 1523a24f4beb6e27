/*
 * Shows progress, then submits an order built from the selected history record and the session
 * user. A phone call to that record's driver is placed only when the submit returns result code 1.
 * Any other code posts message 4 to the activity's queryHandler instead.
 */
package com.torrizo;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;

class HistoryCallRunnable implements Runnable{

	final HistoryActivity activity;
	
	HistoryCallRunnable(HistoryActivity activity){
		this.activity = activity;
	}

	/**
	 * Both the amount here and the driver phone below come from records at selectedIndex. That
	 * entry must therefore be a Transaction when this runs.
	 */
	public void run() {
		activity.showProgress();
		com.model.Order or = new com.model.Order();
		or.setCustomerId(com.Business.UserSession.getUserId());
		or.setTotal(((com.model.Transaction) activity.records.get(activity.selectedIndex)).getAmount());
		or.setStatus("");
		or.setCreatedAt("H");
		or.setTag(com.Business.UserSession.getFlag());
		or.setNote("");
		or.setQuantity(com.Business.UserSession.getUserNo());
		or.setSku("0");
		
		com.rentarex.OrderSubmit submit = new com.rentarex.OrderSubmit();
		submit.setOrder(or);
		submit.submitOrder();
		// ACTION_CALL places the call directly with the driver's number as a tel: URI, rather than
		// opening the dialer.
		if (submit.getResultCode() == 1) {
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" 	
					+ ((com.model.Transaction) activity.records.get(activity.selectedIndex)).getDriverPhone()));
			activity.startActivity(intent);
		} else {
			Message msg = new Message();
			msg.what = 4;
			activity.queryHandler.sendMessage(msg);
		}
	}
}
