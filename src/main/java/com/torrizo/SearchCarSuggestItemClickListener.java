/*
 * Clears searching, so the watcher skips the next text change instead of searching, and closes the
 * suggestion drop-down.
 */
package com.torrizo;

import android.view.View;
import android.widget.AdapterView;

class SearchCarSuggestItemClickListener implements AdapterView.OnItemClickListener {
   final SearchCarActivity activity;

   SearchCarSuggestItemClickListener(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      this.activity.searching = false;
      this.activity.poiAutoText.dismissDropDown();
   }
}
