// Stand-in for the payment SDK's payer: billing, so a payment always answers unpaid.
package com.alipay.forAndroid;

import android.app.Activity;
import android.os.Handler;

public class j {
	/** Answers the order to handler as message what, in the form "resultStatus={..};memo={..};result={order}"; 4000 is unpaid. */
	public boolean a(String orderInfo, Handler handler, int what, Activity activity) {
		handler.sendMessage(handler.obtainMessage(what, "resultStatus={4000};memo={unpaid};result={" + orderInfo + "}"));
		return true;
	}
}
