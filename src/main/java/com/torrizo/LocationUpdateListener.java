/*
 * Converts each platform location fix to map coordinates and stores them in UserSession as a
 * bundle. It also keeps the static locationFailed flag up to date: the flag is set on a null fix
 * or when a provider turns temporarily unavailable, and cleared on every real fix.
 */
package com.torrizo;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

import com.Business.UserSession;
import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

class LocationUpdateListener implements LocationListener {
	final WelcomePageActivity activity;

	LocationUpdateListener(WelcomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(Location location) {
		if (location == null) {
			WelcomePageActivity.locationFailed = true;
		} else {
			WelcomePageActivity.locationFailed = false;

			// GeoPoint takes integer microdegrees, so latitude 39.9087 becomes 39908700, and
			// digits past the sixth decimal place are truncated.
			GeoPoint locationPoint = new GeoPoint((int) (location
					.getLatitude() * 1000000.0D),
					(int) (location.getLongitude() * 1000000.0D));

			// The fix arrives as WGS-84 and is converted to the map's coordinate system before it
			// is decoded into the bundle form stored in the session.
			GeoPoint point = CoordinateConvert.fromWgs84ToBaidu(locationPoint);

			Bundle bundlePoint = CoordinateConvert.bundleDecode(point);
			UserSession.setLocation(bundlePoint);
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		// Only TEMPORARILY_UNAVAILABLE sets the flag; every other status leaves it unchanged.
		switch (status) {
		case LocationProvider.TEMPORARILY_UNAVAILABLE:
			WelcomePageActivity.locationFailed = true;
		}
	}
}
