// Stand-in for the microblog SDK's Oauth2AccessToken: the token that a sign-in gave, with its expiry in seconds.
package com.weibo.sdk.android;

public class Oauth2AccessToken {
	private final String token;

	public Oauth2AccessToken(String token, String expiresIn) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
