/*
 * Applies message codes to the personal-info screen on the handler's thread. Codes 1, 2 and 4 show
 * toasts, with 2 showing the activity's resultMessage. Code 3 shows success and copies the
 * username and phone fields into UserSession. Code 7 confirms the code was sent, and codes 5 and 6
 * drive the get-code button's countdown label.
 */
package com.torrizo;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.Business.UserSession;

class PersonalInfoHandler extends Handler {
	final UpdatePersonalInformationActivity activity;
	
	 PersonalInfoHandler(UpdatePersonalInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Toast.makeText(
					activity,
					activity.getResources().getString(
							R.string.execute_intelerror),
					Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(activity, activity.resultMessage,
					Toast.LENGTH_SHORT).show();
			break;
		case 3:
			Toast.makeText(
					activity,
					activity
							.getResources()
							.getString(
									R.string.execute_updatesuccess),
					Toast.LENGTH_SHORT).show();
			// 更新UserSession
			UserSession.setUsername(activity.usernameText.getText()
					.toString());
			UserSession.setPhone(activity.phoneText.getText()
					.toString());
			break;
		case 4:
			activity.dismissProgress();
			Toast.makeText(
					activity,
					activity.getResources().getString(
							R.string.execute_wahterror),
					Toast.LENGTH_SHORT).show();
			break;
		
		case 5:
			// The label is the number followed by the execute_relapse string; for example,
			// countdown 42 shows 42 and then that text.
			activity.getCodeButton.setText(activity.countdown
					+ activity
							.getResources()
							.getString(
									R.string.execute_relapse));
			activity.getCodeButton.setTextColor(activity
					.getResources().getColor(
							R.color.count_big_blue));
			break;
		case 6:
			activity.getCodeButton.setText(activity.getResources().getString(
							R.string.execute_getcode));
			// Resetting countdown to 60 and re-enabling canSendCode prepares the next countdown,
			// and the restored label lets PersonalInfoCodeListener accept taps again.
			activity.countdown = 60;
			activity.getCodeButton.setTextColor(activity
					.getResources().getColor(
							R.color.code_text));
			activity.canSendCode = true;
			break;
		case 7:
			activity.dismissProgress();
			Toast.makeText(
					activity,
					activity
							.getResources()
							.getString(
									R.string.execute_codesendtophone),
					Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
