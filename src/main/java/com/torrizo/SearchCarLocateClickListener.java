/*
 * Recenters the map on the stored session location and reverse-geocodes it through
 * LocationSearchListener; with no stored location it only shows a toast.
 */
package com.torrizo;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;

class SearchCarLocateClickListener implements View.OnClickListener {
   final SearchCarActivity activity;

   SearchCarLocateClickListener(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if(com.Business.UserSession.getLocation() == null) {
         Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_yourlocationisnull), Toast.LENGTH_SHORT).show();
      } else {
         // Clearing followLocation stops the loop task from copying the GPS start point over the
         // session location when the map is next moved.
         this.activity.followLocation = false;
         // A new GeoPoint, so mapCenter does not share the session's object.
         this.activity.mapCenter = new GeoPoint(com.Business.UserSession.getLocation().getLatitudeE6(), com.Business.UserSession.getLocation().getLongitudeE6());
         this.activity.mapController.setCenter(com.Business.UserSession.getLocation());
         this.activity.search = new MKSearch();
         this.activity.search.init(this.activity.mapManager, new LocationSearchListener(this.activity));
         this.activity.search.reverseGeocode(com.Business.UserSession.getLocation());
      }

   }
}
