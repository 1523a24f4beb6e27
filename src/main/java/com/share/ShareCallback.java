package com.share;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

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

		// Toast needs a Looper on the calling thread, so one is prepared here; Looper.loop() then
		// blocks this thread so the toast can show.
		Looper.prepare();
		Toast.makeText(context, "分享失败!", Toast.LENGTH_SHORT).show();
		Looper.loop();

	}

	@Override
	public void onError(WeiboException e) {

		System.out.println("onError:" + e.toString());

		Looper.prepare();
		Toast.makeText(context, "分享失败!", Toast.LENGTH_SHORT).show();
		Looper.loop();

	}

	@Override
	public void onComplete(String response) {

		Looper.prepare();
		Toast.makeText(context, "分享成功!", Toast.LENGTH_SHORT).show();
		Looper.loop();

	}

}
