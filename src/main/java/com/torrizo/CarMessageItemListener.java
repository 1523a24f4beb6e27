/*
 * When an end-point suggestion is picked, copies the field's text into endAddress, clears
 * endSuggestEnabled and closes the suggestion drop-down.
 */
package com.torrizo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class CarMessageItemListener implements OnItemClickListener {
	final StipulationCarMessageActivity activity;
	
	CarMessageItemListener(StipulationCarMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// endAddress is static, so the chosen address is shared by every instance of the activity.
		StipulationCarMessageActivity.endAddress=activity.endAddressView.getText().toString();
	    activity.endSuggestEnabled=false;
		activity.endAddressView.dismissDropDown();
	}
}
