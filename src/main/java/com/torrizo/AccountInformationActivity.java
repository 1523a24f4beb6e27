/*
 * Shows the signed-in user's account. onCreate takes a list passed in the launching Intent, reads
 * the Profile at index 0 and fills in the name, balance, VIP type and VIP expiry. initViews must
 * look up the views before they are filled. Like the other pages, it goes back to
 * WelcomePageActivity from onResume when UserSession holds no user ID.
 */
package com.torrizo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.Business.UserSession;
import com.model.Profile;

import java.util.ArrayList;

/**
 * 账户信息页面
 */
public class AccountInformationActivity extends Activity {
	/** 返回上一页面按钮 */
	Button backButton;
	/** 顶部状态条 */
	View topBar;
	/** 顶部右侧按钮，隐藏不用 */
	Button rightButton;
	/** 存放用户名信息的控件 */
	TextView usernameView;
	/** 存放用户vip信息的控件 */
	TextView vipStyleView;
	/** 存放用户余额的控件 */
	TextView balanceView;
	/** 存放vip到期时间的 */
	TextView expiresView;
	/** 存放主界面传入的Profile信息 */
	Intent intent;
	/**
	 * onCreate replaces this list with the Intent extra, so the initial empty list matters only
	 * before that; a missing extra leaves the field null.
	 */
	ArrayList orders = new ArrayList();
	
	private void initViews(){
		topBar = this.findViewById(R.id.top_accountinformation);
		backButton = (Button) topBar.findViewById(R.id.top_btn_left);
		backButton.setText(getResources().getString(R.string.title_return));
		rightButton = (Button) topBar.findViewById(R.id.top_btn_right);
		((TextView) findViewById(R.id.top_title)).setText(getResources()
				.getString(R.string.title_account));
		rightButton.setVisibility(View.GONE);
		backButton.setOnTouchListener(new AccountInfoBackListener(this)); // 设置返回按钮按下的监听器
		backButton.setOnClickListener(new AccountInfoBackListener(this)); // 设置返回按钮单击的监听器
		
		usernameView = (TextView)findViewById(R.id.account_username);
		vipStyleView = (TextView)findViewById(R.id.account_vipStyle);
		balanceView = (TextView)findViewById(R.id.account_balance);
		expiresView = (TextView)findViewById(R.id.account_vipExpires);	
	}
	
	/**
	 * 创建账户信息类窗口
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accountinformation_layout); // 设置窗口布局文件
		intent = getIntent();
		// Precondition: the caller must put a serializable list under this key with a Profile as
		// its first element. An absent extra or an empty list makes the get(0) calls below throw.
		orders = (ArrayList) intent.getSerializableExtra("");
		// This must run after setContentView and before the setText calls below, or the view
		// fields are still null.
		initViews();
		// String concatenation shows a null name or balance as the text null instead of throwing.
		usernameView.setText(""+((Profile) orders.get(0)).getName());
		balanceView.setText(""+((Profile) orders.get(0)).getBalance()+"");
		// The VIP style selects one of three expiry wordings, and the final else covers every
		// other style. For example, with getVipExpires 3 the first wording reads
		// 包月会员到期时间：到3个月后的月初.
		if(("").equals(((Profile) orders.get(0)).getVipStyle())){
			vipStyleView.setText("");
			expiresView.setText("包月会员到期时间："+"到"+((Profile) orders.get(0)).getVipExpires()+"个月后的月初");
		}else if(("").equals(((Profile) orders.get(0)).getVipStyle())){
			vipStyleView.setText("");
			expiresView.setText("还可以约车："+((Profile) orders.get(0)).getVipExpires()+"");
		}else{
			vipStyleView.setText("");
			expiresView.setText("还可以免费召车："+((Profile) orders.get(0)).getVipExpires()+"");
		}
	}
/**
 * 窗口再次显示时，判断登录状态是否已失效，失效时强制重新登录
 */
	@Override
	protected void onResume(){
		// This runs on every resume, including the first one after onCreate, so a page opened
		// without a session closes at once.
		if(null == UserSession.getUserId() || ("").equals(UserSession.getUserId())){ 
			if(null == UserSession.getUserId() || ("").equals(UserSession.getUserId())){
			Toast.makeText(this, "长时间未操作，请重新登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(AccountInformationActivity.this, WelcomePageActivity.class);
            startActivity(intent);
            finish();
			}
		}
		super.onResume();
	}
}
