/*
 * Decides what the welcome page does after a version check. what=1 shows an update prompt with two
 * buttons: confirm is wired to StartUpdateDownloadListener, and cancel goes to login through
 * SkipUpdateOpenLoginListener. what=2 opens LoginActivity directly.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.model.Login;

class WelcomeUpdateHandler extends Handler {
	final WelcomePageActivity activity;
	
	WelcomeUpdateHandler(WelcomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			LayoutInflater inflater = LayoutInflater.from(activity);
			View updateView = inflater.inflate(R.layout.updateorcancel_layout, null);
			AlertDialog dialogHint = new AlertDialog.Builder(activity)
			.setTitle(activity.getResources().getString(R.string.soft_update_title))
			.setView(updateView).show();
			// The dialog cannot be closed by back or by an outside touch, so the user must pick
			// one of the two buttons.
			dialogHint.setCanceledOnTouchOutside(false);
			dialogHint.setCancelable(false);
			Button enterUpdate=(Button) updateView
			.findViewById(R.id.update_enter);
			// Both listeners are given this handler and the dialog; SkipUpdateOpenLoginListener
			// uses them to dismiss the dialog and reach the activity.
			enterUpdate.setOnClickListener(new StartUpdateDownloadListener(this,
					dialogHint));
			TextView updateString=(TextView) updateView.findViewById(R.id.updateText);
			// versionList must be non-empty and its first entry must be a Login. The getVersion
			// value is shown as the version.
			updateString.setText("爱召车已更新至"
					+ ((Login) activity.versionList.get(0))
							.getVersion() + "版本，建议下载，否则将无法使用新增功");
			Button updateCancel=(Button) updateView
			.findViewById(R.id.update_cancel);
			updateCancel.setOnClickListener(new SkipUpdateOpenLoginListener(this, dialogHint));
			break;
		case 2:
			Intent login = new Intent(activity,
					LoginActivity.class);
			activity.startActivity(login);
			break;
		}
	}
}
