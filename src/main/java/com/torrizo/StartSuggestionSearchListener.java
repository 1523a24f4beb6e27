/*
 * Receives Baidu search callbacks for StartPointTextWatcher, but only suggestion results do
 * anything; every other callback has an empty body. Matching suggestion keys are placed in a new
 * adapter on the activity's start-address field, and its drop-down list is opened. Each result
 * replaces the previous list.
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

class StartSuggestionSearchListener implements MKSearchListener {
   private StartPointTextWatcher listener;

   StartSuggestionSearchListener(StartPointTextWatcher listener) {
      this.listener = listener;
   }

   @Override
   public void onGetAddrResult(MKAddrInfo res, int error) {}

   @Override
   public void onGetBusDetailResult(MKBusLineResult result, int error) {}

   @Override
   public void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {}

   @Override
   public void onGetPoiDetailSearchResult(int type, int error) {}

   @Override
   public void onGetPoiResult(MKPoiResult res, int type, int error) {}

   @Override
   public void onGetRGCShareUrlResult(String str, int error) {}

   @Override
   public void onGetSuggestionResult(MKSuggestionResult res, int error) {
      // A null result leaves the current adapter and drop-down as they were.
      if (res != null) {
         // Only suggestions in the user's current city are offered
         List<String> data = new ArrayList<String>();
         for (int i = 0; i < res.getSuggestionNum(); ++i) {
            // The comparison is an exact string match on the city name.
            if (UserSession.getCityName().equals(res.getSuggestion(i).city)) {
               data.add(res.getSuggestion(i).key);
            }
         }

         // The adapter is set and the drop-down shown even when no suggestion matched, which
         // leaves an empty list.
         ArrayAdapter<String> startAdapter = new ArrayAdapter<String>(listener.activity, R.layout.contactdriver_item_layout, data);
         listener.activity.startAddressView.setAdapter(startAdapter);
         listener.activity.startAddressView.showDropDown();
      }
   }

   @Override
   public void onGetTransitRouteResult(MKTransitRouteResult res, int error) {}

   @Override
   public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {}
}
