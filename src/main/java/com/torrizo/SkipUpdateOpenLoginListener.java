/*
 * Handles declining the update prompt: it closes the update dialog, dismisses the welcome page's
 * loading indicator and opens LoginActivity. The welcome activity itself is not finished here.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class SkipUpdateOpenLoginListener implements OnClickListener {
	final WelcomeUpdateHandler handler;
	private final AlertDialog dialog;
	SkipUpdateOpenLoginListener(WelcomeUpdateHandler handler,AlertDialog dialog) {
		this.handler = handler;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		handler.activity.dismissLoading();
		Intent intent=new Intent(handler.activity,LoginActivity.class);
		handler.activity.startActivity(intent);
	}

}
