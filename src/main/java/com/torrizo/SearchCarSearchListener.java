/*
 * Receives the results of the MKSearch started by the address search click. A geocode hit converts
 * and stores the coordinates, dismisses progress and sets addressFound. A null geocode result
 * hands the lookup to FallbackGeocodeRunnable on a new thread. Suggestion results fill the
 * autocomplete dropdown with keys from the session city. A null suggestion result re-initialises
 * the activity's search with a new listener.
 */
package com.torrizo;

import android.widget.ArrayAdapter;

import com.Business.UserSession;
import com.baidu.mapapi.GeoPoint;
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

class SearchCarSearchListener implements MKSearchListener{
	final SearchCarActivity activity;
	SearchCarSearchListener(SearchCarActivity activity){
		this.activity = activity;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo res, int error) {
		if(res != null){
			try{
				// Longitude goes first, converted from E6 to degrees, so 116404000 becomes
				// 116.404. An exception is printed and the steps below still run.
				activity.convertCoordinate(Double.valueOf(res.geoPt.getLongitudeE6()/1E+6), Double.valueOf(res.geoPt.getLatitudeE6()/1E+6));
			} catch (Exception e) {
				e.printStackTrace();
			}
			activity.geoPoint = new GeoPoint(res.geoPt.getLatitudeE6(), res.geoPt.getLongitudeE6());
			// The E5 values truncate the activity's latitude and longitude fields, e.g. 39.9123456
			// becomes 3991234.
			activity.lastLatitude=(int)(activity.latitude * 100000.0);
			activity.lastLongitude=(int)(activity.longitude* 100000.0); 
			activity.dismissProgress();
			activity.addressFound=true;
		} else {
			
		
			// Progress stays showing; the fallback dismisses it only when it finds a location.
			new Thread(new FallbackGeocodeRunnable(this)).start();
		   
		}			
		
	}
	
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
		if(res != null){
			List<String> data = new ArrayList<String>();  
			for(int i = 0;i < res.getSuggestionNum();i++){
				// Only suggestions whose city equals the session city are kept; when none match,
				// the dropdown opens with no entries.
				if(UserSession.getCity().equals(res.getSuggestion(i).city))
					data.add(res.getSuggestion(i).key);  
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,R.layout.searchcar_autotextview,data);  
			activity.poiAutoText.setAdapter(adapter);
			activity.poiAutoText.showDropDown(); 
		} else {
			// Only rebinds the search to a fresh listener; no new query is started here.
			activity.search.init(activity.mapManager, new SearchCarSearchListener(activity));
		}
		
	}
	@Override
	public void onGetRGCShareUrlResult(String arg0, int arg1) {
		
		
	}


}
