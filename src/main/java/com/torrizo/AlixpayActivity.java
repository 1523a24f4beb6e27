/*
 * A recharge screen with two stages: amount entry in writeLayout and confirmation in enterLayout.
 * The next button checks the amount, opens a progress dialog and starts AlixpayQueryRunnable on a
 * new thread. The enter button builds the order string, signs it, appends the signature and the
 * sign type, and submits it together with uiHandler and request code 1. The previous button goes
 * back to amount entry, and back or return closes the page. Like the other pages, it redirects to
 * WelcomePageActivity on resume when there is no session.
 */
package com.torrizo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Business.UserSession;
import com.rentarex.ProfileListFetch;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * 支付宝充值类
 */
public class AlixpayActivity extends Activity implements View.OnClickListener {
	static String TAG = "AppDemo4";
	/**
	 * This is the order number written into out_trade_no. It is not assigned in this class, so it
	 * must be set before the enter button is used; a null value would appear in the order as the
	 * text null.
	 */
	String outTradeNo;
	/** 下一页按钮 */
	Button nextButton;
	/** 金额输入界面 */
	LinearLayout writeLayout;
	/**
	 * This is the confirmation stage, shown instead of writeLayout; the previous button hides it
	 * again.
	 */
	LinearLayout enterLayout;
	/** 上一页按钮 */
	Button previousButton;
	/** 提交订单按钮 */
	Button enterButton;
	/** 返回按钮 */
	Button returnButton;
	/** 获取查询数据时的进度条 */
	ProgressDialog progressDialog;
	/**
	 * The amount text is read twice: once when next validates it and again when enter builds
	 * total_fee.
	 */
	EditText priceInput;
	TextView orderNoView;
	TextView orderPriceView;
	ArrayList accountItems = new ArrayList();
	ProfileListFetch accountFetch;

	/** 支付结果的处理器 */
	private Handler uiHandler = new AlixpayHandler(this);
	Handler orderHandler = new AlixpayOrderHandler(this);
	Handler payHandler = new AlixpayAccountHandler(this);

	/**
	 * 初始化值
	 */
	private void initViews(){
		((TextView) findViewById(R.id.AlipayTitleItemName)).setText(getString(R.string.app_name));
		writeLayout = (LinearLayout) findViewById(R.id.write_layout);
		enterLayout = (LinearLayout) findViewById(R.id.enter_layout);
		priceInput = (EditText) findViewById(R.id.alixpayprice_edt);
		orderNoView = (TextView) findViewById(R.id.alipayorderno_tx);
		orderPriceView = (TextView) findViewById(R.id.alipayorderprice_tx);
		enterButton = (Button) findViewById(R.id.alixpayenter_btn);
		nextButton = (Button) findViewById(R.id.alixpaynext_btn);
		previousButton = (Button) findViewById(R.id.alixpayPrevious_btn);
		returnButton = (Button) findViewById(R.id.alixpayreturn_btn);
	}

	/**
	 * 签名方式
	 */
	String signType() {
		// Returns a finished key=value fragment, so it can be appended to the order string as it
		// is.
		return "sign_type=\"RSA\"";
	}

	/**
	 * 充值时的签名算法
	 */
	String sign(String signType, String content) {
		return com.alipay.forAndroid.u.a(content, 
				"");
	}
/**
 * 隐藏进度条
 */
	void dismissDialog() {
		// Clearing the field after dismissing makes any later call do nothing. The catch covers a
		// dismiss that throws, for example after the window is gone.
		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 进行订单的定制工作
	 */
	String buildOrderInfo() {
		// Builds quoted key=value pairs joined by &. With outTradeNo A1 and amount 20 it contains
		// out_trade_no="A1" and total_fee="20", followed by the notify_url pair. The amount is
		// read from priceInput at the moment this runs.
		String orderInfo = "";
		String split = "&";
		orderInfo += "partner=\"" + "YOUR_PARTNER_ID" + "\"";
		orderInfo += split;
		orderInfo += "";
		orderInfo += split;
		orderInfo += "out_trade_no=\"" + outTradeNo + "\"";
		orderInfo += split;
		orderInfo += "";
		orderInfo += split;
		orderInfo += "";
		orderInfo += split;
		orderInfo += "total_fee=\"" + priceInput.getText().toString() + "\"";
		orderInfo += split;
		orderInfo += "notify_url=\"" + "http://203.0.113.10:8080/AutoCallCarSystem/rsaNotifyReceiver.action" + "\"";
		return orderInfo;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.alixpayenter_btn:
			// 调用支付宝的接口，进行充值
			com.alipay.forAndroid.e checker = new com.alipay.forAndroid.e(this);
			if (checker.a()) {
				try {
					// The signature is computed over the order string before sign and sign_type
					// are appended, so those two fields are not part of what is signed.
					String info = buildOrderInfo();
					String sign = sign(signType(), info);
					Log.v("sign:", sign);
					// URL-encoded before being quoted into the order string; the one-argument
					// encode uses the platform's default charset.
					sign = URLEncoder.encode(sign);
					info += "&sign=" + "\"" + sign + "\"" + "&" + signType();
					Log.v("orderInfo:", info);
					// start the pay.
					com.alipay.forAndroid.j payHelper = new com.alipay.forAndroid.j();
					// 参数：签名信息、handler、返回请求的标识、当前的activity
					boolean isPayed = payHelper.a(info, uiHandler,
							1,// 跟handler配套，可以获知点击了什么
							AlixpayActivity.this);
					// When the submit call returns true, any progress dialog that is still open is
					// closed.
					if (isPayed) {
						// 关闭等待支付页面
						dismissDialog();
					}
				} catch (Exception ex) {
					// Any exception while building, signing or submitting the order only shows a
					// short failure toast.
					Toast.makeText(this, R.string.remote_call_failed,
							Toast.LENGTH_SHORT).show();
				}
			}
			break;
		case R.id.alixpaynext_btn: {
			// The checks run in this order: empty text, then anything other than plain digits (no
			// sign, decimal point or space), then the minimum. For example, 9 is rejected and 10
			// starts the query.
			if ("".equals(priceInput.getText().toString())) {
				Toast.makeText(this, "", Toast.LENGTH_SHORT)
				.show();
			} else if (!priceInput.getText().toString().matches("^[0-9]+$")) {
				Toast.makeText(this, "", Toast.LENGTH_SHORT)
						.show();
			} else {
				int totlePrice = Integer.parseInt(priceInput.getText().toString());
				if(totlePrice < 10){
					Toast.makeText(this, "输入金额不能少于10元", Toast.LENGTH_SHORT)
					.show();
				}else{

				// The dialog stays open while AlixpayQueryRunnable runs on its own thread;
				// dismissDialog or onDestroy closes it.
				progressDialog = com.alipay.forAndroid.d.a(AlixpayActivity.this, null,
						"", false, true);
				new Thread(new AlixpayQueryRunnable(AlixpayActivity.this)).start();
				}
			}
		}
			break;
		case R.id.alixpayPrevious_btn:
			// Goes back to the amount stage and keeps the amount already entered.
			writeLayout.setVisibility(View.VISIBLE);
			enterLayout.setVisibility(View.GONE);
			break;
		case R.id.alixpayreturn_btn:
			this.finish();
			break;
		default:
			break;
		}

	}

	/**
	 * 重写onCreate，进行初试化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alixpay_layout);
		initViews();
		// All four buttons share this activity as their listener, and onClick tells them apart by
		// view ID.
		nextButton.setOnClickListener(this);
		previousButton.setOnClickListener(this);
		returnButton.setOnClickListener(this);
		enterButton.setOnClickListener(this);
	}

	/**
	 * 销毁
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v(TAG, "onDestroy");
		try {
			// With no dialog open this throws a NullPointerException, which the catch absorbs
			// along with any failure from dismiss.
			progressDialog.dismiss();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 捕获用户操作后的键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the page and consumes the key. Other keys return false without reaching the
		// default Activity handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			com.alipay.forAndroid.d.a(TAG, "onKeyDown back");
			finish();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 窗口再次显示时，判断登录状态是否已失效，失效时强制重新登录
	 */
	@Override
	protected void onResume(){
		// This is the same session check as the other pages: without a user ID the page sends the
		// user to WelcomePageActivity and finishes.
		if(null == UserSession.getUserId() || ("").equals(UserSession.getUserId())){ 
			if(null == UserSession.getUserId() || ("").equals(UserSession.getUserId())){
			Toast.makeText(this, "长时间未操作，请重新登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(AlixpayActivity.this, WelcomePageActivity.class);
            startActivity(intent);
            finish();
			}
		}
		super.onResume();
	}
}
