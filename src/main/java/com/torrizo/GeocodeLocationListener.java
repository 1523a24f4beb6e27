/*
 * Turns a location fix into a city name once. It skips null fixes and every fix after UserSession
 * reports located; otherwise it reverse-geocodes to one address and stores that address's
 * locality.
 */
package com.torrizo;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.Business.UserSession;
import com.baidu.mapapi.LocationListener;

import java.util.List;

class GeocodeLocationListener implements LocationListener {
	final WelcomePageActivity activity;

	GeocodeLocationListener(WelcomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(Location location) {
		if (location == null) {
			return;
		}
		if (UserSession.isLocated()) {
			return;
		}
		Geocoder gc = new Geocoder(this.activity);
		List<Address> list = null;
		try {
			list = gc.getFromLocation(location.getLatitude(),
					location.getLongitude(), 1);
			// located is set only when an address came back, so an empty result tries again on the
			// next fix; a thrown exception is printed and also leaves it unset.
			if (list.size() > 0) {
				Address address = list.get(0);
				UserSession.setLocated(true);
				UserSession.setCity(address.getLocality());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
