// Stand-in for the payment SDK's dialog and log helpers, handed on to Android's ProgressDialog, AlertDialog and Log.
package com.alipay.forAndroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

public class d {
	public static ProgressDialog a(Context context, String title, String message, boolean indeterminate, boolean cancelable) {
		return ProgressDialog.show(context, title, message, indeterminate, cancelable);
	}

	public static void a(String tag, String message) {
		Log.i(tag, message);
	}

	public static void a(Activity activity, String title, String message, int icon) {
		new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
