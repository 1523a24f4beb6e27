// Stand-in for the microblog SDK's Weibo: signs the app's one local account in at once, with no dialog and no network, and answers on a background thread.
package com.weibo.sdk.android;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public class Weibo {
	/** Set by the app from its network state; the stand-in needs no network. */
	public static boolean isWifi;

	/** A token lasts 30 days. */
	private static final long EXPIRES_IN = 30L * 24 * 60 * 60;

	private final String appKey;

	private Weibo(String appKey) {
		this.appKey = appKey;
	}

	public static Weibo getInstance(String appKey, String redirectUrl) {
		return new Weibo(appKey);
	}

	/** Answers a new token for the local account, whose uid follows from the app key. */
	public void startDialog(Context context, WeiboParameters parameters, final WeiboAuthListener listener) {
		final Bundle values = new Bundle();
		values.putString("access_token", UUID.randomUUID().toString().replace("-", ""));
		values.putString("expires_in", String.valueOf(EXPIRES_IN));
		values.putString("uid", String.valueOf(appKey.hashCode() & 0x7fffffffL));
		Thread answer = new Thread(new Runnable() {
			public void run() {
				listener.onComplete(values);
			}
		});
		answer.setDaemon(true);
		answer.start();
	}
}
