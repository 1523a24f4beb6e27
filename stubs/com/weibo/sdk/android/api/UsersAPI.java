// Stand-in for the microblog SDK's UsersAPI: show answers a user's id and screen name.
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

public class UsersAPI extends WeiboAPI {
	public UsersAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	/** A local account's screen name is "user" and its uid. */
	public void show(final long uid, RequestListener listener) {
		send(new Request() {
			public String answer() {
				return "{\"id\":" + uid + ",\"screen_name\":\"user" + uid + "\"}";
			}
		}, listener);
	}
}
