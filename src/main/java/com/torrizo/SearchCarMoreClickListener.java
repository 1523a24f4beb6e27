/*
 * Chooses by the more button's current label: 更多 opens SettingActivity, and any other label opens
 * HistoryActivity. Both reset listeners set the label back to 更多.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class SearchCarMoreClickListener implements View.OnClickListener {
   final SearchCarActivity activity;

   SearchCarMoreClickListener(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if("更多".equals(this.activity.moreButton.getText().toString())) {
         Intent intent = new Intent(this.activity, SettingActivity.class);
         this.activity.startActivity(intent);
      } else {
         Intent intent1 = new Intent(this.activity, HistoryActivity.class);
         this.activity.startActivity(intent1);
      }

   }
}
