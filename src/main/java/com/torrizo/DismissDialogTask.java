/*
 * Closes the activity's progress dialog, but only if it exists and is showing, so running the task
 * early or twice is harmless.
 */
package com.torrizo;

class DismissDialogTask implements Runnable {
   private StipulationCarMessageActivity activity;

   DismissDialogTask(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

	@Override
	public void run() {
		if (activity.progressDialog != null) {
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}
		}
	}
}
