/*
 * Clears tipConfirmed, hides the first tip view and calls markFirstRunDone; the show-tip listener
 * sets the same flag.
 */
package com.torrizo;

import android.view.View;

class SearchCarHideTipClickListener implements View.OnClickListener {
   final SearchCarActivity activity;

   SearchCarHideTipClickListener(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.tipConfirmed = false;
      this.activity.firstTipView.setVisibility(View.GONE);
      this.activity.markFirstRunDone();
   }
}
