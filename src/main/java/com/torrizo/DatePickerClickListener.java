/*
 * Opens a date picker seeded from the activity's shared calendar, and the chosen date goes to
 * activity.dateSetListener.
 */
package com.torrizo;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener {
   private StipulationCarMessageActivity activity;

   DatePickerClickListener(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // Marks the date picker as the active one; TimePickerClickListener sets 2 instead.
      activity.pickerType = 1;
      (new DatePickerDialog(activity, activity.dateSetListener, activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH))).show();
   }
}
