/*
 * Closes the activity's progress dialog when one exists and is showing; with no dialog, or a
 * hidden one, it does nothing.
 */
package com.torrizo;

class PersonalInfoDismissRunnable implements Runnable {
	final UpdatePersonalInformationActivity activity;
	
	PersonalInfoDismissRunnable(UpdatePersonalInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null
				&& activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}
}
