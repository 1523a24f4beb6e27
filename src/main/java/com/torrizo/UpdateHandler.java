/*
 * Reacts to update-check message codes on the settings screen. Code 1 shows a prompt with the new
 * version number and hands its two buttons to UpdateConfirmListener and UpdateCancelListener. Code
 * 2 toasts soft_update_no and code 3 toasts execute_intelerror. Other codes are ignored.
 */
package com.torrizo;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.model.Login;

class UpdateHandler extends Handler {
	
	final SettingActivity activity;

	UpdateHandler(SettingActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			View updateView = LayoutInflater.from(this.activity).inflate(R.layout.updateorcancel_layout, null);

			android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(
					this.activity)
					.setTitle(
							this.activity.getResources().getString(
									R.string.soft_update_title)).setView(updateView)
					.show();
			dialog.setCanceledOnTouchOutside(false);

			// Neither Back nor an outside touch closes the prompt, so only its two buttons can.
			// The version text comes from the first Login in itemList, so itemList must be
			// non-empty before code 1 arrives.
			dialog.setCancelable(false);
			((TextView) updateView.findViewById(R.id.updateText))
					.setText("爱召车已更新至"
							+ ((Login) this.activity.itemList.get(0)).getVersion() + "版本，建议下载，否则将无法使用新增功");

			Button enterButton = (Button) updateView.findViewById(R.id.update_enter);
			// isUpdateShown is set as soon as the prompt appears, and each button sets it again
			// when tapped.
			activity.isUpdateShown = true;
			enterButton.setOnClickListener(new UpdateConfirmListener(this, dialog));
			((Button) updateView.findViewById(R.id.update_cancel))
					.setOnClickListener(new UpdateCancelListener(this, dialog));
			break;
		case 2:
			Toast.makeText(
					this.activity,
					this.activity.getResources().getString(
							R.string.soft_update_no), Toast.LENGTH_SHORT).show();
			break;
		case 3:
			Toast.makeText(
					this.activity,
					this.activity.getResources().getString(
							R.string.execute_intelerror), Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
