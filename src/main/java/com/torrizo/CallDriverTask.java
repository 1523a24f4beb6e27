/*
 * Background body for a row's contact button in the car-search list. It builds an Order from the
 * row at position and from UserSession, then submits it with OrderSubmit. On result 1 it dials the
 * row's CallCenterTelNo. Otherwise it posts message 3 to the activity's uiHandler.
 * ContactClickListener starts it on a new thread, so it works on the activity's fields directly.
 */
package com.torrizo;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import com.Business.UserSession;
import com.model.Customer;
import com.model.Order;
import com.rentarex.OrderSubmit;

import java.util.HashMap;

class CallDriverTask implements Runnable {
	final ContactClickListener listener;
	private final int position;

	CallDriverTask(ContactClickListener listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	public void run() {
		listener.adapter.activity.showProgress();
		Order order = new Order();
		order.setCustomerId(UserSession.getUserId());
		// The row's PhoneNo is stored as the order total and its DeviceStyle as the status; a
		// missing key makes toString throw NullPointerException.
		order.setTotal(((HashMap) this.listener.adapter.items.get(this.position)).get("PhoneNo").toString());
		order.setStatus(((HashMap) this.listener.adapter.items.get(this.position)).get("DeviceStyle").toString());
		order.setCreatedAt("C");
		order.setTag(UserSession.getFlag());
		order.setNote(SearchCarPoiListItemActivity.sessionSource);
		order.setQuantity(UserSession.getUserNo());
		// searchCarList is indexed with the same position as the adapter's items, so both lists
		// must keep the same order and length.
		order.setSku(((Customer) this.listener.adapter.activity.searchCarList.get(this.position)).getDistance());
		OrderSubmit submit = new OrderSubmit();
		submit.setOrder(order);
		submit.submitOrder();
		// A response of 1 means success. Both branches set contactEnabled back to true, which
		// unlocks the contact buttons again.
		if (submit.getResultCode() == 1) {
			listener.adapter.activity.contactEnabled = true;
			// The submit token is kept in cityCode, and callPlaced records that a call was
			// started.
			listener.adapter.activity.cityCode = submit.getToken();
			listener.adapter.activity.callPlaced = true;
			// ACTION_CALL dials straight away rather than opening the dialer, which needs the
			// CALL_PHONE permission.
			Intent intent = new Intent("android.intent.action.CALL", Uri
					.parse("tel:" + ((HashMap) this.listener.adapter.items.get(this.position)).get("CallCenterTelNo")));
			listener.adapter.activity.startActivity(intent);
		} else {
			listener.adapter.activity.contactEnabled = true;
			Message message = new Message();
			message.what = 3;
			listener.adapter.activity.uiHandler.sendMessage(message);
		}
	}
}
