/*
 * Sends a LoginRequest for AlixpayActivity and reports the outcome to the activity's orderHandler
 * as a message code. Result 3 first stores the returned token in outTradeNo and sends 3, result 1
 * sends 1, and any other result sends 2.
 */
package com.torrizo;

import android.os.Message;

import com.Business.UserSession;
import com.model.Credentials;
import com.rentarex.LoginRequest;

class AlixpayQueryRunnable implements Runnable {
	final AlixpayActivity activity;
	
	AlixpayQueryRunnable(AlixpayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		LoginRequest loginApi = new LoginRequest();
		Credentials credentials = new Credentials();
		// The password field gets the session user id and the username field gets priceInput's
		// text, in that pairing.
		credentials.setPassword(UserSession.getUserId());
		credentials
				.setUsername(activity.priceInput.getText().toString());
		loginApi.setCredentials(credentials);
		loginApi.login();
		if (loginApi.getResultCode() == 3) {
			activity.outTradeNo = loginApi.getToken();
			Message msg = new Message();
			msg.what = 3;
			activity.orderHandler.sendMessage(msg);
		} else if (loginApi.getResultCode() == 1) {
			Message msg = new Message();
			msg.what = 1;
			activity.orderHandler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 2;
			activity.orderHandler.sendMessage(msg);
		}
	}
}
