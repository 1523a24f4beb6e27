/*
 * Reads the city under the two wheels' current positions, returns it as the "name" extra with
 * result code 33, and closes the picker.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class CitySelectClickListener implements View.OnClickListener {
	final CitiesActivity activity;
	private final String[][] cityData;

	CitySelectClickListener(CitiesActivity activity, String[][] cityData) {
		this.activity = activity;
		this.cityData = cityData;
	}

	@Override
	public void onClick(View v) {
		// cityData is indexed by country wheel position first and city wheel position second, and
		// a position outside either range throws.
		this.activity.cityName = this.cityData[this.activity.countryWheel
				.getCurrentItem()][this.activity.cityWheel.getCurrentItem()];

		Intent intent = new Intent();
		intent.putExtra("name", this.activity.cityName);
		this.activity.setResult(33, intent);
		this.activity.finish();
	}
}
