/*
 * Click handler that finishes StipulationCarMessageActivity and closes the screen it belongs to.
 */
package com.torrizo;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
   private StipulationCarMessageActivity activity;

   CloseClickListener(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.finish();
   }
}
