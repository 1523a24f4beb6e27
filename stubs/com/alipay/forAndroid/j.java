// Stand-in for the payment SDK's payer: billing, so a payment answers unpaid unless a test's own call to setPaid says otherwise.
package com.alipay.forAndroid;

import android.app.Activity;
import android.os.Handler;

public class j {
	private static volatile boolean paid;

	/** For tests only: nothing in the app calls it. */
	public static void setPaid(boolean value) {
		paid = value;
	}

	/** Answers the order to handler as message what, in the form "resultStatus={..};memo={..};result={order}"; 9000 is paid. */
	public boolean a(String orderInfo, Handler handler, int what, Activity activity) {
		String status = paid ? "9000" : "4000";
		String memo = paid ? "paid" : "unpaid";
		handler.sendMessage(handler.obtainMessage(what, "resultStatus={" + status + "};memo={" + memo + "};result={" + orderInfo + "}"));
		return true;
	}
}
