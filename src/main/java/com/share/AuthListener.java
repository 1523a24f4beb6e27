/*
 * Handles the outcome of the Weibo authorization dialog. On success it saves the access token and
 * expiry to the "torrizo" preferences, then requests the user's profile with that token and hands
 * the reply to a UserInfoListener to finish the flow. On error, cancel or exception it only shows
 * a toast.
 */
package com.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.UsersAPI;

class AuthListener implements WeiboAuthListener {

	private final Context context;

	AuthListener(Context context) {
		this.context = context;
	}

	@Override
	public void onComplete(Bundle values) {
		String token = values.getString("access_token");
		String expires_in = values.getString("expires_in");
		SharedPreferences ssp = context.getSharedPreferences("torrizo", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = ssp.edit();
		ed.putString("token", token);
		ed.putString("expires_in", expires_in);
		// commit writes synchronously, so WeiboHelper.updateStatus and uploadStatus can read these
		// keys as soon as this returns.
		ed.commit();
		// 只输出键名，不输出令牌
		System.out.println(values.keySet().toString());
		UsersAPI uApi = new UsersAPI(new Oauth2AccessToken(token, expires_in));
		// Long.parseLong throws NumberFormatException if the bundle has no uid or a non-numeric
		// one, and then the profile request is never made.
		uApi.show(Long.parseLong(values.getString("uid")),
				new UserInfoListener(this, context));
	}

	@Override
	public void onError(WeiboDialogError e) {
		Toast.makeText(context, "Auth error : " + e.getMessage(),
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel() {
		Toast.makeText(context, "Auth cancel : ", Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public void onWeiboException(WeiboException e) {
		Toast.makeText(context, "Auth exception : " + e.getMessage(),
				Toast.LENGTH_SHORT).show();
	}
}
