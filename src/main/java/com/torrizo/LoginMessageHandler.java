/*
 * Turns the result codes posted by LoginRequestRunnable into screen updates. Each handled case
 * closes the progress dialog and sets active and ready back to true so the form can be submitted
 * again. Code 2 is the success path: it saves the login details to a private file and moves on to
 * car search or city selection. Codes 1, 3 and 4 only show an error toast.
 */
package com.torrizo;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;

class LoginMessageHandler extends Handler {

	final LoginActivity activity;

	LoginMessageHandler(LoginActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.dismissProgress();
			Toast.makeText(activity, activity.getResources().getString(R.string.execute_intelerror),
					Toast.LENGTH_SHORT).show();
			activity.active = true;
			activity.ready = true;
			break;
		case 2:
			activity.dismissProgress();
			try {
				// MODE_PRIVATE replaces personalMessageos on each login. It is then written as
				// "userNo¦password¦", so user "abc12" with remember unchecked gives "abc12¦¦".
				activity.loginOutput = activity.openFileOutput("personalMessageos",
						Activity.MODE_PRIVATE);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			try {
				// The password is kept only when remember password is ticked
				activity.loginOutput
						.write((activity.userNoEdit.getText().toString()
								+ "¦" + (activity.rememberBox.isChecked() ? activity.passwordEdit.getText()
								.toString() : "") + "¦").getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// With a city already chosen the user goes straight to car search and the login screen
			// finishes. Otherwise the cities screen opens for a result with request code 1 and
			// login stays open.
			if (com.Business.UserSession.isCitySelected()) {
				Intent i = new Intent(activity, SearchCarActivity.class);
				activity.startActivity(i);
				activity.finish();
			} else {
				Intent i = new Intent(activity, CitiesActivity.class);
				activity.startActivityForResult(i, 1);
			}
			activity.active = true;
			activity.ready = true;
			break;
		case 3:
			activity.dismissProgress();
			Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
			activity.active = true;
			activity.ready = true;
			break;
		case 4:
			activity.dismissProgress();
			Toast.makeText(activity, activity.getResources().getString(R.string.execute_wahterror),
					Toast.LENGTH_SHORT).show();
			activity.active = true;
			activity.ready = true;
			break;
		// Unknown codes are ignored and leave active and ready unchanged.
		default:
			break;
		}
	}
}
