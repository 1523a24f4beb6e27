/*
 * Runs the personal-info save off the click thread. It shows progress, pauses half a second, calls
 * submitUpdate, then re-enables submit before closing progress, so PersonalInfoSubmitListener will
 * accept the next tap.
 */
package com.torrizo;

class PersonalInfoSaveRunnable implements Runnable {
	final PersonalInfoSubmitListener clickListener;
	
	PersonalInfoSaveRunnable(PersonalInfoSubmitListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		clickListener.activity.showProgress();
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		clickListener.activity.submitUpdate();
		clickListener.activity.submitEnabled = true;
		clickListener.activity.dismissProgress();
	}
}
