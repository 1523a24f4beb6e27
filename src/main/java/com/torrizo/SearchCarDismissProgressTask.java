/*
 * Dismisses the activity's progress dialog when one exists and is showing; otherwise it does
 * nothing, so calling it twice or before any dialog has no effect.
 */
package com.torrizo;

class SearchCarDismissProgressTask implements Runnable {
   final SearchCarActivity activity;

   SearchCarDismissProgressTask(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      if(this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
         this.activity.progressDialog.dismiss();
      }
   }
}
