// Stand-in for the microblog SDK's request base: runs each request on a thread of its own and refuses one without a token.
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

abstract class WeiboAPI {
	private final String token;

	WeiboAPI(Oauth2AccessToken accessToken) {
		token = accessToken.getToken();
	}

	interface Request {
		String answer() throws IOException;
	}

	void send(final Request request, final RequestListener listener) {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				if (token == null || token.length() == 0) {
					listener.onError(new WeiboException("no access token"));
					return;
				}
				String response;
				try {
					response = request.answer();
				} catch (IOException e) {
					listener.onIOException(e);
					return;
				}
				listener.onComplete(response);
			}
		});
		thread.setDaemon(true);
		thread.start();
	}
}
