/*
 * Keeps the city wheel in step with the country wheel: on each change it loads the newly selected
 * country's city row and centres the selection.
 */
package com.torrizo;

import com.Business.OnWheelChangedListener;
import com.Business.WheelAdapter;
import com.Business.WheelView;

class CityWheelChangedListener implements OnWheelChangedListener {
	final CitiesActivity activity;
	private final String[][] cityData;

	CityWheelChangedListener(CitiesActivity activity, String[][] cityData) {
		this.activity = activity;
		this.cityData = cityData;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		this.activity.cityWheel.setAdapter(new WheelAdapter(
				this.cityData[newValue]));
		// Integer division picks the middle, so 5 cities select index 2 and 4 cities also select
		// index 2.
		this.activity.cityWheel
				.setCurrentItem(this.cityData[newValue].length / 2);
	}
}
