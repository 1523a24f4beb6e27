/*
 * Start-up screen that locates the user and then loads saved user data. onCreate shows a
 * non-cancelable loading dialog, checks whether GPS is on, and sets up a Baidu map with a
 * my-location overlay and a GeocodeLocationListener. With GPS on, it requests GPS fixes and starts
 * a UserDataLoader thread; with GPS off, a dialog offers the location settings or continuing
 * without GPS. The update path runs from showUpdateDialog to showDownloadDialog, then to a
 * WelcomeApkDownloadThread reporting through progressHandler and resultHandler, and finally to
 * installUpdate, which hands the apk to the package installer.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Business.LoadingDialog;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class WelcomePageActivity extends MapActivity
{
    static boolean locationAllowed = true;

    static boolean locationFailed = true;

    MapView mapView;

    MapController mapController;

    MyLocationOverlay locationOverlay;

    BMapManager mapManager;

    MKLocationManager mapLocationManager;

    /**
     * 系统定位服务
     */
    LocationManager locationManager;

    LocationListener locationListener;

    InputStream fileInput;

    TelephonyManager telephonyManager;

    byte[] readBuffer = new byte[1024];

    /**
     * 读出的已存登录信息、软件更新下载目录
     */
    String fileContent, downloadPath;

    /**
     * 下载进度
     */
    int downloadProgress;

    boolean stopDownload = false;

    /**
     * 软件更新时显示下载进度
     */
    ProgressBar progressBar = null;

    ArrayList versionList = new ArrayList();

    Dialog progressDialog = null;

    /**
     * onResume starts a new UserDataLoader only when this is false, and sets it back to true
     * first. Repeated resumes therefore start no further loader until the flag is cleared again.
     */
    boolean waitingForLocation = true;

    /**
     * 加载对话框
     */
    private LoadingDialog loadingDialog = null;

    /**
     * 初始化监听器和地图视图
     */
    private void initMap()
    {
        mapManager = new BMapManager(getApplicationContext());
        mapManager.init("YOUR_BAIDU_MAP_KEY", null);
        super.initMapActivity(mapManager);
        mapView = (MapView) findViewById(R.id.welcome_mapview);
        // The map view's child 1 is treated as an ImageView and padded 70 pixels at the bottom,
        // which depends on the map view's own child order.
        mapController = mapView.getController();
        ((ImageView) mapView.getChildAt(1)).setPadding(0, 0, 0, 70);
        mapController.setZoom(18);
        mapLocationManager = mapManager.getLocationManager();
        locationOverlay = new MyLocationOverlay(this, mapView); // 我的位置图层
        // GeocodeLocationListener gets this activity and receives the Baidu location fixes.
        mapView.getOverlays().add(locationOverlay);
        mapLocationManager.requestLocationUpdates(new GeocodeLocationListener(this));
    }

    /**
     * 显示加载dialog
     */
    private void showLoading()
    {
        // Created once and reused. It cannot be cancelled by touch or back, so only dismissLoading
        // closes it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }

        loadingDialog.show();
    }

    /**
     * 取消加载dialog
     */
    final void dismissLoading()
    {
        // Nulls the reference so the next showLoading builds a fresh dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 显示软件更新对话框
     */
    final void showUpdateDialog()
    {
        // Touching outside does not close it, so the user must pick either the update button,
        // handled by DismissDialogClickListener, or the later button, handled by
        // OpenLoginDialogClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.soft_update_title);
        builder.setMessage(R.string.soft_update_info);
        builder.setPositiveButton(R.string.soft_update_updatebtn, new DismissDialogClickListener(this));
        builder.setNegativeButton(R.string.soft_update_later, new OpenLoginDialogClickListener(this));
        Dialog updateDialog = builder.create();
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
    }

    /**
     * 启动下载apk
     */
    final void showDownloadDialog()
    {
        // progressBar is assigned from the inflated layout before startDownload, so it is in place
        // when the download thread begins. The dialog cannot be cancelled except through its
        // cancel button, which goes to OpenLoginAndFlagDialogClickListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.soft_updating);
        View progressView = LayoutInflater.from(this).inflate(R.layout.softupdate_progress, null);
        progressBar = (ProgressBar) progressView.findViewById(R.id.update_progress);
        builder.setView(progressView);
        builder.setNegativeButton(R.string.soft_update_cancel, new OpenLoginAndFlagDialogClickListener(this));
        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        startDownload();
    }

    private void startDownload()
    {
        Thread downloadApkThread = new WelcomeApkDownloadThread(this);
        downloadApkThread.start();
    }

    Handler resultHandler = new WelcomeUpdateHandler(this);

    Handler progressHandler = new WelcomeProgressHandler(this);

    final void installUpdate()
    {
        // The apk is looked for at downloadPath under the app name plus .apk. If it is not there,
        // the method returns without any message.
        File apkFile = new File(downloadPath, getResources().getString(R.string.app_name) + ".apk");
        if (!apkFile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Opening the file with the apk MIME type lets the system's package installer handle it.
        i.setDataAndType(Uri.fromFile(new File(apkFile.toString())), "application/vnd.android.package-archive");
        startActivity(i);
    }

    /**
     * 检查GPS
     */
    private void checkGps()
    {
        // Stores the service in the field that onPause and onResume use later, so checkGps must
        // run in onCreate before those callbacks.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没开启则弹出提示
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestGpsLocation();
            Thread loaderThread = new Thread(new UserDataLoader(this));
            loaderThread.start();

        }
        else {
            // With GPS off, the data loader is not started here. The dialog's two buttons, each
            // built with this activity and the dialog, take over from this point.
            final View alertDialogView = LayoutInflater.from(this).inflate(R.layout.gpsonoroff_layout, null);
            final AlertDialog gpsDialog =
                    new AlertDialog.Builder(this).setTitle("GPS模块信息提示").setView(alertDialogView).show();
            gpsDialog.setCanceledOnTouchOutside(false);
            gpsDialog.setCancelable(false);

            TextView gpsMessageText = (TextView) alertDialogView.findViewById(R.id.gpsMessage);
            gpsMessageText.setText("点击\"确认\"按钮定位会更加准确，点击\"取消\"按钮会使用基站定位，当前位置误差较大");
            Button gpsOnButton = (Button) alertDialogView.findViewById(R.id.gpson);
            gpsOnButton.setOnClickListener(new OpenLocationSettingsClickListener(this, gpsDialog));
            Button gpsOffButton = (Button) alertDialogView.findViewById(R.id.gpsoff);
            gpsOffButton.setOnClickListener(new LoadUserDataDialogClickListener(this, gpsDialog));
        }
    }

    /**
     * Uses its own local LocationManager. onPause removes the listener through the field set in
     * checkGps, and onResume calls this method again to re-register it.
     */
    private void requestGpsLocation()
    {
        // 获取系统定位服务
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // 添加一个LocationListener监听GPS位置变化，再次请求时沿用同一个，只更新其注册
        if (locationListener == null) {
            locationListener = new LocationUpdateListener(this);
        }
        // 最小变化时间1000毫秒，最小变化距离0
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
    }

    @Override
    protected boolean isRouteDisplayed()
    {
        return false;
    }

    /**
     * 初始化界面、检查GPS、初始化地图
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcomepage_layout);
        // checkGps runs before initMap, so with GPS on the loader thread can already be running
        // while the map is set up.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        showLoading();
        checkGps();
        initMap();
    }

    @Override
    protected void onDestroy()
    {
        if (mapManager != null) {
            mapManager.destroy();
            mapManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        // Stops GPS updates while paused. The null check skips removal when no listener was ever
        // registered.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (mapManager != null) {
            mapManager.stop();
        }
        super.onPause();

    }

    @Override
    protected void onResume()
    {
        // Re-registers GPS updates only if the provider is on now, for example after the user
        // enabled it in settings.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestGpsLocation();
        }
        if (mapManager != null) {
            mapManager.start();
        }
        if (waitingForLocation == false) {
            waitingForLocation = true;
            Thread loaderThread = new Thread(new UserDataLoader(this));
            loaderThread.start();
        }
        super.onResume();

    }
}
