/*
 * Records the remember-password choice whenever the checkbox changes. It opens the private file
 * rememberPassword through the activity's outputStream field, writes "TRUE¦" or "FALSE¦" and
 * closes the stream.
 */
package com.torrizo;

import android.app.Activity;
import android.widget.CompoundButton;

import java.io.FileNotFoundException;
import java.io.IOException;

class RememberPasswordListener implements CompoundButton.OnCheckedChangeListener{

	final LoginActivity activity;
	
	RememberPasswordListener(LoginActivity activity){
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The two branches differ only in the word written. Each open in MODE_PRIVATE truncates
		// the file, so it holds just the latest state.
		if (isChecked) {
			try {
				activity.outputStream = activity.openFileOutput("rememberPassword",
						Activity.MODE_PRIVATE);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			try {
				activity.outputStream.write(("TRUE" + "¦").getBytes());
				activity.outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			try {
				activity.outputStream = activity.openFileOutput("rememberPassword",
						Activity.MODE_PRIVATE);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			try {
				activity.outputStream.write(("FALSE" + "¦").getBytes());
				activity.outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
