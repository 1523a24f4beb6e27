/*
 * Puts the execute_mylocation resource text into the start address field without starting a
 * suggestion search.
 */
package com.torrizo;

import android.view.View;

class LocationResetClickListener implements View.OnClickListener {
   private StipulationCarMessageActivity activity;

   LocationResetClickListener(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v){
      // Suppress the suggestion search triggered by this text change
      activity.startSuggestEnabled = false;
      // setText fires StartPointTextWatcher, which uses up the false flag and sets it back to
      // true.
      activity.startAddressView.setText(activity.getResources().getString(R.string.execute_mylocation));
   }
}
