/*
 * Opens SelectPointActivity for the start or the end point, chosen by the message code and passed
 * on as the exeFlage extra.
 */
package com.torrizo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class PointSelectHandler extends Handler {
   private StipulationCarMessageActivity activity;

   PointSelectHandler(StipulationCarMessageActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message msg) {
      Intent intent;
      switch (msg.what) {
      // Code 8 opens the start point and code 9 the end point; any other code is ignored.
      case 8:
         intent = new Intent(activity, SelectPointActivity.class);
         intent.putExtra("exeFlage", "start");
         activity.startActivity(intent);
         break;
      case 9:
         intent = new Intent(activity, SelectPointActivity.class);
         intent.putExtra("exeFlage", "end");
         activity.startActivity(intent);
         break;
      default:
         break;
      }
   }
}
