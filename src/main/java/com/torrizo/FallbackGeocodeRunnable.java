/*
 * Resolves the typed destination over HTTP when the map geocoder returned no result. It is started
 * by SearchCarSearchListener on its own thread. On success it fills the same activity fields as
 * that listener's success path: the coordinates, geoPoint, the E5 last coordinates and
 * addressFound. On an empty latitude or any parse failure it posts message 7 to the activity's
 * handler and leaves the address unresolved.
 */
package com.torrizo;

import android.os.Message;

import com.Business.UserSession;
import com.baidu.mapapi.GeoPoint;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

class FallbackGeocodeRunnable implements Runnable{
	final SearchCarSearchListener searchListener;
	FallbackGeocodeRunnable(SearchCarSearchListener searchListener){
		this.searchListener = searchListener;
	}

	@Override
	public void run() {
		String endAddress = searchListener.activity.poiAutoText.getText().toString();
		// Same URL format as the end-point lookup: encoded text, session city, "json" and a key.
		String url=String.format(searchListener.activity.placeSearchUrl, URLEncoder.encode(endAddress),UserSession.getCity(),"json","YOUR_MAP_API_KEY"); 
	
		HttpGet request = new HttpGet(url);
		 HttpClient httpClient = new DefaultHttpClient();
		  HttpResponse response = null;
		  try {
		   // A failed request is only printed; response stays null and the parse below fails into
		   // message 7.
		   response = httpClient.execute(request);
		  } catch (Exception e) {
		   e.printStackTrace();
		  } // 执行

		  // Without a 200 response there is no body, so parsing fails below as for an unknown place.
		  searchListener.activity.placeSearchResult = null;
		  if (response != null && response.getStatusLine().getStatusCode() == 200) // 解析
		  {
		   try {
			   searchListener.activity.placeSearchResult = EntityUtils.toString(response.getEntity());
		   } catch (ParseException e) {
		    e.printStackTrace();
		   } catch (IOException e) {
		    e.printStackTrace();
		   }
		  }
		   try {
			   // Takes the first result. An empty array or a missing key throws and, as an empty
			   // latitude does, posts message 7.
			   JSONObject firstResult = new JSONObject(searchListener.activity.placeSearchResult).getJSONArray("results").getJSONObject(0);
			    JSONObject location = firstResult.getJSONObject("location");
			    String lat = location.getString("lat");
			    String lng = location.getString("lng");
			    if(null != lat && !"".equals(lat)){
			   // A lat of "39.915" gives foundLatitude 39.915, and geoPoint latitude
			   // (int)(39.915*1E6) = 39915000; the cast truncates any fraction.
			   searchListener.activity.foundLatitude=Double.parseDouble(lat);
			   searchListener.activity.foundLongitude=Double.parseDouble(lng);
			   searchListener.activity.geoPoint = new GeoPoint((int)(searchListener.activity.foundLatitude*1E6),(int)(searchListener.activity.foundLongitude*1E6));
				try{
					// convertCoordinate takes longitude first, in degrees recovered from the E6
					// values. Its exceptions are printed, and the steps below still run.
					searchListener.activity.convertCoordinate(Double.valueOf(searchListener.activity.geoPoint.getLongitudeE6()/1E+6), Double.valueOf(searchListener.activity.geoPoint.getLatitudeE6()/1E+6));
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Latitude and longitude are scaled to E5 by truncation, so 39.9123456 becomes
				// 3991234.
				searchListener.activity.lastLatitude=(int)(searchListener.activity.latitude * 100000.0);
				searchListener.activity.lastLongitude=(int)(searchListener.activity.longitude* 100000.0); 
			   	searchListener.activity.dismissProgress();
			   	// No message is posted on success; callers learn of it through addressFound.
			   	searchListener.activity.addressFound=true;
			    } else{
			    	
			    	// An empty latitude posts message 7 to handler instead.
			    	Message message = new Message();
			    	message.what = 7;
			    	searchListener.activity.handler.sendMessage(message);
			    }
			   
			  		    
			   } catch (Exception e) {
				   e.printStackTrace();
				   Message message = new Message();
				   message.what = 7;
				   searchListener.activity.handler.sendMessage(message);
				}   
		  httpClient.getConnectionManager().shutdown();
	}

}
