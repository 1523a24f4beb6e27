/*
 * Copies the date picked in the dialog into the activity's shared calendar, then refreshes the
 * shown date and time text.
 */
package com.torrizo;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class StipulationDateSetListener implements DatePickerDialog.OnDateSetListener {
   private StipulationCarMessageActivity activity;

   StipulationDateSetListener(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDateSet(DatePicker view, int year, int month, int day) {
      activity.calendar.set(Calendar.YEAR, year);
      // DatePicker gives month zero-based, as Calendar.MONTH expects, so it is stored unchanged.
      activity.calendar.set(Calendar.MONTH, month);
      activity.calendar.set(Calendar.DAY_OF_MONTH, day);
      activity.updateDateTimeText();
   }
}
