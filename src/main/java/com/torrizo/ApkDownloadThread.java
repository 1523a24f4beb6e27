/*
 * Downloads the APK from the Login entry that UpdateCheckTask stored first in activity.itemList,
 * on a background thread. The file goes into the external storage download folder and is named
 * after the app_name string. Each read updates activity.downloadProgress and then messages
 * downloadHandler. Between writes the loop checks activity.isCancelled. updateProgressDialog is
 * dismissed however run ends, including when storage is not mounted or I/O fails.
 */
package com.torrizo;

import android.os.Environment;

import com.model.Login;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class ApkDownloadThread extends Thread {
	private SettingActivity activity;

	ApkDownloadThread(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			if (Environment.getExternalStorageState()
					.equals(Environment.MEDIA_MOUNTED)) {
				String sdCard = Environment.getExternalStorageDirectory() + "/";
				String saveFile = sdCard + "download";
				activity.apkDirectory = saveFile;

				URL obtainUrl  = new URL(((Login) (activity.itemList.get(0))).getDownloadUrl());
				HttpURLConnection conn  = (HttpURLConnection) obtainUrl.openConnection();
				conn.connect();
				int apkSize = conn.getContentLength();
				InputStream is = conn.getInputStream();
		        File ApkFileDir = new File ( activity.apkDirectory );
		        if(!ApkFileDir.exists())
		        	ApkFileDir.mkdir();
		        File ApkFile = new File ( activity.apkDirectory, activity.getResources().getString(R.string.app_name) + ".apk");
		        FileOutputStream fos = new FileOutputStream(ApkFile);
		        int count = 0;
		        byte buf[] = new byte[1024];
		        // Report progress after every read; stop at end of stream or when cancelled
		        do {
		            int ch=is.read(buf);
		            count += ch;
		            // The percentage is taken from Content-Length: 1024 of 2048 bytes gives 50,
		            // and message 1 asks the handler to show it.
		            activity.downloadProgress = (int)(((float)count / apkSize) * 100);
		            activity.downloadHandler.sendEmptyMessage(1);
		            // A non-positive read means the stream has ended, and message 2 reports
		            // completion; a cancelled download breaks out without sending it.
		            if (ch <= 0) {
		            	activity.downloadHandler.sendEmptyMessage(2);
		            	break;
		            }

		            fos.write(buf,0,ch);
		            if (activity.isCancelled) break;
		        } while(true);
		        fos.close();
		        is.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		activity.updateProgressDialog.dismiss();
	}
}
