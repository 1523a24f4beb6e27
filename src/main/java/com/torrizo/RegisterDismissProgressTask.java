/*
 * Dismisses the activity's progress dialog when one exists and is showing; otherwise it does
 * nothing, so calling it twice or before any dialog has no effect.
 */
package com.torrizo;

class RegisterDismissProgressTask implements Runnable {
   final RegisterActivity activity;

   RegisterDismissProgressTask(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      if(this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }
   }
}
