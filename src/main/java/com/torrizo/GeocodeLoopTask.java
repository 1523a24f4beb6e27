package com.torrizo;

import com.baidu.mapapi.MKSearch;

class GeocodeLoopTask implements Runnable {
	final SelectPointActivity activity;

	GeocodeLoopTask(SelectPointActivity activity) {
		this.activity = activity;
	}

	public void run() {
		// Polls while the map is open and reverse-geocodes the map center after each touch release
		while (true) {
			// Clearing running is the only exit. The back button and SelectPointHandler both
			// clear it.
			if (!this.activity.running)
				return;
			// lookupPending is cleared before the lookup, so a touch release during the search queues
			// one more lookup.
			if (this.activity.lookupPending) {
				this.activity.lookupPending = false;
				this.activity.centerPoint = this.activity.mapView.getMapCenter();
				this.activity.searchEngine = new MKSearch();
				this.activity.searchEngine
						.init(this.activity.mapManager, new ReverseGeocodeListener(this.activity));
				this.activity.searchEngine.reverseGeocode(this.activity.centerPoint);
			}
		}
	}
}
