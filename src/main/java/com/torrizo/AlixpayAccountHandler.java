/*
 * Reacts to the account fetch's messages on the handler's thread. Message 1 only closes the
 * progress dialog. Message 3 closes it, stores accountFetch's items on the activity and opens
 * AccountInformationActivity with them under "accArr". Any other code is ignored.
 */
package com.torrizo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class AlixpayAccountHandler extends Handler {
   private AlixpayActivity activity;

   AlixpayAccountHandler(AlixpayActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message msg) {
      switch (msg.what) {
      case 1:
         activity.dismissDialog();
         break;
      case 3:
         Intent backIntent;
         activity.dismissDialog();
         activity.accountItems = activity.accountFetch.getItems();
         backIntent = new Intent(activity, AccountInformationActivity.class);
         backIntent.putExtra("accArr", activity.accountItems);
         activity.startActivity(backIntent);
         break;
      default:
         break;
      }
   }
}
