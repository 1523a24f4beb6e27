package com.torrizo;

import android.view.View;

class SettingUpdateListener implements View.OnClickListener {
   final SettingActivity activity;

   SettingUpdateListener(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // Only one update check may run at a time
      if (activity.isUpdateShown) {
         activity.isUpdateShown = false;
         (new Thread(new UpdateCheckTask(this))).start();
      }
   }
}
