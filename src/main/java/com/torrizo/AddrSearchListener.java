/*
 * Receives map search callbacks for StipulationCarMessageActivity and acts only on the address
 * lookup result. A non-empty address string is passed to the activity's submitOrder. Otherwise a
 * toast asks the user to enter the start location by hand. All other search callbacks are empty.
 */
package com.torrizo;

import android.widget.Toast;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

class AddrSearchListener implements MKSearchListener {
	final StipulationCarMessageActivity activity;
	
	AddrSearchListener(StipulationCarMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo res, int error) {
		// The error code is not consulted; the choice rests only on strAddr, so both null and ""
		// lead to the toast.
		if (res.strAddr != null && !"".equals(res.strAddr)) {
			activity.submitOrder(res.strAddr);
		} else {
			Toast.makeText(activity, "暂时无法获取您的位置，请手动输入起点位置",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {
	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult arg0, int arg1) {
	}

	@Override
	public void onGetPoiDetailSearchResult(int arg0, int arg1) {

	}

	@Override
	public void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {

	}

	@Override
	public void onGetRGCShareUrlResult(String arg0, int arg1) {

	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {

	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult arg0, int arg1) {

	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult arg0, int arg1) {
		
	}
}
