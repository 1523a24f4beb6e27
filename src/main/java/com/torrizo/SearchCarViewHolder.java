/*
 * Holds the views of one car-search list row, so getView can rebind a recycled row without calling
 * findViewById again.
 */
package com.torrizo;

import android.widget.ImageButton;
import android.widget.TextView;

class SearchCarViewHolder {
	TextView driverName;
	TextView licensePlate;
	TextView direction;
	ImageButton contactButton;
	TextView distance;
	TextView relativePosition;
	TextView searchCarPrice;
	final SearchCarPoiListItemActivity activity;

	SearchCarViewHolder(SearchCarPoiListItemActivity activity) {
		this.activity = activity;
	}
}
