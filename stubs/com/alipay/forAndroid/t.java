// Stand-in for the payment SDK's answer check: a() is 1 when the answered order carries no signature, else 0.
package com.alipay.forAndroid;

public class t {
	private final String result;

	public t(String result) {
		this.result = result;
	}

	public int a() {
		int sign = result.indexOf("sign=\"");
		return sign < 0 || result.startsWith("\"", sign + "sign=\"".length()) ? 1 : 0;
	}
}
