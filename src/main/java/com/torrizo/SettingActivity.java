/*
 * Settings screen with rows for account details, profile, password, update check, about, logout,
 * sharing and recharge, each with its own click listener. onCreate sets up the top bar with the
 * right button hidden, then finds the rows and binds their listeners. The update flow goes from
 * showUpdateDialog to showDownloadProgress, which opens a progress dialog that cannot be dismissed
 * and starts ApkDownloadThread; installApk then opens the downloaded file. Three handlers carry
 * messages back to the main thread, and the package-visible flags, buffer and progress fields are
 * there for the collaborating listener and thread classes. onResume sends the user to the welcome
 * page when no session id is held.
 */
package com.torrizo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import com.Business.UserSession;

/** 设置界面 */
public class SettingActivity extends Activity {
	LinearLayout accountInfoLayout, updatePersonalInfoLayout, updatePasswordLayout, checkUpdateLayout, aboutLayout, logoutLayout, shareLayout, rechargeLayout;
	Button backButton, rightButton;
	TextView titleText;
	View topBar;
	ProgressDialog progressDialog;
	com.rentarex.ProfileListFetch accountFetch;
	ArrayList itemList = new ArrayList();
	/**
	 * Flags shared with the listener and thread classes; showUpdateDialog sets isUpdateShown to
	 * true each time it opens.
	 */
	boolean isDownloading = false, isCancelled = false, isUpdateShown = true;
	ArrayList accountItems = new ArrayList();
	ProgressBar updateProgressBar;
	Dialog updateProgressDialog;
	byte[] buffer = new byte[1024];
	int downloadProgress;
	/**
	 * installApk joins this directory with the app name; this activity never assigns it, so
	 * whichever collaborator does must do so before installApk runs.
	 */
	String apkDirectory;
	/**
	 * All three handlers are created during construction on the main thread, so their messages are
	 * handled there.
	 */
	Handler messageHandler = new UpdateHandler(this);
	Handler downloadHandler = new DownloadProgressHandler(this);
	Handler accountHandler = new AccountHandler(this);

	/** 初始化View */
	private void initViews() {
		accountInfoLayout = (LinearLayout) findViewById(R.id.accountinformation);
		updatePersonalInfoLayout = (LinearLayout) findViewById(R.id.updatepersonalinformation);
		updatePasswordLayout = (LinearLayout) findViewById(R.id.updatepassword);
		checkUpdateLayout = (LinearLayout) findViewById(R.id.check_update);
		aboutLayout = (LinearLayout) findViewById(R.id.about);
		logoutLayout = (LinearLayout) findViewById(R.id.logout);
		shareLayout = (LinearLayout) findViewById(R.id.share);
		rechargeLayout = (LinearLayout) findViewById(R.id.chongzhi);
	}

	/** 绑定监听 */
	private void bindListeners() {
		backButton.setOnTouchListener(new BackButtonListener(this));
		backButton.setOnClickListener(new BackButtonListener(this));
		shareLayout.setOnClickListener(new TellFriendsClickListener(this));
		rechargeLayout.setOnClickListener(new AlixpayClickListener(this));
		accountInfoLayout.setOnClickListener(new AccountCheckClickListener(this));
		updatePasswordLayout.setOnClickListener(new UpdatePasswordClickListener(this));
		updatePersonalInfoLayout.setOnClickListener(new UpdatePersonalInfoClickListener(this));
		checkUpdateLayout.setOnClickListener(new SettingUpdateListener(this));
		aboutLayout.setOnClickListener(new AboutClickListener(this));
		logoutLayout.setOnClickListener(new ExitClickListener(this));
	}

	/** 在UI线程显示进度 */
	final void showProgress() {
		runOnUiThread(new ShowSettingProgressTask(this));
	}

	/** 在UI线程关闭进度 */
	final void dismissProgress() {
		runOnUiThread(new DismissSettingProgressTask(this));
	}

	/** “是否更新”提示框，用户选择更新则进行文件下载。 */
	final void showUpdateDialog() {
		isUpdateShown = true;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.soft_update_title);
		builder.setMessage(R.string.soft_update_info);

		// 更新
		builder.setPositiveButton(R.string.soft_update_updatebtn, new ConfirmDialogListener(this));
		// 稍后更新
		builder.setNegativeButton(R.string.soft_update_later, new DismissDialogListener(this));
		Dialog dialog = builder.create();
		// A touch outside the dialog does not close it, so the user normally picks one of the two
		// buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/** 显示下载进度的Dialog */
	final void showDownloadProgress() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.soft_updating);
		// 给下载对话框增加进度条
		final LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.softupdate_progress, null);
		updateProgressBar = (ProgressBar) view.findViewById(R.id.update_progress);
		builder.setView(view);
		builder.setNegativeButton(R.string.soft_update_cancel, new SetFlagDialogListener(this));
		updateProgressDialog = builder.create();
		updateProgressDialog.setCanceledOnTouchOutside(false);
		// Neither an outside touch nor the back key closes this dialog; only the cancel button,
		// handled by SetFlagDialogListener, can.
		updateProgressDialog.setCancelable(false);
		updateProgressDialog.show();
		// The dialog is built first, so updateProgressBar is already assigned when the download
		// thread starts.
		downloadApk();
	}

	/** 下载文件 */
	private void downloadApk() {
		new ApkDownloadThread(this).start();
	}

	/** apk安装 */
	final void installApk() {
		// Example: if app_name is "App", this points to "App.apk" inside apkDirectory.
		File apkfile = new File(apkDirectory, new StringBuilder(String.valueOf(getResources().getString(R.string.app_name))).append(".apk").toString());
		// When the file is missing the method returns without any message to the user.
		if (!apkfile.exists()) {
			return;
		}
		// 通过Intent安装APK文件
		Intent i = new Intent(Intent.ACTION_VIEW);
		// The file URI and the Android package MIME type let the system's package installer handle
		// the intent.
		i.setDataAndType(Uri.fromFile(new File(apkfile.toString())), "application/vnd.android.package-archive");
		startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_layout);
		topBar = findViewById(R.id.top_setting);
		backButton = (Button) topBar.findViewById(R.id.top_btn_left);
		backButton.setText(getResources().getString(R.string.title_return));
		rightButton = (Button) topBar.findViewById(R.id.top_btn_right);
		titleText = (TextView) findViewById(R.id.top_title);
		titleText.setText(getResources().getString(R.string.title_setting));
		// This screen has no right-side action, so the button is hidden.
		rightButton.setVisibility(View.GONE);
		// initViews must run before bindListeners, which attaches listeners to the rows it finds.
		initViews();
		bindListeners();
	}

	@Override
	protected void onResume() {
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

}
