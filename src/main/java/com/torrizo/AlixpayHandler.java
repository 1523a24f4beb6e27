/*
 * Acts on what=1 messages whose obj is a result string: it logs the string, reads its status code
 * and picks one of three outcomes. Every message then reaches the base Handler, and any exception,
 * such as a non-String obj, is printed and dropped.
 */
package com.torrizo;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class AlixpayHandler extends Handler {
   final AlixpayActivity activity;

   AlixpayHandler(AlixpayActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message msg) {
      try {
         String result = (String)msg.obj;
         Log.e(AlixpayActivity.TAG, result);
         switch(msg.what) {
            case 1:
               com.alipay.forAndroid.d.a(AlixpayActivity.TAG, result);

               try {
                  // Extract the value between "resultStatus={" and "};memo="
                  int x = result.indexOf("resultStatus=");
                  int end = result.indexOf("};memo=");
                  // Takes the text after resultStatus={ up to };memo=. Example: for
                  // resultStatus={9000};memo={} x is 0, the start is 14 and status is 9000. A
                  // missing marker makes substring throw, which lands in the catch below.
                  String status = result.substring(x + "resultStatus={".length(), end);
                  com.alipay.forAndroid.t checker = new com.alipay.forAndroid.t(result);
                  if(checker.a() == 1) {
                     com.alipay.forAndroid.d.a(this.activity, "提示", this.activity.getResources().getString(R.string.check_sign_failed), android.R.drawable.ic_dialog_alert);
                  } else if(status.equals("9000")) {
                     (new Thread(new DelayedCheckTask(this))).start();
                  } else {
                     this.activity.dismissDialog();
                  }
               } catch (Exception e1) {
                  e1.printStackTrace();
                  com.alipay.forAndroid.d.a(this.activity, "提示", "订单取消", R.drawable.infoicon);
               }
         }

         super.handleMessage(msg);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
