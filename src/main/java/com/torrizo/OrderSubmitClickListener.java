/*
 * Validates the order form when submit is clicked and passes a valid order to a GeocodeTask
 * thread. The progress dialog is shown first, and each rejecting branch dismisses it before
 * showing a toast or sending a message. The checks run in order: start address, end address, date
 * label, time label, phone, then appointment time. The first failure skips the rest.
 */
package com.torrizo;

import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;

class OrderSubmitClickListener implements View.OnClickListener {
   final StipulationCarMessageActivity activity;

   OrderSubmitClickListener(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.showProgressDialog();
      if ("".equals(activity.startAddressView.getText().toString()) || activity.endAddressView.getText().toString() == null) {
         activity.dismissProgressDialog();
         Toast.makeText(activity, "请输入正确的起点信息..", Toast.LENGTH_SHORT).show();
      } else if ("".equals(activity.endAddressView.getText().toString()) || activity.endAddressView.getText().toString() == null) {
         activity.dismissProgressDialog();
         Toast.makeText(activity, "请输入正确的终点信息..",Toast.LENGTH_SHORT).show();
      } else if ("日期".equals(activity.dateButton.getText().toString()) || activity.dateButton.getText().toString() == null) {
         activity.dismissProgressDialog();
         Toast.makeText(activity, "请选择日期..", Toast.LENGTH_SHORT).show();
      } else if ("时间".equals(activity.timeButton.getText().toString()) || activity.timeButton.getText().toString() == null) {
         activity.dismissProgressDialog();
         Toast.makeText(activity, "请选择时间..",Toast.LENGTH_SHORT).show();
      } else if (!StipulationCarMessageActivity.isValidPhone(activity.phoneText.getText().toString())) {
         activity.dismissProgressDialog();
         Toast.makeText(activity, activity.getResources().getString(R.string.execute_phonenoerror), Toast.LENGTH_SHORT).show();
      } else {
         Long crtTime = Long.valueOf(StipulationCarMessageActivity.getCurrentTimeMillis() / 1000);
         long appointTime = 0;
         try {
            String dateTimeStr = activity.dateButton.getText().toString() + " " + activity.timeButton.getText().toString();
            // Together the button texts must match yyyy-MM-dd HH:mm:ss, and both times are
            // compared in whole seconds since the epoch.
            appointTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(dateTimeStr).getTime() / 1000;
         } catch (ParseException e) {
            e.printStackTrace();
         }

         // The appointment must lie roughly one hour in the future (in seconds)
         if (appointTime - crtTime < 3570) {
            // An appointment 3570 seconds ahead is accepted and one 3569 seconds ahead is
            // rejected. A parse failure leaves appointTime at 0, so the difference is negative and
            // the order is rejected. Message 4 shows the one-hour toast.
            activity.dismissProgressDialog();
            Message msg = new Message();
            msg.what = 4;
            activity.messageHandler.sendMessage(msg);
         } else {
            (new Thread(new GeocodeTask(this))).start();
         }
      }
   }
}
