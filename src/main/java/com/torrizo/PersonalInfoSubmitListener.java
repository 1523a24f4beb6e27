/*
 * Validates the personal-info form when submit is tapped and, if every check passes, starts
 * PersonalInfoSaveRunnable on a new thread. submitEnabled is cleared first so repeated taps are
 * ignored. Each failing check shows a toast, sets the flag back and returns.
 */
package com.torrizo;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class PersonalInfoSubmitListener implements OnClickListener {
	final UpdatePersonalInformationActivity activity;
	
	PersonalInfoSubmitListener(UpdatePersonalInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.submitEnabled) {
			activity.submitEnabled = false;

			// Checks stop at the first failure, in this order: empty password, phone over 11
			// characters, code not four characters or rejected by isNumeric, username over 10
			// characters, then empty code.
			if ("".equals(activity.passwordText.getText().toString())) {
				Toast.makeText(
						activity,
						activity.getResources().getString(
								R.string.execute_passwordisnotnull),
						Toast.LENGTH_SHORT).show();
				activity.submitEnabled = true;
				return;
			} else if (activity.phoneText.getText().toString()
					.length() > 11) {
				Toast.makeText(
						activity,
						activity
								.getResources()
								.getString(
										R.string.execute_phonenoerror),
						Toast.LENGTH_SHORT).show();
				activity.submitEnabled = true;
				return;
			} else if (activity.codeText.getText().toString().length() != 4
					|| !UpdatePersonalInformationActivity.isNumeric(activity.codeText.getText().toString())) {
				// Example: code "123" fails on length alone, and a four-character code still lands
				// here whenever isNumeric rejects it.
				Toast.makeText(
						activity,
						activity
								.getResources()
								.getString(
										R.string.execute_registerrightcode),
						Toast.LENGTH_SHORT).show();
				activity.submitEnabled = true;
				return;
			} else if (activity.usernameText.getText().toString()
					.length() > 10) {
				Toast.makeText(
						activity,
						activity.getResources().getString(
								R.string.execute_usernamelenth),
						Toast.LENGTH_SHORT).show();
				activity.submitEnabled = true;
				return;
			} else if ("".equals(activity.codeText.getText().toString())) {
				Toast.makeText(
						activity,
						activity.getResources().getString(
								R.string.execute_regiscode),
						Toast.LENGTH_SHORT).show();
				activity.submitEnabled = true;
				return;
			}

			Thread thread = new Thread(new PersonalInfoSaveRunnable(this));
			thread.start();
		}
	}
}
