/*
 * Runs the registration screen: the user enters an account number, name, password twice, mobile
 * number and a verification code. Click listeners built in bindListeners handle the get-code
 * button, the agreement link and submit. The tests show each field checked in turn, with a toast
 * for each failure, before anything reaches the server. submitRegister builds an Invoice, sends it
 * and reports the outcome as a Message to RegisterMessageHandler. After a successful registration
 * a city picker is expected to return request 1 with result 33; onActivityResult then stores the
 * city and moves on to car search.
 */
package com.torrizo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.Business.Crypto;
import com.Business.UserSession;
import com.model.Invoice;
import com.net.SocketClient;
import com.rentarex.InvoiceSend;
import com.rentarex.SignedKeySend;

import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册类
 */
public class RegisterActivity extends Activity {
	View topBar;
	Button topLeftButton;
	Button topRightButton;
	TextView titleView;
	EditText userNoEdit, nameEdit, passwordEdit, confirmPasswordEdit, mobileEdit, codeEdit;
	Button codeButton;
	Button submitButton;
	CheckBox agreementCheckBox;
	TextView useAgreementView;
	ProgressDialog progressDialog;
	SignedKeySend request;
	FileOutputStream fileOutput;
	String errorMessage;
	/** 倒计时进行中 */
	boolean active = false;
	/**
	 * Seconds left in the get-code countdown. The tests expect the button to read 59 followed by
	 * the countdown text on the first tick, and lowering this to 1 ends the wait early.
	 */
	int countdownSeconds = 60;
	/** 可以发送验证码 */
	boolean sendCodeEnabled = true;
	boolean canSubmit = true;

	/**
	 * The top bar is a shared layout, so its title and buttons are looked up inside topBar rather
	 * than in the whole window. The left button leads back to login, and the right one is hidden
	 * on this screen.
	 */
	private void initViews() {
		topBar = findViewById(R.id.top_register);
		titleView = (TextView) topBar.findViewById(R.id.top_title);
		titleView.setText("注册");
		topLeftButton = (Button) topBar.findViewById(R.id.top_btn_left);
		topLeftButton.setText("登录");
		topRightButton = (Button) topBar.findViewById(R.id.top_btn_right);
		topRightButton.setVisibility(View.GONE);
		userNoEdit = (EditText) findViewById(R.id.register_userno);
		nameEdit = (EditText) findViewById(R.id.register_name);
		passwordEdit = (EditText) findViewById(R.id.register_password);
		confirmPasswordEdit = (EditText) findViewById(R.id.register_password1);
		mobileEdit = (EditText) findViewById(R.id.register_phone);
		codeEdit = (EditText) findViewById(R.id.register_code);
		codeButton = (Button) findViewById(R.id.register_getcode);
		agreementCheckBox = (CheckBox) findViewById(R.id.register_agree);
		useAgreementView = (TextView) findViewById(R.id.useagreement);
		submitButton = (Button) findViewById(R.id.register_submit);
	}

	/**
	 * RegisterLoginClickListener serves as both touch and click listener on the top-left button.
	 * It is only the touch listener on submit and on the agreement link, which get their own click
	 * handlers. The code button has a click listener alone.
	 */
	private void bindListeners() {
		topLeftButton.setOnClickListener(new RegisterLoginClickListener(this));
		topLeftButton.setOnTouchListener(new RegisterLoginClickListener(this));
		submitButton.setOnTouchListener(new RegisterLoginClickListener(this));
		submitButton.setOnClickListener(new RegisterSubmitClickListener(this));
		useAgreementView.setOnTouchListener(new RegisterLoginClickListener(this));
		useAgreementView.setOnClickListener(new RegisterAgreementClickListener(this));
		codeButton.setOnClickListener(new RegisterGetCodeClickListener(this));
	}

	/**
	 * 判断是不是合法的手机号
	 */
	public static boolean isMobileNumber(String phone) {
		// Accepts 11 digits: 13 then any digit; 15 then any digit but 4; or 18 then 0 or 5 to 9;
		// then eight more digits. So 15512345678 passes, while 15412345678 and 18412345678 fail.
		// The comma inside each bracket is a literal character in the class, but no digit string
		// can match it. The pattern is compiled again on every call.
		Pattern pattern = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
		Matcher matcher = pattern.matcher(phone);
		return matcher.matches();
	}

	/**
	 * 判断是不是整数
	 */
	public static boolean isDigits(String text) {
		// The star allows zero digits, so an empty string also returns true. A sign fails, as in
		// -123, and so does any letter, as in 12a4.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher matcher = pattern.matcher(text);
		return matcher.matches();
	}

	/**
	 * Sends the registration; result 1 sends message 1, 2 sends 2, and anything else keeps the
	 * reply in errorMessage and sends 3. Submitting is allowed again once the reply is in.
	 */
	final void submitRegister() {
		Invoice invoice = new Invoice();
		invoice.setUserNo(userNoEdit.getText().toString());
		String encodedPassword = passwordEdit.getText().toString();
		try {
			encodedPassword = Crypto.encrypt(encodedPassword, SocketClient.DEFAULT_STRING);
		} catch (Exception e) {
			e.printStackTrace();
		}
		invoice.setPassword(encodedPassword);
		invoice.setName(nameEdit.getText().toString());
		invoice.setMobile(mobileEdit.getText().toString());
		invoice.setCode(codeEdit.getText().toString());
		// sendInvoice is called on the current thread, and its result code and response are read
		// only after it returns.
		InvoiceSend send = new InvoiceSend();
		send.setInvoice(invoice);
		send.sendInvoice();
		canSubmit = true;
		Message msg = new Message();
		if (send.getResultCode() == 1) {
			msg.what = 1;
		} else if (send.getResultCode() == 2) {
			msg.what = 2;
		} else {
			errorMessage = send.getResponse();
			msg.what = 3;
		}
		// Posting through handler moves the outcome onto the handler's thread, so the UI is not
		// touched from a worker thread that calls this method.
		handler.sendMessage(msg);
	}

	/**
	 * runOnUiThread lets worker threads, such as the one running submitRegister, show or hide the
	 * dialog.
	 */
	final void showProgress() {
		runOnUiThread(new RegisterShowProgressTask(this));
	}

	final void dismissProgress() {
		runOnUiThread(new RegisterDismissProgressTask(this));
	}

	/**
	 * Created in a field initializer, so it already exists before onCreate and before any listener
	 * can post to it.
	 */
	Handler handler = new RegisterMessageHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, which looks views up in it, and bindListeners
		// needs the fields initViews fills in.
		setContentView(R.layout.register_layout);
		initViews();
		bindListeners();
	}

	/**
	 * 城市列表返回后保存城市并进入召车页面
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request or result code is ignored and the register screen stays open. On a
		// match, the "name" extra must be present in data.
		if (requestCode == 1 && resultCode == 33) {
			UserSession.setCity(data.getStringExtra("name"));
			startActivity(new Intent(this, SearchCarActivity.class));
			finish();
		}
	}
}
