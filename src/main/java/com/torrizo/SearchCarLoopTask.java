package com.torrizo;

import android.os.Message;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;

class SearchCarLoopTask implements Runnable {
   final SearchCarActivity activity;

   SearchCarLoopTask(SearchCarActivity activity) {
      this.activity = activity;
   }

   // Polls while the activity is alive: centers on the first location fix, reverse-geocodes the map center after each touch, and centers on a found address.
   @Override
   public void run() {
      while(this.activity.alive) {
         // A fix at 0 latitude or 0 longitude counts as no fix. firstFixPending is cleared first, so this
         // branch runs once until it is set again.
         if(com.Business.UserSession.getLocation() != null && com.Business.UserSession.getLocation().getLongitudeE6() != 0.0D && com.Business.UserSession.getLocation().getLatitudeE6() != 0.0D && this.activity.firstFixPending) {
            this.activity.firstFixPending = false;
            Message msg = new Message();
            msg.what = 2;
            this.activity.handler.sendMessage(msg);
            this.activity.search = new MKSearch();
            this.activity.search.init(this.activity.mapManager, new LocationSearchListener(this.activity));
            this.activity.search.reverseGeocode(com.Business.UserSession.getLocation());
         }

         // mapMoved is set by the map touch listener on finger up. The GPS start point replaces
         // the stored location only when followLocation is set.
         if(this.activity.mapMoved) {
            this.activity.mapMoved = false;
            this.activity.mapCenter = this.activity.mapView.getMapCenter();
            if(this.activity.startPoint != null && this.activity.followLocation) {
               com.Business.UserSession.setLocation(new GeoPoint(this.activity.startPoint.getLatitudeE6(), this.activity.startPoint.getLongitudeE6()));
            }

            this.activity.search = new MKSearch();
            this.activity.search.init(this.activity.mapManager, new LocationSearchListener(this.activity));
            this.activity.search.reverseGeocode(this.activity.mapCenter);
         }

         // addressFound is set once an address search has found geoPoint: what=1 centers the map on it.
         if(this.activity.addressFound) {
            this.activity.addressFound = false;
            Message msg = new Message();
            msg.what = 1;
            this.activity.handler.sendMessage(msg);
         }
      }

   }
}
