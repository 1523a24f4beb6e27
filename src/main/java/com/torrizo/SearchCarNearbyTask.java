/*
 * Runs off the UI thread to fetch cars near the map center: it converts the center to degrees,
 * requests cars for lastAddress and then, by result code, opens the car list, posts the server
 * message or posts the no-data message.
 */
package com.torrizo;

import android.content.Intent;
import android.os.Message;

class SearchCarNearbyTask implements Runnable {
   final SearchCarOrderClickListener parent;

   SearchCarNearbyTask(SearchCarOrderClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void run() {
      // Set to 1 before conversion; if convertCoordinate throws, the request still goes out with
      // whatever lastAddress then holds.
      this.parent.activity.lastAddress = "1";
      this.parent.activity.showProgress();

      try {
         // Longitude is passed first; microdegrees become degrees, so 121473700 becomes 121.4737.
         this.parent.activity.convertCoordinate(Double.valueOf(this.parent.activity.mapCenter.getLongitudeE6() / 1000000.0D), Double.valueOf(this.parent.activity.mapCenter.getLatitudeE6() / 1000000.0D));
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.parent.activity.requestCars(this.parent.activity.lastAddress);
      if(this.parent.activity.searchRequest.getResultCode() == 4) {
         this.parent.activity.dismissProgress();
         // Code 4 means cars were found: the header goes into a static field of
         // SearchCarPoiListItemActivity, and the car list and start-point text go as extras.
         SearchCarPoiListItemActivity.sessionSource = this.parent.activity.searchRequest.getHeader();
         this.parent.activity.nearbyCars = this.parent.activity.searchRequest.getCustomers();
         Intent intent = new Intent(this.parent.activity, SearchCarPoiListItemActivity.class);
         intent.putExtra("searchCarMessageDaoList", this.parent.activity.nearbyCars);
         intent.putExtra("starpoint", this.parent.activity.poiTextView.getText().toString());
         this.parent.activity.startActivity(intent);
      } else if(this.parent.activity.searchRequest.getResultCode() == 3) {
         this.parent.activity.errorMessage = this.parent.activity.searchRequest.getMessage();
         Message msg1 = new Message();
         msg1.what = 6;
         this.parent.activity.handler.sendMessage(msg1);
      } else {
         Message msg = new Message();
         msg.what = 4;
         this.parent.activity.handler.sendMessage(msg);
      }

   }
}
