/*
 * Holds a content string and phone number fixed at construction and, on each click, starts
 * SearchCarCallTask with them on a new thread.
 */
package com.torrizo;

import android.view.View;

class SearchCarCallClickListener implements View.OnClickListener {
   final SearchCarActivity activity;
   private final String content;
   private final String phone;

   SearchCarCallClickListener(SearchCarActivity activity, String content, String phone) {
      this.activity = activity;
      this.content = content;
      this.phone = phone;
   }

   @Override
   public void onClick(View v) {
      (new Thread(new SearchCarCallTask(this, this.content, this.phone))).start();
   }
}
