/*
 * Updates the registration screen from worker results keyed by message what. Code 1 shows a
 * generic error toast, 2 completes registration and 3 shows a server error. Codes 4 and 5 drive
 * the resend-code countdown, and 6 reports a code request. Code 6 starts
 * RegisterCountdownRunnable, which then posts 4 each second and 5 when it ends.
 */
package com.torrizo;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;

class RegisterMessageHandler extends Handler{
	
	final RegisterActivity activity;
	
	RegisterMessageHandler(RegisterActivity activity){
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Toast.makeText(activity, activity.getResources().getString(R.string.execute_intelerror),
					Toast.LENGTH_SHORT).show();
			break;
		case 2:
			
			// On success the typed user number replaces the contents of personalMessageos as
			// "userNo¦". It is also stored in UserSession as both user number and user id, with
			// flag "N" and type "F".
			String userNo = activity.userNoEdit.getText().toString();
	    	try {
				activity.fileOutput = activity.openFileOutput("personalMessageos",
						Activity.MODE_PRIVATE);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
	    	try {
				activity.fileOutput.write((userNo + "¦").getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
	    	com.Business.UserSession.setUserNo(userNo);
	    	com.Business.UserSession.setUserId(userNo);
	    	com.Business.UserSession.setFlag("N");
	    	com.Business.UserSession.setType("F");
	    	com.Business.UserSession.setName(activity.nameEdit.getText().toString());
	    	if (com.Business.UserSession.isCitySelected()) {
				Intent i = new Intent(activity, SearchCarActivity.class);
				activity.startActivity(i);
				activity.finish();
			} else {
				Intent i = new Intent(activity, CitiesActivity.class);
				activity.startActivityForResult(i, 1);
			}
			break;
		case 3:
			// errorMessage is split on ¦ and field 1 is shown, so "E¦text" shows "text". A message
			// with no ¦ has no field 1 and throws ArrayIndexOutOfBoundsException.
			String[] tempArr = activity.errorMessage.split("\\¦");
			Toast.makeText(activity, tempArr[1], Toast.LENGTH_SHORT).show();
			break;
		case 4:
			// Shows the remaining seconds followed by the execute_relapse suffix in the highlight
			// colour. For example, 59 is shown as "59" plus that text.
			activity.codeButton.setText(activity.countdownSeconds + activity.getResources().getString(R.string.execute_relapse));
			activity.codeButton.setTextColor(activity.getResources().getColor(R.color.count_big_blue));
			break;
		// Sent once the countdown runnable has stopped. It restores the button label and colour,
		// resets the counter to 60 for the next countdown and allows sending a code again.
		case 5:
			activity.codeButton.setText(activity.getResources().getString(R.string.execute_getcode));
			activity.countdownSeconds = 60;
			activity.codeButton.setTextColor(activity.getResources().getColor(R.color.code_text));
			activity.sendCodeEnabled = true;
			break;
		case 6:
			activity.dismissProgress();
			// Only result code 2 starts the countdown, while 1 shows the generic error and any
			// other code a send-failure toast. The countdown loops only while active is true, so
			// it stops at once if active is false when this runs.
			if (activity.request.getResultCode() == 2) {
				Toast.makeText(activity, activity.getResources().getString(R.string.execute_codesendtophone),
						Toast.LENGTH_SHORT).show();
				new Thread(new RegisterCountdownRunnable(this)).start();
			} else if (activity.request.getResultCode() == 1) {
				Toast.makeText(activity, activity.getResources().getString(R.string.execute_intelerror),
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, activity.getResources().getString(R.string.execute_codesendtophoneerror),
						Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

}
