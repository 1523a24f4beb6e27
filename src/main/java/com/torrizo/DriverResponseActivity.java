/*
 * Waits for a driver to answer a car call. onCreate reads the start and end points from the
 * launching intent and fills the screen, then starts three background threads: one for the route
 * estimate, one for the call request and one for a timeout countdown, each given this activity.
 * Those tasks share state through the volatile flags and the counter field. They report back
 * through handler, whose messages lead to UI methods such as showRouteEstimate.
 */
package com.torrizo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Business.CoordinateConverter;
import com.Business.UserSession;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DriverResponseActivity extends Activity{
	String startPoint;
	String endPoint;
	String startLatLng;
	String endLatLng;
	TextView distanceView;
	TextView timeView;
	TextView priceView;
	TextView messageView;
	String responseJson;
	Button backButton;
	Button rightButton;
	View topBar;
	Intent intent;
	String callId;
	Button cancelButton;
	/**
	 * Volatile because the UI thread writes these flags (see onKeyDown) while the worker threads
	 * started in onCreate hold this activity and can read them.
	 */
	volatile boolean active = true;
	String answer;
	/**
	 * Starts at 90, since 180/2 is evaluated when the field is initialized.
	 */
	volatile int secondsLeft = 180/2;
	ArrayList results = new ArrayList();
	double correctedLatitude;
	double correctedLongitude;
	volatile boolean waiting = true;
	volatile boolean callOpen = true;
	
	private void initViews(){
		priceView = (TextView)findViewById(R.id.total_price);
		distanceView = (TextView)findViewById(R.id.startToEndDistance);
		timeView = (TextView)findViewById(R.id.startToEndTime);
		TextView startView = (TextView)findViewById(R.id.driverReponseStart);
		TextView endView = (TextView)findViewById(R.id.driverReponseEnd);
		startView.setText(this.startPoint);
		endView.setText(this.endPoint);
		ImageView callCarImageView = (ImageView)findViewById(R.id.driverResponseImageView);
		// The cast requires the image view's background to be an AnimationDrawable; any other
		// drawable throws ClassCastException here.
		AnimationDrawable ad = (AnimationDrawable) callCarImageView.getBackground();
		ad.start();
		messageView = (TextView)findViewById(R.id.driverResponsemsg);
		topBar = findViewById(R.id.top_driverReponse);
		backButton = (Button)topBar.findViewById(R.id.top_btn_left);
		backButton.setText(getResources().getString(R.string.title_return));
		rightButton = (Button)topBar.findViewById(R.id.top_btn_right);
		TextView titleView = (TextView)findViewById(R.id.top_title);
		cancelButton = (Button)findViewById(R.id.cancel_searchcar);
		titleView.setText("等待应答，请不要退出");
		rightButton.setVisibility(View.GONE);
		// The back button is hidden but still receives both listeners below, so making it visible
		// again is enough to use it.
		backButton.setVisibility(View.GONE);
		backButton.setOnTouchListener(new DriverResponseTouchListener(this));
		backButton.setOnClickListener(new DriverResponseTouchListener(this));
		}
	
	final void cancelCall() {
		new Thread(new CancelCallTask(this)).start();
	}

	private void sendCallRequest() {
		new Thread(new CallCarRequestTask(this)).start();
	}

	/**
	 * Applies the converter's shift in reverse: each result is twice the input minus the converted
	 * value, so an input latitude of 30.0 that converts to 30.005 gives 29.995. If conversion or
	 * parsing throws, only a line is printed and both fields keep their earlier values.
	 */
	public void correctCoordinates(Double latitude,Double longitude){
		 try { 
			String[] gcjCoords = CoordinateConverter.convert(String.valueOf(latitude), String.valueOf(longitude)); 
			correctedLatitude  = Double.valueOf(gcjCoords[0]); 
			correctedLongitude = Double.valueOf(gcjCoords[1]); 
			correctedLatitude  = (latitude * 2) - correctedLatitude; 
			correctedLongitude = (longitude * 2 ) - correctedLongitude; 
			} catch (Exception e) { 
				System.out.println("异常"); 
				} 
		}
	
	/**
	 * Shows price, distance and time from responseJson, on DriverResponseHandler's message 9.
	 */
	final void showRouteEstimate() {
		try {
			JSONObject json = new JSONObject(responseJson);
			JSONObject resultObject = json.getJSONObject("result");
			JSONObject taxiObject = resultObject.getJSONObject("taxi");
			String distance = taxiObject.getString("distance");
			String duration = taxiObject.getString("duration");
			JSONArray detailJsonArray = taxiObject.getJSONArray("detail");
			JSONObject detailJsonObject = detailJsonArray.getJSONObject(0);
			String totalPrice = detailJsonObject.getString("total_price");
			priceView.setText(totalPrice + "元");
			DecimalFormat df = new DecimalFormat("0.00");
			// distance is divided by 1000 and shown with two decimals, so 12340 becomes 12.34.
			distanceView.setText(df.format(Double.parseDouble(distance)/1000) + "公里");
			// duration is integer-divided by 60, so anything under 60 seconds would show 0 and is
			// shown as 1 instead; 150 gives 2. A non-integer duration throws after price and
			// distance are already set.
			if((Integer.parseInt(duration)/60<1)){
				timeView.setText("1分钟");
			}else{
			timeView.setText(Integer.parseInt(duration)/60 + "分钟");
			}
			
			}catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.driverresponse_layout);
		intent = getIntent();
		startLatLng = intent.getStringExtra("startlatlng");
		startPoint = intent.getStringExtra("starpoint");
		endPoint = intent.getStringExtra("endpoint");
		endLatLng = intent.getStringExtra("endlatlng");
		// initViews must run before the branch below, which writes into the views it looks up.
		initViews();
		String url= "";
		// This marker value in endLatLng means there are no end coordinates: the three estimate
		// views get the same marker text and no estimate request is made. The call request and the
		// countdown start in both cases.
		if(("未知").equals(endLatLng)){
			priceView.setText("未知");
			distanceView.setText("未知");
			timeView.setText("未知");
		}else{
			// The route_estimate_url resource must take six %s arguments in this order: start,
			// end, the city twice, the output format and the key.
			url = String.format(getResources().getString(R.string.route_estimate_url),startLatLng,endLatLng,UserSession.getCity(),UserSession.getCity(),"json","YOUR_BAIDU_AK");
			new Thread(new RouteEstimateTask(this, url)).start();
		}
		sendCallRequest();
		new Thread(new DriverTimeoutCountdown(this)).start();
		cancelButton.setOnTouchListener(new DriverResponseTouchListener(this));
		cancelButton.setOnClickListener(new DriverResponseClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Both flags are cleared before finish so the background tasks can see the screen is
			// gone; the key event is still passed to super.
			waiting = false;
			active = false;
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onResume() {
		// A null or empty user id shows the toast and goes back to the welcome screen.
		if(UserSession.getUserId() == null|| "".equals(UserSession.getUserId())){
				if(UserSession.getUserId() == null ||"".equals(UserSession.getUserId())){
					Toast.makeText(this, "长时间未操作，请重新登录", Toast.LENGTH_SHORT).show();
					this.startActivity(new Intent(this,WelcomePageActivity.class));
					finish();
				}
			}
			super.onResume();
		}
	
	/**
	 * Created when the activity is constructed, before onCreate, so it already exists when the
	 * worker threads post to it.
	 */
	Handler handler = new DriverResponseHandler(this);
}
