/*
 * Turns message codes from the change-password flow into UI feedback on the handler's thread.
 * Codes 4 to 8 are the validation failures PasswordCheckRunnable posts, and they only show a
 * toast. Codes 1 to 3 close the progress dialog and clear all three password fields. They then
 * toast the execute_intelerror, execute_updatesuccess or execute_updatefailure string.
 */
package com.torrizo;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PasswordUpdateHandler extends Handler {
	final UpdatePasswordActivity activity;
	
	PasswordUpdateHandler(UpdatePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// A what value outside 1 to 8 is ignored.
		case 1:
			activity.dismissProgress();
			activity.oldPasswordInput.setText("");
			activity.newPasswordInput.setText("");
			activity.confirmPasswordInput.setText("");
			Toast.makeText(
					activity,
					activity
							.getResources()
							.getString(R.string.execute_intelerror),
					Toast.LENGTH_SHORT).show();
			break;
		case 2:
			activity.dismissProgress();
			activity.oldPasswordInput.setText("");
			activity.newPasswordInput.setText("");
			activity.confirmPasswordInput.setText("");
			Toast.makeText(
					activity,
					activity
							.getResources()
							.getString(
									R.string.execute_updatesuccess),
					Toast.LENGTH_SHORT).show();
			break;
		case 3:
			activity.dismissProgress();
			activity.oldPasswordInput.setText("");
			activity.newPasswordInput.setText("");
			activity.confirmPasswordInput.setText("");
			Toast.makeText(
					activity,
					activity
							.getResources()
							.getString(
									R.string.execute_updatefailure),
					Toast.LENGTH_SHORT).show();
			break;
		case 4:
			Toast.makeText(
					activity,
					activity
							.getResources()
							.getString(
									R.string.execute_yuanpasswordisnotnull),
					Toast.LENGTH_SHORT).show();
			break;
		case 5:
			Toast.makeText(
					activity,
					activity
							.getResources()
							.getString(
									R.string.execute_newpasswordisnotnull),
					Toast.LENGTH_SHORT).show();
			break;
		// Code 6 is posted when the new and confirm entries differ.
		case 6:
			Toast.makeText(
					activity,
					activity
							.getResources()
							.getString(R.string.execute_yuanequalsnew),
					Toast.LENGTH_SHORT).show();
			break;
		case 7:
			Toast.makeText(
					activity,
					activity
							.getResources()
							.getString(
									R.string.execute_passwordisnumandletter),
					Toast.LENGTH_SHORT).show();
			break;
		// Code 8 is posted when an all-digit new password is not exactly six characters long.
		case 8:
			Toast.makeText(
					activity,
					activity
							.getResources()
							.getString(
									R.string.execute_passwordlenth),
					Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
