/*
 * Runs on its own thread: it shows the activity's progress dialog, then posts message 8 to
 * pointSelectHandler to continue the start-point selection.
 */
package com.torrizo;

import android.os.Message;

class StartPointSelectTask implements Runnable {
   private StartPointSelectClickListener listener;

   StartPointSelectTask(StartPointSelectClickListener listener) {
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
