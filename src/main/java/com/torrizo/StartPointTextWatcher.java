/*
 * Runs a map suggestion search for the start field on each text change, unless that change was
 * flagged to be skipped.
 */
package com.torrizo;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.MKSearch;

class StartPointTextWatcher implements TextWatcher {
   final StipulationCarMessageActivity activity;

   StartPointTextWatcher(StipulationCarMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {}

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // SuggestionItemClickListener and LocationResetClickListener clear the flag before changing
      // the text. This branch then skips that one change and sets the flag again, so later edits
      // search.
      if (activity.startSuggestEnabled == true) {
         activity.startAddressView.dismissDropDown();
         // Each keystroke replaces activity.suggestionSearch with a new MKSearch, and its results
         // go to StartSuggestionSearchListener.
         activity.suggestionSearch = new MKSearch();
         activity.suggestionSearch.init(activity.mapManager, new StartSuggestionSearchListener(this));
         activity.suggestionSearch.suggestionSearch(activity.startAddressView.getText().toString());
      } else
         activity.startSuggestEnabled = true;
   }
}
