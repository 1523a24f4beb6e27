/*
 * Loads saved credentials into UserSession when personalMessageos exists, then runs a version
 * check using the Version string resource. It reports to resultHandler: status 3 stores
 * versionList and sends 1, while any other status dismisses loading and sends 2.
 */
package com.torrizo;

import android.os.Message;

import com.Business.UserSession;
import com.rentarex.StatusChecker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

class UserDataLoader implements Runnable {
	final WelcomePageActivity activity;

	UserDataLoader(WelcomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		File file = new File(this.activity.getFilesDir(), "personalMessageos");
		if (file.exists()) {
			try {
				this.activity.fileInput = this.activity.openFileInput(
						"personalMessageos");
				try {
					new BufferedReader(
							new InputStreamReader(this.activity.fileInput,
									"GB2312"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			try {
				// A single read fills fileContent with only what that read returns, and Math.max
				// turns an end-of-stream -1 into an empty string.
				int length = this.activity.fileInput.read(this.activity.readBuffer);
				this.activity.fileContent = new String(
						this.activity.readBuffer, 0, Math.max(length, 0));
				this.activity.fileInput.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Saved user number and password are separated by a broken bar; the password may be
			// missing or empty
			String[] array = this.activity.fileContent.split("\\\u00a6");

			// With no separator, for example "abc", the array has one element and the password
			// becomes empty; "abc¦xyz" gives user abc and password xyz.
			UserSession.setUserNo(array[0]);
			UserSession.setPassword(array.length > 1 ? array[1] : "");
		}

		StatusChecker versioncheck = new StatusChecker();
		versioncheck.setRequest(this.activity.getResources().getString(
				R.string.Version));
		versioncheck.query();
		// Status 3 is the only outcome that keeps the version list.
		if (versioncheck.getStatus() == 3) {
			this.activity.versionList = versioncheck.getItems();

			Message message = new Message();
			message.what = 1;
			this.activity.resultHandler.sendMessage(message);
		} else {
			this.activity.dismissLoading();

			Message message = new Message();
			message.what = 2;
			this.activity.resultHandler.sendMessage(message);
		}
	}
}
