/*
 * Static entry points for the app's Weibo account. login opens the authorization dialog, whose
 * listeners fill the "torrizo" preferences. updateStatus and uploadStatus rebuild a token from
 * those preferences to post content with coordinates, and logout clears the preferences.
 * authorized is a process-wide flag written by UserInfoListener.
 */
package com.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboParameters;
import com.weibo.sdk.android.api.StatusesAPI;

public class WeiboHelper {
	
	/**
	 * 是否已获取微博用户信息
	 */
	public static boolean authorized = false;
	
	/**
	 * 发布微博
	 * @param context
	 * @param content
	 * @param latitude
	 * @param longitude
	 */	
	public static void updateStatus(Context context, String content, String latitude, String longitude) {
		SharedPreferences sp = context.getSharedPreferences("torrizo", Context.MODE_PRIVATE);
		// 参数依次为accessToken和expiresIn
		Oauth2AccessToken accessToken = new Oauth2AccessToken(sp.getString("token", ""), sp.getString("expires_in", "0"));
		StatusesAPI statusesAPI = new StatusesAPI(accessToken);
		try {
			// Exceptions thrown while issuing the request are dropped. Outcomes reported later
			// arrive through ShareCallback.
			statusesAPI.update(content, latitude, longitude, new ShareCallback(context));
		} catch (Exception e) {
		}
	}
	
	public static void uploadStatus(Context context, String content, String filePath, String latitude, String longitude) {
		SharedPreferences sp = context.getSharedPreferences("torrizo", Context.MODE_PRIVATE);
		// 参数依次为accessToken和expiresIn
		Oauth2AccessToken accessToken = new Oauth2AccessToken(sp.getString("token", ""), sp.getString("expires_in", "0"));
		StatusesAPI statusesAPI = new StatusesAPI(accessToken);
		try {
			statusesAPI.upload(content, filePath, latitude, longitude, new ShareCallback(context));
		} catch (Exception e) {
		}
	}
	
	/**
	 * check network available
	 * @param context
	 * @return
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when no network is active, which the first test
		// handles.
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo == null || !networkInfo.isAvailable()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 打开微博授权对话框
	 * @param context
	 */
	public static void login(Context context) {
		Weibo weibo = Weibo.getInstance("YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html");
		// Weibo.isWifi receives whether any network is available, not the connection type.
		Weibo.isWifi = isNetworkAvailable(context);
		WeiboParameters wbp = new WeiboParameters();
		// 强制用户授权
		wbp.add("forcelogin", "true");
		// Results return through AuthListener, which saves the token and then fetches the profile.
		weibo.startDialog(context, wbp, new AuthListener(context));
	}

	/**
	 * 退出
	 * @param context
	 */
	public static void logout(Context context) {
		// Clearing removes token, expires_in and screen_name together. authorized keeps its value
		// until the process restarts or a later profile request fails.
		SharedPreferences ssp = context.getSharedPreferences("torrizo", Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = ssp.edit();
		ed.clear();
		ed.commit();
	}

}
