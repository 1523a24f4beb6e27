/*
 * Background version check, started after the settings click has cleared isUpdateShown. After a
 * one-second pause it queries StatusChecker with the Version string and reports the outcome to
 * messageHandler.
 */
package com.torrizo;

import android.os.Message;

import com.rentarex.StatusChecker;

class UpdateCheckTask implements Runnable {
   private SettingUpdateListener listener;

   UpdateCheckTask(SettingUpdateListener listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      try {
         Thread.sleep(1000L);
      } catch(Exception e) {}

      listener.activity.showProgress();

      StatusChecker statusChecker = new StatusChecker();
      statusChecker.setRequest(listener.activity.getResources().getString(R.string.Version));
      statusChecker.query();
      // Status 3 stores the returned items, which ApkDownloadThread later reads, and sends message
      // 1; isUpdateShown stays false on this path.
      if (statusChecker.getStatus() == 3) {
         listener.activity.dismissProgress();
         listener.activity.itemList = statusChecker.getItems();
         Message msg = new Message();
         msg.what = 1;
         listener.activity.messageHandler.sendMessage(msg);
      } else if (statusChecker.getStatus() == 1) {
         // Status 1 sends message 3 and any other status sends message 2. Both set isUpdateShown
         // again, so another check can start.
         listener.activity.dismissProgress();
         Message msg = new Message();
         msg.what = 3;
         listener.activity.messageHandler.sendMessage(msg);
         listener.activity.isUpdateShown = true;
      } else {
         listener.activity.dismissProgress();
         Message msg = new Message();
         msg.what = 2;
         listener.activity.messageHandler.sendMessage(msg);
         listener.activity.isUpdateShown = true;
      }
   }
}
