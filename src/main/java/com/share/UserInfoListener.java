/*
 * Receives the profile reply requested after authorization. It sets WeiboHelper.authorized and
 * stores the user's screen name in the "torrizo" preferences, while I/O or API errors clear the
 * flag.
 */
package com.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoListener implements RequestListener {

	final AuthListener authListener;
	private final Context appContext;

	UserInfoListener(AuthListener authListener, Context appContext) {
		this.authListener = authListener;
		this.appContext = appContext;
	}

	@Override
	public void onComplete(String response) {

		System.out.println("uApi.show onComplete:" + response.toString());
		
		// The flag is set before parsing, so it stays true even if the JSON fails to parse or
		// lacks screen_name. In that case get throws and the catch below runs.
		WeiboHelper.authorized = true;

		try {
			JSONObject user = new JSONObject(response);
			SharedPreferences ssp = appContext.getSharedPreferences("torrizo", Context.MODE_PRIVATE);
			SharedPreferences.Editor ed = ssp.edit();
			// 微博昵称
			ed.putString("screen_name", user.get("screen_name").toString());
			ed.commit();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onIOException(IOException e) {
		// The stored token is left in place; only the flag records the failure.
		WeiboHelper.authorized = false;
	}

	@Override
	public void onError(WeiboException e) {
		WeiboHelper.authorized = false;
	}

}
