// Stand-in for the Baidu map SDK's MapController: moves and zooms its MapView.
package com.baidu.mapapi;

public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	/** Levels run from 3 (the world) to 19 (a street). */
	public void setZoom(int zoom) {
		mapView.zoom = Math.max(3, Math.min(19, zoom));
	}

	public void setCenter(GeoPoint point) {
		if (point != null) {
			mapView.center = point;
		}
	}
}
