// Stand-in for the microblog SDK's WeiboException: a request that the service refused.
package com.weibo.sdk.android;

public class WeiboException extends Exception {
	public WeiboException(String message) {
		super(message);
	}
}
