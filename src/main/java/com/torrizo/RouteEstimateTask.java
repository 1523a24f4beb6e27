/*
 * Runs a blocking HTTP GET on whichever thread runs it, and hands the body to the activity through
 * its shared responseJson field before posting message 9, so the handler reads a field already
 * written.
 */
package com.torrizo;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Asks the route estimate off the UI thread; a 200 answer is kept in responseJson and message 9
 * has DriverResponseActivity show it.
 */
class RouteEstimateTask implements Runnable {
	final DriverResponseActivity activity;
	private final String url;

	RouteEstimateTask(DriverResponseActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void run() {
		HttpGet get = new HttpGet(url);
		HttpClient client = new DefaultHttpClient();
		HttpResponse response = null;
		try {
			response = client.execute(get);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// A failed request leaves response null, so, as with any status other than 200, no message
		// is posted.
		if(response != null && response.getStatusLine().getStatusCode() == 200){
			try {
				activity.responseJson = EntityUtils.toString(response.getEntity());
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Posted even when reading the body threw; responseJson then keeps its earlier value.
			activity.handler.sendEmptyMessage(9);
		}
		// Reached on every path, since execute's exceptions are caught above.
		client.getConnectionManager().shutdown();
	}
}
