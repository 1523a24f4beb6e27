/*
 * Chooses by the history button's current label: 历史 opens HistoryActivity, and any other label
 * puts the screen back in its default call layout.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class SearchCarHistoryClickListener implements View.OnClickListener {
   final SearchCarActivity activity;

   SearchCarHistoryClickListener(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if("历史".equals(this.activity.historyButton.getText().toString())) {
         Intent intent = new Intent(this.activity, HistoryActivity.class);
         this.activity.startActivity(intent);
      } else {
         // Same reset as SearchCarResetViewsClickListener except that resultPanel is left as it
         // is; the labels are restored too, so the next click on this button opens history.
         this.activity.addressLayout.setVisibility(View.GONE);
         this.activity.secondTipView.setVisibility(View.GONE);
         this.activity.myLocationIcon.setVisibility(View.GONE);
         this.activity.callNowButton.setText("立即召车");
         this.activity.reserveButton.setText("预约召车");
         this.activity.historyButton.setText("历史");
         this.activity.moreButton.setText("更多");
         this.activity.titleText.setText("召车");
         this.activity.callNowButton.setVisibility(View.VISIBLE);
         this.activity.reserveButton.setVisibility(View.VISIBLE);
         this.activity.historyButton.setVisibility(View.VISIBLE);
         this.activity.moreButton.setVisibility(View.VISIBLE);
         this.activity.resultDetailPanel.setVisibility(View.GONE);
         this.activity.resultActionPanel.setVisibility(View.GONE);
      }

   }
}
