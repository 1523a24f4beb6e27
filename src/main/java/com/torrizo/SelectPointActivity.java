/*
 * Lets the user choose an address on a map centred on the session's current point. onCreate reads
 * the point type from the "exeFlage" extra, sets up the map in initMap, sets up the top bar and
 * then starts GeocodeLoopTask on its own thread. The volatile flags, the map fields,
 * currentAddress and addressText are visible to that thread's task, and uiHandler gives it a way
 * to post work back to the main thread. The map manager is started in onResume, stopped in onPause
 * and destroyed in onDestroy.
 */
package com.torrizo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.Business.UserSession;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;

/** 选择点 */
public class SelectPointActivity extends MapActivity {
    /**
     * Volatile, so a write made on one thread is seen at once by the other, which matters because
     * a second thread runs alongside the UI.
     */
    volatile boolean lookupPending = true;
    ProgressDialog progressDialog;
    Button backButton, confirmButton;
    TextView addressText;
    volatile boolean running = true;
    MapController mapController;
    MKLocationManager locationManager;
    MKSearch searchEngine;
    View topBar;
    MapView mapView;
    GeoPoint centerPoint;
    BMapManager mapManager;
    String currentAddress = "";
    String pointType;
    /**
     * Built on the main thread during construction, so messages posted from the background thread
     * are handled on the main thread.
     */
    Handler uiHandler = new SelectPointHandler(this);
    Intent intent;

    final void showProgressDialog() {
        runOnUiThread(new ShowProgressTask(this));
    }

    final void dismissProgressDialog() {
        runOnUiThread(new DismissProgressTask(this));
    }


    public void initMap() {
        mapManager = new BMapManager(getApplication());
        mapManager.init("YOUR_BAIDU_MAP_KEY", null);
        // The manager must be initialized before it is passed here, and the map view's controller
        // is taken only after this call.
        super.initMapActivity(mapManager);
        mapView = (MapView) findViewById(R.id.selectPointMap);
        mapController = mapView.getController();
        // Assumes child 1 of the map view is an ImageView; bottom padding of 70 pixels raises it
        // above the lower edge.
        ImageView ivLogo = (ImageView) mapView.getChildAt(1);
        ivLogo.setPadding(0, 0, 0, 70);
        mapController.setZoom(18);// 设置地图级别
        locationManager = mapManager.getLocationManager();// 请求定位服务
        // Zoom 18 and the session's point are set before the touch listener is attached, so the
        // first view the user sees is already in place.
        mapController.setCenter(UserSession.getCurrentPoint());
        mapView.setOnTouchListener(new SelectPointTouchListener(this));
    }

    @Override
    protected boolean isRouteDisplayed() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_point);
        intent = getIntent();
        pointType = intent.getStringExtra("exeFlage");
        initMap();
        topBar = findViewById(R.id.top_selectPoint);
        backButton = (Button) topBar.findViewById(R.id.top_btn_left);
        backButton.setText(getResources().getString(R.string.title_return));
        confirmButton = (Button) topBar.findViewById(R.id.top_btn_right);
        confirmButton.setText("选择");
        TextView title = (TextView) findViewById(R.id.top_title);
        addressText = (TextView) findViewById(R.id.selectPoint_address);
        title.setText("选择地址");
        backButton.setOnTouchListener(new SelectPointBackListener(this));
        backButton.setOnClickListener(new SelectPointBackListener(this));
        // The confirm button shares the back listener for touches, but its clicks go to
        // SelectPointConfirmListener.
        confirmButton.setOnTouchListener(new SelectPointBackListener(this));
        confirmButton.setOnClickListener(new SelectPointConfirmListener(this));
        // Started last, once the map, its controller and addressText are all assigned.
        new Thread(new GeocodeLoopTask(this)).start();
    }

    @Override
    protected void onDestroy() {
        System.gc();
        // Clearing the field makes destroy run only once; onPause and onResume check the same
        // field, so they do nothing after it is gone.
        if (mapManager != null) {
            mapManager.destroy();
            mapManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (mapManager != null) {
            mapManager.stop();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mapManager != null) {
            mapManager.start();
        }
        super.onResume();
    }

}
