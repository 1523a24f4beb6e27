/*
 * Geocodes the typed destination through an HTTP place search on a background thread, then opens
 * DriverResponseActivity with request code 2. The raw body goes into the activity's
 * placeSearchResult field. The first result's location becomes endLatLng. The intent carries the
 * start label, start and end coordinates and the destination text. When the status is not "OK", or
 * when the request or parsing throws, the same screen still opens, with endlatlng set to "未知" and
 * no start detail. The client's connections are shut down at the end.
 */
package com.torrizo;

import android.content.Intent;
import android.widget.EditText;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import com.Business.UserSession;

class EndPointGeocodeRunnable implements Runnable{
	final StartPointConfirmListener confirmListener;

	private final EditText addressText;
	/**
	 * startText is the start-detail field of the dialog, read on this thread when the intent is
	 * built.
	 */
	EndPointGeocodeRunnable(StartPointConfirmListener confirmListener, EditText startText){
		this.confirmListener = confirmListener;
		this.addressText=startText;
	}

	@Override
	public void run() {
		confirmListener.callClickListener.activity.showProgress();
		String endAddress = confirmListener.callClickListener.activity.poiAutoText.getText().toString();
		
		
		// placeSearchUrl is filled in order with the encoded destination, the session city, "json"
		// and a key. The one-argument URLEncoder.encode uses the platform default charset.
		String url=String.format(confirmListener.callClickListener.activity.placeSearchUrl, URLEncoder.encode(endAddress),UserSession.getCity(),"json","YOUR_MAP_API_KEY"); 
	
		HttpGet request = new HttpGet(url);
		 HttpClient httpClient = new DefaultHttpClient();
		  HttpResponse response = null;
		  try {
		   // A failed request is only printed and leaves response null.
		   response = httpClient.execute(request);
		  } catch (Exception e) {
		   e.printStackTrace();
		  } // 执行

		  // Only a response with HTTP status 200 gives a body to parse; without one, parsing fails
		  // below and the next screen opens with unknown end coordinates.
		  confirmListener.callClickListener.activity.placeSearchResult = null;
		  if (response != null && response.getStatusLine().getStatusCode() == 200) // 解析
		  {
		   try {
			   // The raw response body is kept in the activity's placeSearchResult field and parsed from there.
			   confirmListener.callClickListener.activity.placeSearchResult = EntityUtils.toString(response.getEntity());
		   } catch (ParseException e) {
		    e.printStackTrace();
		   } catch (IOException e) {
		    e.printStackTrace();
		   }
		  }
		   try {
			   JSONObject jsonObject = new JSONObject(confirmListener.callClickListener.activity.placeSearchResult);
			    // A missing "status" key throws and sends control to the catch block below.
			    String status = jsonObject.getString("status");
			    if("OK".equals(status)){
			    	// The body is parsed a second time for "results". Index 0 must exist; an empty
			    	// array throws into the catch block.
			    	JSONArray jsonObjectsInArray = new JSONObject(confirmListener.callClickListener.activity.placeSearchResult).getJSONArray("results");
			    	
				    JSONObject location = jsonObjectsInArray.getJSONObject(0).getJSONObject("location");
				    String lat = location.getString("lat");
				    String lng = location.getString("lng");
				    // An empty lat leaves endLatLng at whatever value it held before, since the
				    // field is not cleared.
				    if(null != lat && !"".equals(lat)){
				    	
				    // endLatLng carries the destination as "lat,lng" and is read back as
				    // the endlatlng extra.
				    confirmListener.callClickListener.activity.endLatLng= lat+","+lng;
				    }
				    
					Intent intent = new Intent(confirmListener.callClickListener.activity,DriverResponseActivity.class);
					// With no extra detail the start label is poiTextView's text alone; with
					// detail "Gate 2" it becomes that text, a newline, then "(Gate 2)".
					if("".equals(addressText.getText().toString())){
						intent.putExtra("starpoint", confirmListener.callClickListener.activity.poiTextView.getText().toString());	
					} else {
						intent.putExtra("starpoint", confirmListener.callClickListener.activity.poiTextView.getText().toString() + "\n"+"("+addressText.getText().toString()+")");
					}
					// startLatLng holds the start as "lat,lng", as written by
					// LocationSearchListener.
					intent.putExtra("startlatlng", confirmListener.callClickListener.activity.startLatLng);
					intent.putExtra("endlatlng", confirmListener.callClickListener.activity.endLatLng);
					intent.putExtra("endpoint", confirmListener.callClickListener.activity.poiAutoText.getText().toString());
					confirmListener.callClickListener.activity.dismissProgress();
					confirmListener.callClickListener.activity.startActivityForResult(intent, 2);	
			    } else{
			    	// A status other than "OK" opens the same screen. The start label drops the
			    	// dialog detail, and endlatlng carries the unknown marker.
			    	Intent intent = new Intent(confirmListener.callClickListener.activity,DriverResponseActivity.class);
					intent.putExtra("starpoint", confirmListener.callClickListener.activity.poiTextView.getText().toString());	
					intent.putExtra("startlatlng", confirmListener.callClickListener.activity.startLatLng);
					intent.putExtra("endlatlng", "未知");
					intent.putExtra("endpoint", confirmListener.callClickListener.activity.poiAutoText.getText().toString());
					confirmListener.callClickListener.activity.dismissProgress();
					confirmListener.callClickListener.activity.startActivityForResult(intent, 2);	
			    }
			  		    
			   } catch (Exception e) {
				   e.printStackTrace();
				   
				   // Covers a missing body, bad JSON and missing keys. Here dismissProgress runs
				   // after the activity is started, the reverse of the other two paths.
				   Intent intent = new Intent(confirmListener.callClickListener.activity,DriverResponseActivity.class);
					intent.putExtra("starpoint", confirmListener.callClickListener.activity.poiTextView.getText().toString());	
					intent.putExtra("startlatlng", confirmListener.callClickListener.activity.startLatLng);
					intent.putExtra("endlatlng", "未知");
					intent.putExtra("endpoint", confirmListener.callClickListener.activity.poiAutoText.getText().toString());
					confirmListener.callClickListener.activity.startActivityForResult(intent, 2);	
				   confirmListener.callClickListener.activity.dismissProgress();   
				}   
		  // Reached after all three branches, because the parse block catches every Exception.
		  httpClient.getConnectionManager().shutdown();
	}

}
