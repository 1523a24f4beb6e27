package com.torrizo;

import android.os.Message;

class SubmitTask implements Runnable {
   private SubmitClickListener2 listener;

   SubmitTask(SubmitClickListener2 listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      listener.activity.showProgressDialog();
      Message msg = new Message();
      msg.what = 8;
      listener.activity.pointSelectHandler.sendMessage(msg);
   }
}
