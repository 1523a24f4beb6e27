/*
 * The background step of order submission, started by OrderSubmitClickListener once the form has
 * passed validation.
 */
package com.torrizo;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;

class GeocodeTask implements Runnable {
   private OrderSubmitClickListener listener;

   GeocodeTask(OrderSubmitClickListener listener) {
      this.listener = listener;
   }

   @Override
   public void run() {
      // "My location" is resolved from the map center, any other text is geocoded
      if ("我的位置".equals(listener.activity.startAddressView.getText().toString())) {
         // The map center stands in for the current position. AddrSearchListener receives the
         // reverse-geocode result, so this branch does not call submitOrder itself.
         GeoPoint startLocation = listener.activity.mapView.getMapCenter();
         listener.activity.geocodeSearch = new MKSearch();
         listener.activity.geocodeSearch.init(listener.activity.mapManager, new AddrSearchListener(listener.activity));
         listener.activity.geocodeSearch.reverseGeocode(startLocation);
      } else {
         // A typed address goes straight to submitOrder as plain text, with no geocoding.
         String startAddress = listener.activity.startAddressView.getText().toString();
         listener.activity.submitOrder(startAddress);
      }
   }
}
