/*
 * Handles reverse-geocode results for the car search screen; only onGetAddrResult does any work.
 * The activity's busy flag picks where the address goes. When busy, the address goes into the
 * destination field poiAutoText. Otherwise it goes to the start label poiTextView, and startLatLng
 * is set as well. A null result writes a failure text to the same chosen field.
 */
package com.torrizo;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

class LocationSearchListener implements MKSearchListener {
	final SearchCarActivity activity;

	LocationSearchListener(SearchCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo res, int error) {
		if (res != null) {
			activity.currentAddress = res.strAddr;
			// In the busy branch startLatLng is left unchanged, so only the other branch updates
			// the start coordinates.
			if (activity.busy) {
				activity.poiAutoText.setText(activity.currentAddress);
			} else {
				activity.currentAddress = res.strAddr;	
				// Latitude 39915000 and longitude 116404000 in E6 give "39.915,116.404", which
				// EndPointGeocodeRunnable passes on as startlatlng.
				activity.startLatLng = res.geoPt.getLatitudeE6() / 1E6 + ","+res.geoPt.getLongitudeE6() / 1E6;
				activity.poiTextView.setText(activity.currentAddress);
			}
		} else {
			// On a null result currentAddress keeps its earlier value; only the visible text
			// changes.
			if (activity.busy) {
			activity.poiAutoText.setText("无法获取您的当前位置");
			} else{
				activity.poiTextView.setText("无法获取您的当前位置");
			}
		}

	}

	/**
	 * The remaining callbacks exist for the MKSearchListener interface and do nothing.
	 */
	@Override                       
	public void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {
		

	}

	@Override
	public void onGetPoiResult(MKPoiResult res, int type, int error) {
		

	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult res, int error) {
		

	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {
		

	}

	@Override
	public void onGetPoiDetailSearchResult(int type, int error) {
		

	}

	@Override
	public void onGetBusDetailResult(MKBusLineResult res, int iError) {		
		

	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult res, int arg1) {
		

	}

	@Override
	public void onGetRGCShareUrlResult(String arg0, int arg1) {

	}

}
