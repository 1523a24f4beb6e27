/*
 * Reports the result of a Weibo post as a toast: success on completion, failure on an I/O or Weibo
 * error. Errors are also printed to standard output, and each outcome posts a ShareToastTask to
 * the main looper.
 */
package com.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

public class ShareCallback implements RequestListener {

	Context context;

	public ShareCallback(Context c) {
		context = c;
	}

	@Override
	public void onIOException(IOException e) {

		System.out.println("onIOException:" + e.toString());

		// The callbacks come on a worker thread, so the toast is shown on the main thread.
		new Handler(Looper.getMainLooper()).post(new ShareToastTask(context, "分享失败!"));

	}

	@Override
	public void onError(WeiboException e) {

		System.out.println("onError:" + e.toString());

		new Handler(Looper.getMainLooper()).post(new ShareToastTask(context, "分享失败!"));

	}

	@Override
	public void onComplete(String response) {

		// The response body is not inspected, so any completed request counts as a success.
		new Handler(Looper.getMainLooper()).post(new ShareToastTask(context, "分享成功!"));

	}

}
