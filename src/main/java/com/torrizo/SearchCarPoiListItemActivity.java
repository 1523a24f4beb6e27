/*
 * Shows the cars passed in by the launching intent and lets the user act on one of them. onCreate
 * reads the serialized Customer list and the start point, sets up the top bar, starts listening to
 * the phone's call state and turns each Customer into a list row through populateCarList.
 * Listener, task and handler classes each get this activity and share its package-visible fields
 * such as selectedIndex, callPlaced, cityCode and errorMessage. sendCallRequest sends a Vehicle
 * built from the selected entry and session values, then posts message 7 or 8 to uiHandler for
 * result codes 3 or 2. onResume sends the user back to the welcome page when no session id is
 * held.
 */
package com.torrizo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.Business.UserSession;
import com.model.Customer;
import com.model.Vehicle;
import com.rentarex.VehicleSerialFetch;

/**
 * 车辆列表页面
 *
 */
public class SearchCarPoiListItemActivity extends Activity {
	/**
	 * Index into searchCarList that sendCallRequest reads; it must be a valid index before that
	 * call, or the get throws.
	 */
	int selectedIndex;
	boolean callPlaced = false;
	ArrayList searchCarList;
	boolean timedOut;
	View topBar;
	ListView carListView;
	ProgressDialog progressDialog;
	/**
	 * Set by sendCallRequest from the request's serial when the result code is 2, just before
	 * message 8 is posted, so the handler can show it.
	 */
	String errorMessage = "";
	boolean contactEnabled = true;
	boolean orderConfirmed = true;
	String startPoint;
	/**
	 * Created during construction on the main thread, so a Handler made with the default looper
	 * handles messages there even when they are sent from a background thread.
	 */
	Handler uiHandler = new PoiListHandler(this);
	com.rentarex.ProductFetch carPoiRequest;
	Button backButton, refreshButton;
	TelephonyManager telephonyManager;
	PhoneStateListener phoneListener;
	SearchCarViewHolder helper;
	/** 存储车辆信息 */
	SearchCarListAdapter carListAdapter;
	Intent intent;
	/**
	 * Static, so one value is shared by every instance and outlives this activity; sendCallRequest
	 * copies it into the vehicle's make.
	 */
	public static String sessionSource;
	String cityCode, callState;

	/**
	 * 初始化View
	 */
	private void initViews() {
		// 找到ListView的id
		carListView = (ListView) findViewById(R.id.searchCarPoi_listview);
		topBar = findViewById(R.id.top_searchCarPoi);
		backButton = (Button) topBar.findViewById(R.id.top_btn_left);
		backButton.setText(getResources().getString(R.string.title_return));
		refreshButton = (Button) topBar.findViewById(R.id.top_btn_right);
		((TextView) findViewById(R.id.top_title)).setText("车辆列表");
		refreshButton.setText("刷新");
		backButton.setOnTouchListener(new SearchCarBackListener(this));
		backButton.setOnClickListener(new SearchCarBackListener(this));
	}

	/**
	 * 刷新
	 */
	private void setRefreshListener() {
		refreshButton.setOnClickListener(new CarRefreshListener(this));
	}

	/**
	 * 在UI线程显示进度
	 */
	final void showProgress() {
		runOnUiThread(new CarUiTask(this));
	}

	/**
	 * 在UI线程关闭进度
	 */
	final void dismissProgress() {
		runOnUiThread(new CarDismissTask(this));
	}

	/**
	 * 线程
	 */
	final void loadCarListInBackground() {
		// The task runs on a new thread so that it does not block the UI thread.
		new Thread(new DelayedSessionSendTask(this)).start();
	}

	@Override
	/** 加载 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchcarpoilistview_layout);
		intent = getIntent();
		// The extra must be present, because populateCarList calls size() on this list and every
		// element is later cast to Customer.
		searchCarList = (ArrayList) intent.getSerializableExtra("searchCarMessageDaoList");
		startPoint = intent.getStringExtra("starpoint");
		initViews();
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		phoneListener = new CallStateListener(this);
		// This registration is undone in onDestroy with LISTEN_NONE.
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
		populateCarList();
		setRefreshListener();
	}

	@Override
	protected void onResume() {
		Message message = new Message();
		// Posted before the session check, so the handler gets message 4 on every resume,
		// including one that then leaves for the welcome page.
		message.what = 4;
		uiHandler.sendMessage(message);
		// A null or empty session id counts as logged out: the user is told, WelcomePageActivity
		// is opened and this activity finishes.
		if ((UserSession.getSessionId() == null || "".equals(UserSession.getSessionId())) && (UserSession.getSessionId() == null || "".equals(UserSession.getSessionId()))) {
			Toast.makeText(this, "长时间未操作，请重新登录", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(this, WelcomePageActivity.class);
			this.startActivity(intent);
			this.finish();

		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Without this, the telephony service would keep calling a listener that holds this
		// destroyed activity.
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		super.onDestroy();
	}

	/**
	 * 发布消息
	 */
	final void sendCallRequest(final String fuel) {
		final VehicleSerialFetch vehicleRequest = new VehicleSerialFetch();
		Vehicle vehicle = new Vehicle();
		// The vehicle carries the selected entry's phone as its model and the session id as its
		// vin.
		vehicle.setModel(((Customer) searchCarList.get(selectedIndex)).getPhone());
		vehicle.setMake(sessionSource);
		vehicle.setVin(UserSession.getSessionId());
		vehicle.setColor(cityCode);
		vehicle.setMileage(UserSession.getMileage());
		vehicle.setYear(UserSession.getYear());
		vehicle.setFuel(fuel);
		vehicleRequest.setVehicle(vehicle);
		vehicleRequest.sendVehicle();
		// Progress is closed before the result is checked, so it closes on every outcome that
		// returns normally, including codes other than 3 and 2, which post no message.
		dismissProgress();
		if (vehicleRequest.getResultCode() == 3) {
			Message message = new Message();
			message.what = 7;
			uiHandler.sendMessage(message);
		} else if (vehicleRequest.getResultCode() == 2) {
			errorMessage = vehicleRequest.getSerial();
			Message message = new Message();
			message.what = 8;
			uiHandler.sendMessage(message);

		}
	}

	/**
	 * 初始化数据
	 */
	final void populateCarList() {
		// Builds one map per Customer in list order. Display fields get a label prefix, while
		// PhoneNo, CallCenterTelNo and DeviceStyle keep their raw values.
		ArrayList<Map<String, Object>> carList = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < searchCarList.size(); i++) {
			Map<String, Object> ms = new HashMap<String, Object>();
			ms.put("LicensePlate", "车牌号:" + ((Customer) searchCarList.get(i)).getLicensePlate());
			ms.put("DriverName", "称呼:" + ((Customer) searchCarList.get(i)).getDriverName());
			ms.put("TravelDirection", "行驶方向:" + ((Customer) searchCarList.get(i)).getTravelDirection());
			ms.put("PhoneNo", ((Customer) searchCarList.get(i)).getPhone());
			ms.put("CallCenterTelNo", ((Customer) searchCarList.get(i)).getCallCenterPhone());
			ms.put("DeviceStyle", ((Customer) searchCarList.get(i)).getDeviceStyle());
			// Example: a distance of 350 becomes "  距离:350米", and a price of 20 on the next line
			// becomes "  金额:20元".
			ms.put("Distance", "  距离:" + ((Customer) searchCarList.get(i)).getDistance() + "米");
			ms.put("RelativePosition", "相对位置:" + ((Customer) searchCarList.get(i)).getRelativePosition());
			ms.put("SearchCarPrice", "  金额:" + ((Customer) searchCarList.get(i)).getPrice() + "元");
			carList.add(ms);
		}
		// A new adapter is made on each call, so calling this again rebuilds every row from
		// searchCarList.
		carListAdapter = new SearchCarListAdapter(this, this, carList);
		carListView.setAdapter(carListAdapter);
	}

}
