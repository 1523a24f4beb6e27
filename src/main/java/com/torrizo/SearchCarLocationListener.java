/*
 * Stores each location update as microdegree GeoPoints in the session and in startPoint; with
 * either static flag off it clears startPoint and leaves the session untouched.
 */
package com.torrizo;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;

class SearchCarLocationListener implements LocationListener {
   final SearchCarActivity activity;

   SearchCarLocationListener(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLocationChanged(Location location) {
      if(!SearchCarActivity.locationEnabled || !WelcomePageActivity.locationAllowed) {
         this.activity.startPoint = null;
      } else if(location != null) {
         // Degrees times 1000000, cast to int, truncating toward zero: 30.5 becomes 30500000.
         com.Business.UserSession.setLocation(new GeoPoint((int)(location.getLatitude() * 1000000.0D), (int)(location.getLongitude() * 1000000.0D)));
         this.activity.startPoint = new GeoPoint((int)(location.getLatitude() * 1000000.0D), (int)(location.getLongitude() * 1000000.0D));
      }

   }
}
