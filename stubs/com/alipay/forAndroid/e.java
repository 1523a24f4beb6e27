// Stand-in for the payment SDK's service check: a() tells whether the payment service is there to pay with; the stand-in always is.
package com.alipay.forAndroid;

import android.content.Context;

public class e {
	public e(Context context) {
	}

	public boolean a() {
		return true;
	}
}
