package com.Business;

import android.util.Base64;

/**
 * Decodes the Base64 text in which the coordinate service returns its coordinates.
 */
public class StringCipher {
	public static byte[] decode(String text) {
		return Base64.decode(text, Base64.DEFAULT);
	}
}
