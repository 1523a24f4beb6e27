/*
 * Handles password-reset outcomes: every handled code hides the progress dialog and shows a
 * string-resource toast. Code 4 also removes the saved login files when personalMessageos exists,
 * blanks the session user number and password, and replaces this screen with LoginActivity. Codes
 * other than 1, 2, 4 and 5 are ignored.
 */
package com.torrizo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.Business.UserSession;

import java.io.File;

class ForgotPasswordHandler extends Handler {
	final ForgotPasswordActivity activity;

	ForgotPasswordHandler(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			this.activity.hideProgress();
			Toast.makeText(
					this.activity,
					this.activity.getResources().getString(
							R.string.execute_phonenoerror), Toast.LENGTH_SHORT).show();
			break;
		case 2:
			this.activity.hideProgress();
			Toast.makeText(
					this.activity,
					this.activity.getResources().getString(
							R.string.execute_intelerror), Toast.LENGTH_SHORT).show();
			// Nothing follows the switch, so return here acts the same as break.
			return;
		case 4:
			this.activity.hideProgress();

			Toast.makeText(
					this.activity,
					this.activity.getResources().getString(
							R.string.execute_passwordsendsuccess), Toast.LENGTH_SHORT).show();

			File file = new File(this.activity.getFilesDir(), "personalMessageos");
			File rememberFile = new File(this.activity.getFilesDir(), "rememberPassword");
			// rememberPassword is removed only when personalMessageos exists, and the results of
			// both deletes are not checked.
			if (file.exists()) {
				file.delete();
				rememberFile.delete();

				UserSession.setUserNo("");
				UserSession.setPassword("");
			}

			Intent intent = new Intent(this.activity, LoginActivity.class);
			this.activity.startActivity(intent);
			this.activity.finish();

			break;
		case 5:
			this.activity.hideProgress();
			Toast.makeText(
					this.activity,
					this.activity.getResources().getString(
							R.string.execute_passwordsenderror), Toast.LENGTH_SHORT)
					.show();
		}
	}
}
