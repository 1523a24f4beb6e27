/*
 * Shows the progress dialog and sends message 9 to pointSelectHandler, which opens
 * SelectPointActivity in end-point mode.
 */
package com.torrizo;

import android.os.Message;
import android.view.View;

class PointSelectClickListener implements View.OnClickListener {
   private StipulationCarMessageActivity activity;

   PointSelectClickListener(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.showProgressDialog();
      Message msg = new Message();
      msg.what = 9;
      activity.pointSelectHandler.sendMessage(msg);
   }
}
