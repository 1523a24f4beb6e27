package com.share;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a share result toast; ShareCallback posts it to the main thread.
 */
class ShareToastTask implements Runnable {

	final Context context;
	private final String text;

	ShareToastTask(Context context, String text) {
		this.context = context;
		this.text = text;
	}

	@Override
	public void run() {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
