/*
 * Booking screen that collects a start and end address, a date, a time and the user's name and
 * phone, then submits them as a Shipment through VehicleTrack. onCreate finds the views, sets up a
 * hidden Baidu map, and hands every interaction to small listener and handler classes that receive
 * this activity and use its package-visible fields. Results come back only as message codes sent
 * to messageHandler. The progress dialog helpers post through runOnUiThread so worker threads can
 * call them. Addresses picked elsewhere arrive through the static startAddress, endAddress and
 * addressSelected fields, and onResume copies them into the text boxes.
 */
package com.torrizo;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.Business.UserSession;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.model.Shipment;
import com.rentarex.VehicleTrack;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 显示约车界面主类
 * 
 */
public class StipulationCarMessageActivity extends MapActivity
{
    // ----------------以下变量为获取并显示信息------------
    Button backButton;// 返回

    TextView titleView;// 标题

    Button rightButton;// 右边

    View topBar;// 顶部

    BMapManager mapManager;// 百度地图

    MapController mapController;// 百度地图移动缩放

    MKLocationManager locationManager;// 百度地图定位

    EditText userNameText, phoneText;// 用户名、手机号文本框

    Button submitButton;// 提交按钮

    VehicleTrack vehicleTrack;// 约车请求

    ProgressDialog progressDialog;// 请求及连接进度视图

    /**
     * Filled with VehicleTrack's plate value when the booking result code is neither 1 nor 2, just
     * before message 3 is sent.
     */
    String resultCode;

    int timeoutSeconds = 60;

    MapView mapView;// 百度地图视图

    MKSearch suggestionSearch, geocodeSearch;// 百度地图搜索

    Button dateButton, timeButton;// 日期按钮、时间按钮

    ZoomControls zoomControls;// 百度地图视图放大缩小视图

    ImageButton startSelectButton, endSelectButton;// 选择地点按钮

    ImageButton locationButton;// 定位视图重置按钮

    /**
     * Read by updateDateTimeText to choose which button receives its half of the formatted
     * calendar text.
     */
    int pickerType = 1;// 1是日期，其它是时间

    AutoCompleteTextView startAddressView = null;;// 起点

    AutoCompleteTextView endAddressView = null;;// 目的地

    /**
     * Accepts eleven-character strings that start with 13, 15 or 18, then one character from that
     * prefix's class, then eight digits. For example, 13812345678 matches as 13, 8 and 12345678,
     * while 15412345678 fails because 4 is excluded after 15. A null argument makes matcher throw,
     * and the empty catch turns that into false.
     */
    public static boolean isValidPhone(String phone)
    {
        boolean isPhone = false;// 假定输入的字符串不是手机号
        try {
            String expression = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";// 手机的正则表达式
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(phone);
            isPhone = matcher.matches();
        }
        catch (Exception e) {
        }

        return isPhone;
    }

    /**
     * Runs the booking request and reports only a code. Codes 1 and 2 pass straight through from
     * VehicleTrack; anything else becomes 3, with resultCode set to the plate first so the handler
     * can read it. The start address comes from the argument rather than from startAddressView, so
     * the caller decides what text is sent. The result code is read right after track() returns.
     */
    final void submitOrder(String addrKeywordBase)
    {
        Shipment ship = new Shipment();// 提交约车需要的数据
        ship.setToken(UserSession.getToken());
        ship.setName(userNameText.getText().toString());
        ship.setPhone(phoneText.getText().toString());
        ship.setStartAddress(addrKeywordBase);
        ship.setEndAddress(endAddressView.getText().toString());
        // The time string is the date button text, a space, then the time button text, which is
        // whatever updateDateTimeText last wrote there.
        ship.setTime(dateButton.getText() + " " + timeButton.getText());
        vehicleTrack = new VehicleTrack();
        vehicleTrack.setShipment(ship);
        vehicleTrack.track();
        if (vehicleTrack.getResultCode() == 1) {
            Message m = new Message();
            m.what = 1;
            messageHandler.sendMessage(m);
        }
        else if (vehicleTrack.getResultCode() == 2) {
            Message m = new Message();
            m.what = 2;
            messageHandler.sendMessage(m);
        }
        else {
            resultCode = vehicleTrack.getPlate();
            Message m = new Message();
            m.what = 3;
            messageHandler.sendMessage(m);
        }
    }

    /**
     * Asks a web server for its HTTP Date header and parses it as an RFC 1123 style timestamp in
     * the US locale, so English day and month names parse on any device. Any failure, including no
     * network or a missing header handed to parse as null, falls back to the device clock, so the
     * caller always gets a value.
     */
    public static long getCurrentTimeMillis()
    {
        long time;
        try {
            URL url = new URL("http://www.baidu.com");// 使用百度的服务器来获取标准时间
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            String date = urlConnection.getHeaderField("Date");
            time = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US).parse(date).getTime();
        }
        catch (Exception e) {
            time = System.currentTimeMillis();
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The literal 日 separates the date from the time, so updateDateTimeText can split one
     * formatted string into the two button texts.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd日HH:mm:ss");

    Calendar calendar = Calendar.getInstance(Locale.CHINA);// 更新实际日期时间、显示日期时间

    DatePickerDialog.OnDateSetListener dateSetListener = new StipulationDateSetListener(this); // 日期选择事件

    TimePickerDialog.OnTimeSetListener timeSetListener = new StipulationTimeSetListener(this); // 时间选择事件

    /**
     * Formats the shared calendar once and splits it at 日. Index 0 is yyyy-MM-dd for the date
     * button and index 1 is HH:mm:ss, such as 14:30:00, for the time button. Only the button
     * matching pickerType changes, so setting a date leaves the shown time alone.
     */
    final void updateDateTimeText()
    {
        String[] split = dateFormat.format(calendar.getTime()).split("日");
        if (pickerType == 1) {
            dateButton.setText(split[0]);
        }
        else {
            timeButton.setText(split[1]);
        }
    }

    /**
     * Posts to the UI thread, so it can be called from a worker thread such as one running
     * submitOrder.
     */
    final void showProgressDialog()
    {
        runOnUiThread(new CarMessageProgressRunnable(this));
    }

    /**
     * Also posted through runOnUiThread. onResume calls it so that a dialog left from an earlier
     * request is closed when the screen returns.
     */
    final void dismissProgressDialog()
    {
        runOnUiThread(new DismissDialogTask(this));
    }

    // 绑定所有监听器
    private void bindClickListeners()
    {
        // Must run after initViews, since every button here is looked up there and a null field
        // would throw on setOnClickListener.
        startSelectButton.setOnClickListener(new StartPointSelectClickListener(this));
        endSelectButton.setOnClickListener(new PointSelectClickListener(this));
        dateButton.setOnClickListener(new DatePickerClickListener(this));
        timeButton.setOnClickListener(new TimePickerClickListener(this));
        locationButton.setOnClickListener(new LocationResetClickListener(this));
        submitButton.setOnClickListener(new OrderSubmitClickListener(this));
        backButton.setOnClickListener(new CloseClickListener(this));// 返回按钮绑定
    }

    /**
     * Receives the codes 1, 2 and 3 sent by submitOrder.
     */
    Handler messageHandler = new StipulationMessageHandler(this);// 处理约车结果

    Handler pointSelectHandler = new PointSelectHandler(this);

    /**
     * 起点文本框
     */
    static String startAddress;

    static String endAddress;

    /**
     * Tells onResume that startAddress or endAddress holds a pick to copy into a text box. Being
     * static, these three fields outlive this activity instance; onResume clears this flag once it
     * copies a non-empty value.
     */
    static boolean addressSelected = false;

    public void bindStartListeners()
    {
        // startAddressView must already be set by initViews, which onCreate calls first.
        startAddressView.addTextChangedListener(new StartPointTextWatcher(this));// 文本内容变化时触发的操作
        startAddressView.setOnItemClickListener(new SuggestionItemClickListener(this));// 点击选中输入建议
    }

    /**
     * Set to false by onResume right after it writes a picked start address into the box.
     */
    boolean startSuggestEnabled = true;

    boolean endSuggestEnabled = true;

    public void bindEndListeners()
    {
        // Unlike the start box, the end box is looked up here, so onResume and submitOrder depend
        // on onCreate having called this method.
        endAddressView = (AutoCompleteTextView) findViewById(R.id.endautoCompleteTextView);
        endAddressView.addTextChangedListener(new EndPointTextWatcher(this));
        endAddressView.setOnItemClickListener(new CarMessageItemListener(this));// 点击选中输入建议
    }

    /**
     * 初始化顶部按钮与其他组件
     */
    public void initViews()
    {
        topBar = findViewById(R.id.top_publish);
        titleView = (TextView) topBar.findViewById(R.id.top_title);
        titleView.setText("约车");
        backButton = (Button) topBar.findViewById(R.id.top_btn_left);
        rightButton = (Button) topBar.findViewById(R.id.top_btn_right);
        backButton.setText("返回");
        rightButton.setVisibility(View.GONE);
        dateButton = (Button) findViewById(R.id.setDate);
        startAddressView = (AutoCompleteTextView) findViewById(R.id.startautoCompleteTextView);
        timeButton = (Button) findViewById(R.id.setTime);
        submitButton = (Button) findViewById(R.id.publishmessage_sub);
        locationButton = (ImageButton) findViewById(R.id.location_imgbtn);
        userNameText = (EditText) findViewById(R.id.publishmessage_username);
        // The name and phone boxes start with the values held by UserSession.
        userNameText.setText(UserSession.getUserName());
        phoneText = (EditText) findViewById(R.id.publishmessage_userPhoneNo);
        phoneText.setText(UserSession.getPhoneNo());
        startSelectButton = (ImageButton) findViewById(R.id.start_xuanze);
        endSelectButton = (ImageButton) findViewById(R.id.end_xuanze);
    }

    /**
     * 初始化百度地图
     */
    public void initMap()
    {
        mapManager = new BMapManager(getApplicationContext());
        mapManager.init("YOUR_BAIDU_MAP_KEY", null);
        super.initMapActivity(mapManager);
        mapView = (MapView) findViewById(R.id.publish_map);
        mapController = mapView.getController();
        mapView.setBuiltInZoomControls(true);
        // Relies on the built-in zoom controls being child 2 of the MapView after
        // setBuiltInZoomControls(true). The control is detached from the map and kept in
        // zoomControls.
        zoomControls = (ZoomControls) mapView.getChildAt(2);
        mapView.removeViewAt(2);
        zoomControls.setPadding(100, 100, 1, 1);
        mapController.setZoom(16);
        mapController.setCenter(UserSession.getCurrentPoint());
        locationManager = mapManager.getLocationManager();
        // 不显示地图
        mapView.setVisibility(View.GONE);
    }

    /**
     * 绑定页面元素，初始化页面数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stipulationcarmessage_layout);
        // initViews must come first because the later calls use the fields it fills.
        // bindEndListeners is where endAddressView itself gets found.
        initViews();
        initMap();
        bindStartListeners();
        bindEndListeners();
        backButton.setOnTouchListener(new TopLeftTouchListener(this));
        bindClickListeners();
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause()
    {
        // mapManager is null only if initMap never ran or onDestroy has already released it.
        if (mapManager != null) {
            mapManager.stop();
        }
        super.onPause();
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy()
    {
        if (mapManager != null) {
            // Destroyed and nulled so later pause or resume checks skip the released manager.
            mapManager.destroy();
            mapManager = null;
        }
        super.onDestroy();
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume()
    {
        dismissProgressDialog();
        if (mapManager != null) {
            mapManager.start();
        }
        // Copies a pending pick into the matching box, moves focus there and places the cursor
        // after the last character. addressSelected is cleared only when a value is copied. A null
        // value also passes this check, because only the empty string is excluded. When both
        // values are present, both boxes are filled and the end box gets focus last.
        if (addressSelected) {
            if (!"".equals(startAddress)) {
                startAddressView.setText(startAddress);
                startAddressView.setFocusable(true);
                startAddressView.requestFocus();
                startAddressView.setSelection(startAddressView.getText().toString().length());
                addressSelected = false;
                startSuggestEnabled = false;
            }
            if (!"".equals(endAddress)) {
                endAddressView.setText(endAddress);
                endAddressView.setFocusable(true);
                endAddressView.requestFocus();
                endAddressView.setSelection(endAddressView.getText().toString().length());
                addressSelected = false;
                endSuggestEnabled = false;
            }
        }
        // A null or empty token means the session is gone. The user is told to log in again, sent
        // to WelcomePageActivity, and this screen finishes.
        if (UserSession.getToken() == null || "".equals(UserSession.getToken())) {
            if (UserSession.getToken() == null || "".equals(UserSession.getToken())) {
                Toast.makeText(this, "长时间未操作，请重新登录", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, WelcomePageActivity.class));
                finish();
            }
        }
        super.onResume();
    }

    /*
     * (non-Javadoc)
     * @see com.baidu.mapapi.MapActivity#isRouteDisplayed()
     */
    @Override
    protected boolean isRouteDisplayed()
    {
        return false;
    }
}
