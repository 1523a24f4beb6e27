package com.torrizo;

import android.view.MotionEvent;
import android.view.View;

class SearchCarMapTouchListener implements View.OnTouchListener {
   final SearchCarActivity activity;

   SearchCarMapTouchListener(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      switch(event.getAction()) {
         // Finger up asks the loop task to geocode the new center. Returning false lets
         // the map still pan.
         case MotionEvent.ACTION_UP:
            this.activity.followLocation = false;
            this.activity.mapMoved = true;
         default:
            return false;
      }
   }
}
