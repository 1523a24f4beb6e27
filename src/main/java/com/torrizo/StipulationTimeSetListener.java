/*
 * Writes the picked hour and minute into the activity's shared calendar and refreshes the date and
 * time text. The date fields set by StipulationDateSetListener stay as they are.
 */
package com.torrizo;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

class StipulationTimeSetListener implements TimePickerDialog.OnTimeSetListener {
   private StipulationCarMessageActivity activity;

   StipulationTimeSetListener(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTimeSet(TimePicker view, int hour, int minute) {
      activity.calendar.set(Calendar.HOUR_OF_DAY, hour);
      activity.calendar.set(Calendar.MINUTE, minute);
      activity.updateDateTimeText();
   }
}
