/*
 * Login screen. onCreate inflates login_layout, then initViews finds the views and pre-fills the
 * saved account, then bindListeners attaches the handlers; this order ensures the views exist
 * before any listener is set on them. Clicks go to listener classes that receive this activity and
 * use its package fields, such as the inputs, progressDialog and handler. The remember-password
 * flag lives in the private file "rememberPassword". When the city list returns with result 33,
 * the chosen city is saved and SearchCarActivity replaces this screen.
 */
package com.torrizo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.Business.UserSession;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 登录类
 */
public class LoginActivity extends Activity {
	View topBar;
	Button topLeftButton;
	Button topRightButton;
	TextView titleView;
	EditText userNoEdit;
	EditText passwordEdit;
	CheckBox rememberBox;
	Button loginButton;
	Button forgotButton;
	Button registerButton;
	ProgressDialog progressDialog;
	boolean active = true;
	boolean ready = true;
	String userNo;
	String password;
	FileOutputStream loginOutput;
	FileOutputStream outputStream;

	private void initViews() {
		topBar = findViewById(R.id.top_login);
		titleView = (TextView) topBar.findViewById(R.id.top_title);
		titleView.setText("登录");
		topLeftButton = (Button) topBar.findViewById(R.id.top_btn_left);
		// The login screen has no back button; GONE also frees the space it would take.
		topLeftButton.setVisibility(View.GONE);
		topRightButton = (Button) topBar.findViewById(R.id.top_btn_right);
		topRightButton.setText(getResources().getString(R.string.title_help));
		userNoEdit = (EditText) findViewById(R.id.login_userno);
		passwordEdit = (EditText) findViewById(R.id.login_password);
		rememberBox = (CheckBox) findViewById(R.id.login_remember);
		loginButton = (Button) findViewById(R.id.login);
		forgotButton = (Button) findViewById(R.id.forgot_btn);
		registerButton = (Button) findViewById(R.id.register_login);
		// 填入欢迎页读到的已保存账号，勾选了记住密码时也填入密码
		userNoEdit.setText(UserSession.getUserNo());
		// The password is filled in only when the flag file says TRUE; otherwise the field stays
		// empty, even if UserSession holds a password.
		if (isPasswordRemembered()) {
			rememberBox.setChecked(true);
			passwordEdit.setText(UserSession.getPassword());
		}
	}

	private void bindListeners() {
		topRightButton.setOnTouchListener(new LoginTopTouchListener(this));
		topRightButton.setOnClickListener(new LoginHelpListener(this));
		loginButton.setOnTouchListener(new LoginTopTouchListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));
		forgotButton.setOnTouchListener(new LoginTopTouchListener(this));
		forgotButton.setOnClickListener(new LoginForgotPasswordListener(this));
		registerButton.setOnTouchListener(new LoginTopTouchListener(this));
		registerButton.setOnClickListener(new LoginRegisterListener(this));
		rememberBox.setOnCheckedChangeListener(new RememberPasswordListener(this));
	}

	/**
	 * Reads the flag RememberPasswordListener writes: "TRUE¦" or "FALSE¦".
	 */
	private boolean isPasswordRemembered() {
		try {
			FileInputStream in = openFileInput("rememberPassword");
			// A single read of up to 16 bytes is enough for either flag; only the "TRUE" prefix is
			// checked.
			byte[] flag = new byte[16];
			int length = in.read(flag);
			in.close();
			return length > 0 && new String(flag, 0, length).startsWith("TRUE");
		} catch (IOException e) {
			// A missing file, as on first run, throws FileNotFoundException, which is an
			// IOException and so counts as not remembered.
			return false;
		}
	}

	final void showProgress() {
		// runOnUiThread runs the task at once on the UI thread and posts it from any other thread,
		// so either method can be called from background work.
		runOnUiThread(new LoginShowProgressRunnable(this));
	}

	final void dismissProgress() {
		runOnUiThread(new LoginDismissProgressRunnable(this));
	}

	/**
	 * Set in a field initializer, so it exists before onCreate runs.
	 */
	Handler handler = new LoginMessageHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_layout);
		initViews();
		bindListeners();
	}

	/**
	 * 城市列表返回后保存城市并进入召车页面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1 with result 33 is handled, and for that pair data must not be null.
		if (requestCode == 1 && resultCode == 33) {
			UserSession.setCity(data.getStringExtra("name"));
			startActivity(new Intent(this, SearchCarActivity.class));
			// Finishing removes login from the back stack, so Back does not return here.
			finish();
		}
	}
}
