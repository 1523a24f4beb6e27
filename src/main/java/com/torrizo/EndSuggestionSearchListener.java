/*
 * Handles suggestion results for the end-point field. Keys whose city equals the session city are
 * gathered in order into a list. That list becomes a new ArrayAdapter on endAddressView, and then
 * the drop-down is shown. Only onGetSuggestionResult does anything; the other callbacks are empty.
 */
package com.torrizo;

import android.widget.ArrayAdapter;

import com.Business.UserSession;
import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

import java.util.ArrayList;
import java.util.List;

class EndSuggestionSearchListener implements MKSearchListener {
	final EndPointTextWatcher holder;
	
	EndSuggestionSearchListener(EndPointTextWatcher holder) {
		this.holder = holder;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo arg0, int arg1) {
		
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
		// A null result leaves the current adapter in place; the error code in arg1 is not
		// checked.
		if(arg0!=null){
			// Only keep suggestions located in the current user's city
			List<String> keyStrings=new ArrayList<String>();
			// Example: suggestions with cities A, B, A while the session city is A keep the first
			// and third keys.
			for (int i = 0; i < arg0.getSuggestionNum(); i++) {
				if(UserSession.getCity().equals(arg0.getSuggestion(i).city)){
					keyStrings.add(arg0.getSuggestion(i).key);
				}
			}
			
			// The adapter is replaced on each result, and an empty filtered list still installs an
			// empty adapter before showDropDown.
			ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(holder.activity, R.layout.contactdriver_item_layout, keyStrings);
			holder.activity.endAddressView.setAdapter(arrayAdapter);
			holder.activity.endAddressView.showDropDown();
		}
	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult arg0, int arg1) {

	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult arg0, int arg1) {
		
	}
}
