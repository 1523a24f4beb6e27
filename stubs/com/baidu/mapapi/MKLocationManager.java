// Stand-in for the Baidu map SDK's MKLocationManager: hands on Android's LocationManager updates, on the main looper.
package com.baidu.mapapi;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MKLocationManager {
	private final LocationManager system;
	private final List<LocationListener> listeners = new CopyOnWriteArrayList<LocationListener>();
	private final android.location.LocationListener forwarder = new android.location.LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			for (LocationListener listener : listeners) {
				listener.onLocationChanged(location);
			}
		}
	};

	MKLocationManager(Context context) {
		system = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void requestLocationUpdates(LocationListener listener) {
		listeners.add(listener);
		start();
	}

	/** Asks every enabled provider but the passive one, which repeats the others, for updates once a second. */
	void start() {
		if (listeners.isEmpty()) {
			return;
		}
		for (String provider : system.getProviders(true)) {
			if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
				system.requestLocationUpdates(provider, 1000, 0, forwarder, Looper.getMainLooper());
			}
		}
	}

	void stop() {
		system.removeUpdates(forwarder);
	}
}
