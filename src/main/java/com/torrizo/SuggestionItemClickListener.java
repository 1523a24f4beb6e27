/*
 * When a start suggestion is picked, saves the field's text in the static startAddress and closes
 * the dropdown.
 */
package com.torrizo;

import android.view.View;
import android.widget.AdapterView;

class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
   private StipulationCarMessageActivity activity;

   SuggestionItemClickListener(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      StipulationCarMessageActivity.startAddress = activity.startAddressView.getText().toString();
      // Skips the suggestion search that the field's next text change would otherwise start.
      activity.startSuggestEnabled = false;
      activity.startAddressView.dismissDropDown();
   }
}
