/*
 * Puts the search-car screen back in its default layout: hides every result panel, the address
 * layout, the second tip and the location icon, shows the four bottom buttons and restores their
 * labels and the title.
 */
package com.torrizo;

import android.view.View;

class SearchCarResetViewsClickListener implements View.OnClickListener {
   final SearchCarActivity activity;

   SearchCarResetViewsClickListener(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.resultPanel.setVisibility(View.GONE);
      this.activity.resultDetailPanel.setVisibility(View.GONE);
      this.activity.resultActionPanel.setVisibility(View.GONE);
      this.activity.callNowButton.setVisibility(View.VISIBLE);
      this.activity.reserveButton.setVisibility(View.VISIBLE);
      this.activity.addressLayout.setVisibility(View.GONE);
      this.activity.secondTipView.setVisibility(View.GONE);
      this.activity.myLocationIcon.setVisibility(View.GONE);
      this.activity.historyButton.setVisibility(View.VISIBLE);
      this.activity.moreButton.setVisibility(View.VISIBLE);
      this.activity.titleText.setText("召车");
      // These labels matter because the history, more and order listeners choose their action by
      // comparing the button text with these exact strings.
      this.activity.callNowButton.setText("立即召车");
      this.activity.reserveButton.setText("预约召车");
      this.activity.historyButton.setText("历史");
      this.activity.moreButton.setText("更多");
   }
}
