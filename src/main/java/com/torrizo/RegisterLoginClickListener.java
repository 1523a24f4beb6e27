/*
 * Serves as click and touch listener for the register screen: a click leaves registration for
 * LoginActivity, and touches swap pressed and released backgrounds on three views.
 */
package com.torrizo;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

class RegisterLoginClickListener implements View.OnClickListener, View.OnTouchListener {
   final RegisterActivity activity;

   RegisterLoginClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(this.activity, LoginActivity.class);
      this.activity.startActivity(intent);
      // finish removes registration from the back stack, so Back from login does not return to it.
      this.activity.finish();
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      // Only ACTION_DOWN and ACTION_UP change a background; other actions, and views with other
      // ids, leave it unchanged.
      if(v.getId() == R.id.top_btn_left) {
         if(event.getAction() == MotionEvent.ACTION_UP) {
            this.activity.topLeftButton.setBackgroundResource(R.drawable.left_top_button);
         }

         if(event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.topLeftButton.setBackgroundResource(R.drawable.left_top_button1);
         }
      } else if(v.getId() == R.id.register_submit) {
         if(event.getAction() == MotionEvent.ACTION_UP) {
            this.activity.submitButton.setBackgroundResource(R.drawable.button_bg);
         }

         if(event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.submitButton.setBackgroundResource(R.drawable.button_bg1);
         }
      } else if(v.getId() == R.id.useagreement) {
         if(event.getAction() == MotionEvent.ACTION_UP) {
            this.activity.useAgreementView.setBackgroundResource(R.color.text1);
         }

         if(event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.useAgreementView.setBackgroundResource(R.color.text2);
         }
      }

      // Returning false leaves the event unconsumed, so the view still gets its normal press and
      // click handling.
      return false;
   }
}
