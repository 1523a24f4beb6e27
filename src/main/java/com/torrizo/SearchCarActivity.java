/*
 * Runs the main car-calling screen on a Baidu MapActivity. onCreate loads the place-search URL,
 * the views and the map, then binds the listeners and finally starts SearchCarLoopTask on its own
 * thread. That thread keeps running until onDestroy clears alive. convertCoordinate fills latitude
 * and longitude, which requestCars then turns into a car query. requestCars also stores the
 * position in static fields so that CarListRefreshTask can repeat the same query. A driver reply
 * comes back through onActivityResult with request code 2. onResume sends the user back to the
 * welcome screen when the session has no user id.
 */
package com.torrizo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Business.CoordinateConverter;
import com.Business.UserSession;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;
import com.model.Product;
import com.rentarex.ProductFetch;

import java.util.ArrayList;

/**
 * 召车主界面：地图、起点、终点、附近车辆、召车
 */
public class SearchCarActivity extends MapActivity {
	/** 当前起点地址，附近车辆列表刷新时也用它 */
	static String currentAddress;
	/** 最近一次查询附近车辆的位置（度 × 100000） */
	static int latitudeE5, longitudeE5;
	static boolean locationEnabled = true;

	View topBar;
	TextView titleText;
	Button historyButton, moreButton; // 顶部左、右按钮
	Button callNowButton, reserveButton, myLocationButton;
	TextView poiTextView; // 起点
	View addressLayout; // 终点输入栏
	AutoCompleteTextView poiAutoText; // 终点
	ImageView myLocationIcon;
	View firstTipView, secondTipView;
	View resultPanel, resultActionPanel;
	TextView resultDetailPanel;
	Button callDriverButton, callCenterButton;
	ProgressDialog progressDialog;

	BMapManager mapManager;
	MapView mapView;
	MapController mapController;
	MKLocationManager mapLocationManager;
	MKSearch search;
	ProductFetch searchRequest;
	GeoPoint startPoint, mapCenter, geoPoint;

	/** Read by the SearchCarLoopTask thread. */
	volatile boolean alive = true;
	volatile boolean firstFixPending = true;
	volatile boolean mapMoved = false;
	boolean followLocation = true;
	boolean searching = true;
	boolean busy = false;
	volatile boolean addressFound = false;
	boolean tipConfirmed = true;

	/**
	 * Filled by convertCoordinate and read by requestCars, so a conversion has to happen before
	 * each car request for it to use the new point.
	 */
	double latitude, longitude;
	int lastLatitude, lastLongitude;
	double foundLatitude, foundLongitude;
	String lastAddress;
	String errorMessage;
	/** 起点 "lat,lng" */
	String startLatLng;
	/** 终点 "lat,lng" */
	String endLatLng;
	/** 地点搜索返回的原文 */
	String placeSearchResult;
	/** 地点搜索地址，四个位置依次为：关键字、城市、"json"、密钥 */
	String placeSearchUrl;
	ArrayList nearbyCars;

	/**
	 * Created at construction, before onCreate starts the loop thread that may post to it.
	 */
	Handler handler = new SearchCarHandler(this);

	private void initViews() {
		topBar = findViewById(R.id.top_searchcar);
		titleText = (TextView) topBar.findViewById(R.id.top_title);
		titleText.setText("召车");
		historyButton = (Button) topBar.findViewById(R.id.top_btn_left);
		historyButton.setText("历史");
		moreButton = (Button) topBar.findViewById(R.id.top_btn_right);
		moreButton.setText("更多");
		poiTextView = (TextView) findViewById(R.id.searchcar_start);
		addressLayout = findViewById(R.id.searchcar_address);
		poiAutoText = (AutoCompleteTextView) findViewById(R.id.searchcar_end);
		myLocationIcon = (ImageView) findViewById(R.id.searchcar_pin);
		myLocationButton = (Button) findViewById(R.id.poimylocation);
		firstTipView = findViewById(R.id.searchcar_tip_first);
		secondTipView = findViewById(R.id.searchcar_tip_second);
		resultPanel = findViewById(R.id.searchcar_result);
		resultDetailPanel = (TextView) findViewById(R.id.searchcar_result_detail);
		resultActionPanel = findViewById(R.id.searchcar_result_action);
		callDriverButton = (Button) findViewById(R.id.searchcar_call_driver);
		callCenterButton = (Button) findViewById(R.id.searchcar_call_center);
		callNowButton = (Button) findViewById(R.id.trick_car_imgbtn);
		reserveButton = (Button) findViewById(R.id.stipulationcar_btn);
		// 第一次使用时显示提示
		if (getSharedPreferences("first_pref", MODE_PRIVATE).getBoolean("isFirstSearch", true)) {
			firstTipView.setVisibility(View.VISIBLE);
		}
	}

	private void initMap() {
		mapManager = new BMapManager(getApplicationContext());
		// mapManager has to be initialised before super.initMapActivity receives it and before
		// getLocationManager is read from it below.
		mapManager.init("YOUR_BAIDU_MAP_KEY", null);
		super.initMapActivity(mapManager);
		mapView = (MapView) findViewById(R.id.searchcar_map);
		mapController = mapView.getController();
		mapController.setZoom(18);
		// The map centres on the session's stored location only when one exists. Otherwise it
		// keeps the default centre.
		if (UserSession.getLocation() != null) {
			mapController.setCenter(UserSession.getLocation());
		}
		// Read after setCenter, so mapCenter reflects the stored location when one was set.
		mapCenter = mapView.getMapCenter();
		mapView.getOverlays().add(new MyLocationOverlay(this, mapView)); // 我的位置图层
		mapLocationManager = mapManager.getLocationManager();
		// Location fixes go to SearchCarLocationListener, which holds this activity.
		mapLocationManager.requestLocationUpdates(new SearchCarLocationListener(this));
	}

	private void bindListeners() {
		// A single touch listener instance is shared by all five buttons. Each button has its own
		// click listener.
		ButtonTouchListener touchListener = new ButtonTouchListener(this);
		historyButton.setOnTouchListener(touchListener);
		historyButton.setOnClickListener(new SearchCarHistoryClickListener(this));
		moreButton.setOnTouchListener(touchListener);
		moreButton.setOnClickListener(new SearchCarMoreClickListener(this));
		callNowButton.setOnTouchListener(touchListener);
		callNowButton.setOnClickListener(new CallCarClickListener(this));
		reserveButton.setOnTouchListener(touchListener);
		reserveButton.setOnClickListener(new SearchCarOrderClickListener(this));
		myLocationButton.setOnTouchListener(touchListener);
		myLocationButton.setOnClickListener(new SearchCarLocateClickListener(this));
		findViewById(R.id.searchcar_search).setOnClickListener(new AddressSearchClickListener(this));
		poiAutoText.addTextChangedListener(new SearchCarSuggestWatcher(this));
		poiAutoText.setOnItemClickListener(new SearchCarSuggestItemClickListener(this));
		mapView.setOnTouchListener(new SearchCarMapTouchListener(this));
		firstTipView.setOnClickListener(new SearchCarHideTipClickListener(this));
		secondTipView.setOnClickListener(new SearchCarShowTipClickListener(this));
		findViewById(R.id.searchcar_result_close).setOnClickListener(new SearchCarResetViewsClickListener(this));
	}

	/**
	 * Takes a map point in degrees, longitude first, and stores it in latitude and longitude
	 * shifted back the other way (2 × input − converted), as DriverResponseActivity does.
	 */
	final void convertCoordinate(Double lng, Double lat) throws Exception {
		String[] shifted = CoordinateConverter.convert(String.valueOf(lng), String.valueOf(lat));
		// Applies the reverse of the converter's shift. For example, if lng is 116.40 and the
		// converter returns 116.41, longitude becomes 232.80 − 116.41 = 116.39. Double.valueOf
		// throws if the converter returns a non-numeric part, and that exception leaves this
		// method.
		longitude = (lng * 2) - Double.valueOf(shifted[0]);
		latitude = (lat * 2) - Double.valueOf(shifted[1]);
	}

	/**
	 * Asks for the cars near the converted point; CarListRefreshTask repeats the request with
	 * the same city and position.
	 */
	final void requestCars(String description) {
		// The cast truncates toward zero, so latitude 39.9151237 becomes 3991512. These are stored
		// in static fields so later refreshes reuse the same position.
		latitudeE5 = (int) (latitude * 100000.0);
		longitudeE5 = (int) (longitude * 100000.0);
		Product ps = new Product();
		ps.setProductId(UserSession.getProductId());
		// The current address goes into brand, longitude × 100000 into title and latitude × 100000
		// into price. These are the same fields that CarListRefreshTask repeats.
		ps.setBrand(currentAddress);
		ps.setTitle(Integer.toString(longitudeE5));
		ps.setPrice(Integer.toString(latitudeE5));
		ps.setStock(UserSession.getStock());
		ps.setDescription(description);
		// A new ProductFetch replaces searchRequest on every call, so the field always holds the
		// latest request.
		searchRequest = new ProductFetch();
		searchRequest.setProduct(ps);
		searchRequest.fetchProducts();
	}

	final void markFirstRunDone() {
		// commit writes the flag at once. From the next initViews on, the first-use tip stays
		// hidden.
		getSharedPreferences("first_pref", MODE_PRIVATE).edit().putBoolean("isFirstSearch", false).commit();
	}

	final void showProgress() {
		runOnUiThread(new SearchCarShowProgressTask(this));
	}

	final void dismissProgress() {
		runOnUiThread(new SearchCarDismissProgressTask(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchcar_layout);
		// The URL template is loaded before the loop thread starts, so that thread and the search
		// listeners find it already set.
		placeSearchUrl = getResources().getString(R.string.place_search_url);
		initViews();
		initMap();
		bindListeners();
		// The thread starts last, after the views, the map and the listeners exist, and it stops
		// only when onDestroy sets alive to false.
		new Thread(new SearchCarLoopTask(this)).start();
	}

	/**
	 * 司机应答结果：35 显示车牌与电话并可联系司机或呼叫中心，34 为无司机应答
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 2 is handled here. Any result code other than 34 or 35 changes
		// nothing.
		if (requestCode != 2) {
			return;
		}
		if (resultCode == 35) {
			String licensePlate = data.getStringExtra("LicensePlate");
			String driverPhone = data.getStringExtra("DriverPhoneNo");
			resultDetailPanel.setText("车牌号:" + licensePlate + "\n司机电话:" + driverPhone);
			// Both call buttons get the same listener class with the licence plate. The driver
			// button gets the driver's number and the centre button gets the call-centre number.
			callDriverButton.setOnClickListener(new SearchCarCallClickListener(this, licensePlate, driverPhone));
			callCenterButton.setOnClickListener(new SearchCarCallClickListener(this, licensePlate,
					data.getStringExtra("CallCenterPhoneNo")));
			titleText.setText("司机已应答");
			// Hides every input and action control so that only the result panel, with its close
			// button, is left to act on.
			addressLayout.setVisibility(View.GONE);
			secondTipView.setVisibility(View.GONE);
			myLocationIcon.setVisibility(View.GONE);
			callNowButton.setVisibility(View.GONE);
			reserveButton.setVisibility(View.GONE);
			moreButton.setVisibility(View.GONE);
			resultPanel.setVisibility(View.VISIBLE);
			resultDetailPanel.setVisibility(View.VISIBLE);
			resultActionPanel.setVisibility(View.VISIBLE);
		} else if (resultCode == 34) {
			Toast.makeText(this, "暂时没有司机应答，请稍后再试", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected boolean isRouteDisplayed() {
		// Always false, since this screen declares that no route is shown.
		return false;
	}

	@Override
	protected void onPause() {
		// The null check covers calls after onDestroy has destroyed the manager and set it to
		// null.
		if (mapManager != null) {
			mapManager.stop();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The progress dialog is dismissed before the session check, so a dialog left open by an
		// earlier step does not remain when the screen returns.
		dismissProgress();
		if (mapManager != null) {
			mapManager.start();
		}
		// A missing or empty user id toasts, opens the welcome screen and finishes. super.onResume
		// is still called afterwards.
		if (UserSession.getUserId() == null || "".equals(UserSession.getUserId())) {
			Toast.makeText(this, "长时间未操作，请重新登录", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(this, WelcomePageActivity.class));
			finish();
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		alive = false; // 结束 SearchCarLoopTask
		// destroy is called once, and the field is then set to null so that onPause and onResume
		// skip the manager.
		if (mapManager != null) {
			mapManager.destroy();
			mapManager = null;
		}
		super.onDestroy();
	}
}
