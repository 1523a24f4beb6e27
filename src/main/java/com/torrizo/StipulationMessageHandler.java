/*
 * Turns result codes from the order flow into toasts on the UI thread, and dismisses the progress
 * dialog for each known code.
 */
package com.torrizo;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class StipulationMessageHandler extends Handler {
   private StipulationCarMessageActivity activity;

   StipulationMessageHandler(StipulationCarMessageActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message msg) {
      switch (msg.what) {
      case 1:
         activity.dismissProgressDialog();
         Toast.makeText(activity, "服务器连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
         break;
      case 2:
         activity.dismissProgressDialog();
         Toast.makeText(activity, "信息发布成功，预约结果会在5分钟内以手机短信的形式发送到您的手机", Toast.LENGTH_LONG).show();

         // Success resets the form. The date and time buttons go back to their placeholder labels,
         // which OrderSubmitClickListener treats as not yet chosen.
         activity.dateButton.setText("日期");
         activity.timeButton.setText("时间");
         activity.startAddressView.setText("");
         activity.endAddressView.setText("");

         break;
      case 3:
         activity.dismissProgressDialog();
         // A resultCode of "1" selects the balance message, and any other value gets the generic
         // failure toast.
         if ("1".equals(activity.resultCode)) {
            Toast.makeText(activity, "余额不足", Toast.LENGTH_SHORT).show();
         } else{
            Toast.makeText(activity, "预约失败，请稍后再试", Toast.LENGTH_SHORT).show();
         }

         break;
      case 4:
         // Sent by OrderSubmitClickListener when the appointment is less than 3570 seconds ahead.
         activity.dismissProgressDialog();
         Toast.makeText(activity, "预约时间必须是当前时间的一小时后", Toast.LENGTH_SHORT).show();
         break;
      default:
         break;
      }
   }
}
