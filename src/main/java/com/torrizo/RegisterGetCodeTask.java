/*
 * Runs off the UI thread: shows progress, waits one second, then sends the code request for the
 * entered mobile number and posts what=6 to the activity's handler.
 */
package com.torrizo;

import android.os.Message;

import com.rentarex.SignedKeySend;

class RegisterGetCodeTask implements Runnable {
   final RegisterGetCodeClickListener parent;

   RegisterGetCodeTask(RegisterGetCodeClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void run() {
      this.parent.activity.showProgress();

      try {
         Thread.sleep(1000L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

      // Only one task sends per enabling: the flag is cleared before sending and this task never
      // sets it back, so a later tap sends nothing until it is set true again.
      if(this.parent.activity.sendCodeEnabled) {
         this.parent.activity.sendCodeEnabled = false;
         this.parent.activity.request = new SignedKeySend();
         this.parent.activity.request.setKey(this.parent.activity.mobileEdit.getText().toString());
         com.Business.UserSession.setMobile(this.parent.activity.mobileEdit.getText().toString());
         this.parent.activity.request.sendSignedKey();
         Message msg = new Message();
         msg.what = 6;
         this.parent.activity.handler.sendMessage(msg);
      }

   }
}
