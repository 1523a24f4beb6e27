/*
 * Runs a suggestion search on each text change while searching is set, replacing activity.search
 * each time; when it is clear, one change is skipped and the flag is set again.
 */
package com.torrizo;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.MKSearch;

class SearchCarSuggestWatcher implements TextWatcher {
   final SearchCarActivity activity;

   SearchCarSuggestWatcher(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable s) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      if(this.activity.searching) {
         this.activity.poiAutoText.dismissDropDown();
         this.activity.search = new MKSearch();
         this.activity.search.init(this.activity.mapManager, new SearchCarSearchListener(this.activity));
         // Searches the field's whole current text, not just the changed part, with results going
         // to SearchCarSearchListener.
         this.activity.search.suggestionSearch(this.activity.poiAutoText.getText().toString());
      } else {
         this.activity.searching = true;
      }

   }
}
