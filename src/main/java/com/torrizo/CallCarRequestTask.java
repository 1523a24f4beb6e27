/*
 * Builds a Payment from the session values, the activity's start and end points and its corrected
 * start coordinates, then submits it through PaymentSubmit on the calling thread. The result code
 * is reported to the activity's handler as a message. Code 2 stores the returned name as callId
 * and sends 4, which starts polling. Code 1 sends 3, and any other code sends 5.
 */
package com.torrizo;

import android.os.Message;

import com.Business.UserSession;
import com.model.Payment;
import com.rentarex.PaymentSubmit;

class CallCarRequestTask implements Runnable {
	final DriverResponseActivity activity;

	CallCarRequestTask(DriverResponseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		PaymentSubmit paymentSubmit = new PaymentSubmit();
		Payment paymentInfo = new Payment();
		paymentInfo.setCardNumber(UserSession.getUserNo());
		paymentInfo.setExpiry(this.activity.startPoint);
		paymentInfo.setReference(this.activity.endPoint);
		paymentInfo.setCurrency(UserSession.getPassword());
		paymentInfo.setAmount(UserSession.getUserToken());

		// startLatLng must hold at least two comma-separated numbers. With fewer parts, the index
		// below throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
		// NumberFormatException.
		String[] startCoordinates = this.activity.startLatLng.split(",");

		// This runs before correctedLongitude and correctedLatitude are read below, and the second
		// split part is passed as the first argument.
		this.activity.correctCoordinates(
				Double.valueOf(Double.parseDouble(startCoordinates[1])),
				Double.valueOf(Double.parseDouble(startCoordinates[0])));

		// Scales degrees by 100000 and truncates toward zero, so 116.397128 becomes 11639712.
		paymentInfo.setCvv(String.valueOf(
				(int) (this.activity.correctedLongitude * 100000.0D)));

		paymentInfo.setMethod(String.valueOf(
				(int) (this.activity.correctedLatitude * 100000.0D)));

		System.out.println(
				String.valueOf((int) (this.activity.correctedLongitude * 100000.0D)));

		System.out.println(
				String.valueOf((int) (this.activity.correctedLatitude * 100000.0D)));

		paymentSubmit.setPayment(paymentInfo);
		paymentSubmit.pay();

		if (paymentSubmit.getResultCode() == 2) {
			// callId has to be set before message 4 goes out, because the polling task started for
			// 4 queries with it.
			this.activity.callId = paymentSubmit.getName();
			Message message = new Message();
			message.what = 4;
			this.activity.handler.sendMessage(message);
		} else if (paymentSubmit.getResultCode() == 1) {
			Message message = new Message();
			message.what = 3;
			this.activity.handler.sendMessage(message);
		} else {
			Message message = new Message();
			message.what = 5;
			this.activity.handler.sendMessage(message);
		}
	}
}
