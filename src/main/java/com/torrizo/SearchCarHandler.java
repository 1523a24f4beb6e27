/*
 * Runs on the handler's thread and turns what codes posted by the search-car background tasks into
 * map moves and messages; codes outside 1 to 8 are ignored.
 */
package com.torrizo;

import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;

class SearchCarHandler extends Handler {
   final SearchCarActivity activity;

   SearchCarHandler(SearchCarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void handleMessage(Message msg) {
      switch(msg.what) {
         case 1:
            // geoPoint holds the address-search result; when it is null this case does nothing.
            if(this.activity.geoPoint != null) {
               this.activity.mapController.setCenter(this.activity.geoPoint);
               this.activity.mapCenter = this.activity.geoPoint;
               this.activity.search = new MKSearch();
               this.activity.search.init(this.activity.mapManager, new LocationSearchListener(this.activity));
               this.activity.search.reverseGeocode(this.activity.geoPoint);
            }
            break;
         case 2:
            // The loop task posts 2 only after checking that the session location is non-null, so
            // these reads rely on that.
            this.activity.mapCenter = new GeoPoint(com.Business.UserSession.getLocation().getLatitudeE6(), com.Business.UserSession.getLocation().getLongitudeE6());
            this.activity.mapController.setCenter(com.Business.UserSession.getLocation());
            this.activity.firstFixPending = false;
            this.activity.dismissProgress();
            break;
         // No break: case 3 shows its toast and then also case 4's toast, so the user sees two.
         case 3:
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_continuesearchcar), Toast.LENGTH_SHORT).show();
            // falls through to case 4
         case 4:
            this.activity.dismissProgress();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_csearchcardataisnull), Toast.LENGTH_SHORT).show();
            break;
         case 5:
            GeoPoint mapCenter = this.activity.mapView.getMapCenter();
            mapCenter = new GeoPoint(mapCenter.getLatitudeE6(), mapCenter.getLongitudeE6());
            this.activity.mapController.setCenter(mapCenter);
            Point mapCenterView = this.activity.mapView.getProjection().toPixels(mapCenter, null);
            // Pads the icon so its left edge sits 26 px left of the center's x and its top at the
            // center's y: a center at pixel (240, 400) gives padding 214 left and 400 top.
            this.activity.myLocationIcon.setPadding(mapCenterView.x - 26, mapCenterView.y, 0, 0);
            break;
         case 6:
            this.activity.dismissProgress();
            // errorMessage is set by SearchCarNearbyTask before it posts 6.
            Toast.makeText(this.activity, this.activity.errorMessage, Toast.LENGTH_LONG).show();
            break;
         case 7:
            this.activity.dismissProgress();
            Toast.makeText(this.activity, "无法识别你输入的地址，请更换地址", Toast.LENGTH_LONG).show();
            break;
         case 8:
            this.activity.dismissProgress();
            Toast.makeText(this.activity, "不能联系到司机及拨打司机电话", Toast.LENGTH_LONG).show();
      }

   }
}
