/*
 * Starts the verification-code countdown when the phone number passes isPhoneNumber and the button
 * still shows its idle execute_getcode label. An invalid number gets a toast, and a tap during the
 * countdown does nothing.
 */
package com.torrizo;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class PersonalInfoCodeListener implements OnClickListener {
	final UpdatePersonalInformationActivity activity;
	
	PersonalInfoCodeListener(UpdatePersonalInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (!UpdatePersonalInformationActivity.isPhoneNumber(activity.phoneText.getText()
				.toString())) {
			Toast.makeText(
					activity,
					activity
							.getResources()
							.getString(
									R.string.execute_phonenoerror),
					Toast.LENGTH_SHORT).show();
		} else if (activity.getResources().getString(
				R.string.execute_getcode).equals(
				activity.getCodeButton.getText().toString())) {
			// The label test acts as a lock because PersonalInfoHandler case 5 replaces the text
			// with the seconds left and case 6 restores it.
			activity.countingDown = true;
			try {
				Thread thread = new Thread(new CodeCountdownRunnable(this));
				thread.start();
			} catch (Exception e) {
			}
		}
	}
}
