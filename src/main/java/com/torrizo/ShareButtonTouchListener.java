/*
 * One listener for several SinaShareActivity buttons. A click finishes the activity. A touch swaps
 * the touched button between a pressed and a released drawable, and the view id decides which
 * button field is restyled. The two top buttons use the left_top_button pair, and the two Weibo
 * buttons use the sharebtn pair.
 */
package com.torrizo;

import android.view.MotionEvent;
import android.view.View;

class ShareButtonTouchListener implements View.OnClickListener, View.OnTouchListener {
   private SinaShareActivity activity;

   ShareButtonTouchListener(SinaShareActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // Every view that has this as its click listener closes the screen, whichever button it is.
      activity.finish();
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      if (v.getId() == R.id.top_btn_left) {
         if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.backButton.setBackgroundResource(R.drawable.left_top_button);
         }
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.backButton.setBackgroundResource(R.drawable.left_top_button1);
         }
      } else if (v.getId() == R.id.top_btn_right) {
         if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.shareTextButton.setBackgroundResource(R.drawable.left_top_button);
         }
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.shareTextButton.setBackgroundResource(R.drawable.left_top_button1);
         }
      } else if (v.getId() == R.id.bindweibo) {
         if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.bindWeiboButton.setBackgroundResource(R.drawable.sharebtn1);
         }
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.bindWeiboButton.setBackgroundResource(R.drawable.sharebtn2);
         }
      } else if (v.getId() == R.id.rebindweibo) {
         if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.rebindButton.setBackgroundResource(R.drawable.sharebtn1);
         }
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.rebindButton.setBackgroundResource(R.drawable.sharebtn2);
         }
      }

      // Returning false leaves the event unconsumed, so the view's own handling and click delivery
      // still take place.
      return false;
   }
}
