/*
 * Sets tipConfirmed and hides the second tip view; the hide-tip listener clears the same flag.
 */
package com.torrizo;

import android.view.View;

class SearchCarShowTipClickListener implements View.OnClickListener {
   final SearchCarActivity activity;

   SearchCarShowTipClickListener(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.tipConfirmed = true;
      this.activity.secondTipView.setVisibility(View.GONE);
   }
}
