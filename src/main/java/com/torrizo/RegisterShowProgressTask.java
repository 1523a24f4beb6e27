package com.torrizo;

import android.app.ProgressDialog;

/**
 * Replaces activity.progressDialog with a new spinner dialog. Back cancels it, but
 * touches outside do not.
 */
class RegisterShowProgressTask implements Runnable {
   final RegisterActivity activity;

   RegisterShowProgressTask(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.progressDialog = new ProgressDialog(this.activity);
      this.activity.progressDialog.setMessage("正在处理...");
      this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      this.activity.progressDialog.setCancelable(true);
      this.activity.progressDialog.setCanceledOnTouchOutside(false);
      this.activity.progressDialog.show();
   }
}
