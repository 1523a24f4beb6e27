package com.torrizo;

import android.view.View;

class SearchCarResetViewsClickListener implements View.OnClickListener {
   final SearchCarActivity activity;

   SearchCarResetViewsClickListener(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // Returns the screen to its idle state. The labels matter because other listeners branch on
      // these exact texts, such as "预约召车" and "更多".
      this.activity.resultPanel.setVisibility(8);
      this.activity.resultDetailPanel.setVisibility(8);
      this.activity.resultActionPanel.setVisibility(8);
      this.activity.callNowButton.setVisibility(0);
      this.activity.reserveButton.setVisibility(0);
      this.activity.addressLayout.setVisibility(8);
      this.activity.secondTipView.setVisibility(8);
      this.activity.myLocationIcon.setVisibility(8);
      this.activity.historyButton.setVisibility(0);
      this.activity.moreButton.setVisibility(0);
      this.activity.titleText.setText("召车");
      this.activity.callNowButton.setText("立即召车");
      this.activity.reserveButton.setText("预约召车");
      this.activity.historyButton.setText("历史");
      this.activity.moreButton.setText("更多");
   }
}
