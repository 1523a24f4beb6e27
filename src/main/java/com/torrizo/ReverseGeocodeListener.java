/*
 * Receives map SDK search callbacks for the MKSearch engine that GeocodeLoopTask creates for each
 * reverse-geocode lookup. Only the address result does anything. Every other callback has an empty
 * body, present because MKSearchListener declares it.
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

class ReverseGeocodeListener implements MKSearchListener {

	final SelectPointActivity activity;

	ReverseGeocodeListener(SelectPointActivity activity) {
		this.activity = activity;
	}

	/**
	 * A non-null result puts strAddr in addressText and saves it as currentAddress, which
	 * SelectPointSaveTask stores as the start or end point. On null, only the label changes to a
	 * could-not-locate message, so currentAddress keeps its earlier value. The int argument is
	 * ignored.
	 */
	public void onGetAddrResult(MKAddrInfo paramMKAddrInfo, int paramInt) {
		if (paramMKAddrInfo != null) {
			this.activity.addressText.setText(paramMKAddrInfo.strAddr);
			this.activity.currentAddress = paramMKAddrInfo.strAddr;
		} else {
			this.activity.addressText.setText("无法获取您的当前位置");
		}
	}

	  public void onGetBusDetailResult(MKBusLineResult paramMKBusLineResult, int paramInt)
	  {
	  }

	  public void onGetDrivingRouteResult(MKDrivingRouteResult paramMKDrivingRouteResult, int paramInt)
	  {
	  }

	  public void onGetPoiDetailSearchResult(int paramInt1, int paramInt2)
	  {
	  }

	  public void onGetPoiResult(MKPoiResult paramMKPoiResult, int paramInt1, int paramInt2)
	  {
	  }

	  public void onGetRGCShareUrlResult(String paramString, int paramInt)
	  {
	  }

	  public void onGetSuggestionResult(MKSuggestionResult paramMKSuggestionResult, int paramInt)
	  {
	  }

	  public void onGetTransitRouteResult(MKTransitRouteResult paramMKTransitRouteResult, int paramInt)
	  {
	  }

	  public void onGetWalkingRouteResult(MKWalkingRouteResult paramMKWalkingRouteResult, int paramInt)
	  {
	  }
}
