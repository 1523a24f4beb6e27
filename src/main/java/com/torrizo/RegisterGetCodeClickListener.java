/*
 * Requests a verification code on click: an invalid mobile number only shows a toast, and the
 * request runs only while the code button still shows the execute_getcode label.
 */
package com.torrizo;

import android.view.View;
import android.widget.Toast;

class RegisterGetCodeClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   RegisterGetCodeClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if(!RegisterActivity.isMobileNumber(this.activity.mobileEdit.getText().toString())) {
         Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_phonenoerror), Toast.LENGTH_SHORT).show();
      } else if(this.activity.getResources().getString(R.string.execute_getcode).equals(this.activity.codeButton.getText().toString())) {
         this.activity.active = true;

         // RegisterGetCodeTask makes the request off the UI thread.
         try {
            (new Thread(new RegisterGetCodeTask(this))).start();
         } catch (Exception e) {
         }
      }

   }
}
