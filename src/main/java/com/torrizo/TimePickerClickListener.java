/*
 * Opens a 24-hour time picker seeded from the activity's calendar, and the choice goes to
 * activity.timeSetListener.
 */
package com.torrizo;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

class TimePickerClickListener implements View.OnClickListener {
   private StipulationCarMessageActivity activity;

   TimePickerClickListener(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // Marks the time picker as the active one; DatePickerClickListener sets 1 instead.
      activity.pickerType = 2;
      (new TimePickerDialog(activity, activity.timeSetListener, activity.calendar.get(Calendar.HOUR_OF_DAY), activity.calendar.get(Calendar.MINUTE), true)).show();
   }
}
