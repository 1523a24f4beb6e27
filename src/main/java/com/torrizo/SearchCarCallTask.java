/*
 * Runs off the UI thread: records an order built from the session user and the content string, and
 * dials the phone number only when the order submit reports result code 1. Any other code posts
 * what=8, which makes the handler dismiss progress and show a cannot-contact toast.
 */
package com.torrizo;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import com.model.Order;
import com.rentarex.OrderSubmit;

class SearchCarCallTask implements Runnable {
   final SearchCarCallClickListener parent;
   private final String content;
   private final String phone;

   SearchCarCallTask(SearchCarCallClickListener parent, String content, String phone) {
      this.parent = parent;
      this.content = content;
      this.phone = phone;
   }

   @Override
   public void run() {
      this.parent.activity.showProgress();
      Order order = new Order();
      order.setCustomerId(com.Business.UserSession.getMobile());
      order.setTotal(this.content);
      order.setStatus("");
      order.setCreatedAt("H");
      order.setTag(com.Business.UserSession.getUserId());
      order.setNote("");
      order.setQuantity(com.Business.UserSession.getUserName());
      order.setSku("0");
      OrderSubmit orderSubmit = new OrderSubmit();
      orderSubmit.setOrder(order);
      orderSubmit.submitOrder();
      if(orderSubmit.getResultCode() == 1) {
         // ACTION_CALL places the call directly rather than opening the dialer; the number is tel:
         // plus the raw phone string with no checks.
         Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phone));
         this.parent.activity.startActivity(intent);
      } else {
         Message msg1 = new Message();
         msg1.what = 8;
         this.parent.activity.handler.sendMessage(msg1);
      }

   }
}
