/*
 * Chooses by the reserve button's label: 预约召车 opens StipulationCarMessageActivity, and any other
 * label starts a nearby-car search on a new thread when the current address is usable.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SearchCarOrderClickListener implements View.OnClickListener {
   final SearchCarActivity activity;

   SearchCarOrderClickListener(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // The address test reads the static currentAddress, not the text on screen.
      if("预约召车".equals(this.activity.reserveButton.getText().toString())) {
         Intent intent = new Intent(this.activity, StipulationCarMessageActivity.class);
         this.activity.startActivity(intent);
      } else if(SearchCarActivity.currentAddress != null && !"".equals(SearchCarActivity.currentAddress) && !"无法获取您的当前位置".equals(SearchCarActivity.currentAddress)) {
         (new Thread(new SearchCarNearbyTask(this))).start();
      } else {
         // A null, empty or "无法获取您的当前位置" address only shows this toast.
         Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_yourlocationisnull), Toast.LENGTH_LONG).show();
      }

   }
}
