// Stand-in for the Baidu map SDK's CoordinateConvert: this stand-in map, its location and its search all use the host's WGS-84 coordinates, so a WGS-84 point keeps its value.
package com.baidu.mapapi;

import android.os.Bundle;

public class CoordinateConvert {
	public static GeoPoint fromWgs84ToBaidu(GeoPoint point) {
		return new GeoPoint(point.getLatitudeE6(), point.getLongitudeE6());
	}

	/** Puts the point into a Bundle under "lat" and "lon", in millionths of a degree. */
	public static Bundle bundleDecode(GeoPoint point) {
		Bundle bundle = new Bundle();
		bundle.putInt("lat", point.getLatitudeE6());
		bundle.putInt("lon", point.getLongitudeE6());
		return bundle;
	}
}
