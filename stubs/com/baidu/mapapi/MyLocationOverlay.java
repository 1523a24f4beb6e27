// Stand-in for the Baidu map SDK's MyLocationOverlay: the "my position" layer kept in a map's overlays; it draws nothing on the placeholder map.
package com.baidu.mapapi;

import android.content.Context;

public class MyLocationOverlay {
	public MyLocationOverlay(Context context, MapView mapView) {
	}
}
