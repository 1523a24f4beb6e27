// Stand-in for the Baidu map SDK's BMapManager: holds the location manager, which start, stop and destroy follow, and the Geocoder that its searches ask.
package com.baidu.mapapi;

import android.content.Context;
import android.location.Geocoder;

public class BMapManager {
	private final MKLocationManager locationManager;
	private final Geocoder geocoder;

	public BMapManager(Context context) {
		locationManager = new MKLocationManager(context);
		geocoder = new Geocoder(context);
	}

	/** The stand-in needs no key and tells no listener of its state. */
	public void init(String key, Object generalListener) {
	}

	public MKLocationManager getLocationManager() {
		return locationManager;
	}

	/** For tests: the Geocoder that MKSearch asks, to which Robolectric's ShadowGeocoder gives addresses. */
	public Geocoder getGeocoder() {
		return geocoder;
	}

	public void start() {
		locationManager.start();
	}

	public void stop() {
		locationManager.stop();
	}

	/** Releases the manager: its location updates end. */
	public void destroy() {
		locationManager.stop();
	}
}
