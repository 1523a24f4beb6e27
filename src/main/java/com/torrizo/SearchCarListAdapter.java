/*
 * Feeds the car-search ListView from a list of HashMap rows, one per entry. Each item view is
 * filled through a SearchCarViewHolder kept in the view's tag, so recycled views skip the lookups.
 * Every row's contact button gets a ContactClickListener bound to that row's position, which leads
 * to CallDriverTask. Each getView call also writes the holder it uses into the activity's helper
 * field, so that field refers to the last row bound.
 */
package com.torrizo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

class SearchCarListAdapter extends BaseAdapter {
	Context context;
	ArrayList items;
	LayoutInflater inflater;
	final SearchCarPoiListItemActivity activity;

	public SearchCarListAdapter(SearchCarPoiListItemActivity activity, Context context,
			ArrayList items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
		// The string layout_inflater is the value of Context.LAYOUT_INFLATER_SERVICE.
		this.inflater = ((LayoutInflater) this.context.getSystemService("layout_inflater"));
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		// Returns the boxed position rather than the row map; code that needs the row must index
		// items itself.
		return Integer.valueOf(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.searchcar_listview_item_layout, null);
			this.activity.helper = new SearchCarViewHolder(activity);
			this.activity.helper.driverName = ((TextView) convertView.findViewById(R.id.driverName));
			this.activity.helper.licensePlate = ((TextView) convertView.findViewById(R.id.licensePlate));
			this.activity.helper.direction = ((TextView) convertView.findViewById(R.id.direction));
			this.activity.helper.contactButton = ((ImageButton) convertView.findViewById(R.id.contactBtn));
			this.activity.helper.distance = ((TextView) convertView.findViewById(R.id.distance));
			this.activity.helper.relativePosition = ((TextView) convertView.findViewById(R.id.relativePosition));
			this.activity.helper.searchCarPrice = ((TextView) convertView.findViewById(R.id.searchCarPrice));
			convertView.setTag(this.activity.helper);
		} else {
			this.activity.helper = ((SearchCarViewHolder) convertView.getTag());
		}

		// Each value is read with toString, so a row missing LicensePlate or any later key throws
		// NullPointerException while binding.
		this.activity.helper.licensePlate.setText(((HashMap) this.items.get(position)).get("LicensePlate").toString());
		this.activity.helper.direction.setText(((HashMap) this.items.get(position)).get("TravelDirection").toString());
		this.activity.helper.driverName.setText(((HashMap) this.items.get(position)).get("DriverName").toString());
		// The driver name is filled in but never shown.
		this.activity.helper.driverName.setVisibility(View.GONE);
		this.activity.helper.distance.setText(((HashMap) this.items.get(position)).get("Distance").toString());
		this.activity.helper.relativePosition.setText(((HashMap) this.items.get(position)).get("RelativePosition")
				.toString());
		this.activity.helper.searchCarPrice.setText(((HashMap) this.items.get(position)).get("SearchCarPrice")
				.toString());
		// A new listener is set on every bind, so a recycled view's button always acts on the
		// position it now shows.
		this.activity.helper.contactButton.setOnClickListener(new ContactClickListener(this, position));
		return convertView;
	}
}
