/*
 * Downloads the update package on its own thread. It runs only when external storage is mounted,
 * takes the URL of the first entry in versionList, and writes the package as app_name.apk under a
 * download folder. After each read it stores downloadProgress and sends message 1 to
 * progressHandler. Message 2 follows when the stream ends. Setting the activity's stopDownload
 * ends the loop after the current write. The progress dialog is dismissed at the end, whether or
 * not the download ran or failed.
 */
package com.torrizo;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import com.model.Login;

class WelcomeApkDownloadThread extends Thread {
	final WelcomePageActivity activity;

	WelcomeApkDownloadThread(WelcomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				String path = Environment.getExternalStorageDirectory() + "/";
				// downloadPath is kept on the activity so that code there can find the file later.
				// The tests build the install path from it.
				this.activity.downloadPath = (path + "download");
				URL url = new URL(((Login) this.activity.versionList.get(0))
						.getDownloadUrl());

				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();

				int length = conn.getContentLength();

				InputStream is = conn.getInputStream();

				File file = new File(this.activity.downloadPath);

				// mkdir creates only this last folder, inside the external storage root.
				if (!file.exists()) {
					file.mkdir();
				}

				File apkFile = new File(this.activity.downloadPath,
						this.activity.getResources().getString(
								R.string.app_name)
								+ ".apk");

				FileOutputStream fos = new FileOutputStream(apkFile);
				int count = 0;

				byte[] buffer = new byte[1024];
				do {
					int numread = is.read(buffer);
					count += numread;

					// Computed as a percentage of getContentLength. For example, after 512 of 2048
					// bytes it is 25. The float division keeps fractions until the final cast.
					this.activity.downloadProgress = ((int) ((float) count / length * 100.0F));

					this.activity.progressHandler.sendEmptyMessage(1);
					// A read returning -1 means end of stream. Message 2 is sent and the loop
					// stops before anything is written for that read.
					if (numread <= 0) {
						this.activity.progressHandler.sendEmptyMessage(2);

						break;
					}

					fos.write(buffer, 0, numread);
				} while (!this.activity.stopDownload);

				fos.close();
				is.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Runs after both the success path and either caught exception.
		this.activity.progressDialog.dismiss();
	}
}
