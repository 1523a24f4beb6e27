/*
 * Shows the contact page with the shared top bar. The left button becomes a return button that
 * ContactUsListener handles for both click and touch, and the right button is hidden.
 */
package com.torrizo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * 联系我们，关注我们
 */
public class ContactUsActivity extends Activity {
	/** 返回上一页面按钮 */
	Button backButton;
	/** 顶部状态条 */
	View topBar;
	/** 顶部右侧按钮，隐藏不用 */
	Button rightButton;

	/**
	 * 创建顶部状态条
	 */
	private void initTopBar() {
		topBar = this.findViewById(R.id.top_contactus);
		backButton = (Button) topBar.findViewById(R.id.top_btn_left);
		backButton.setText(getResources().getString(R.string.title_return));
		rightButton = (Button) topBar.findViewById(R.id.top_btn_right);
		((TextView) findViewById(R.id.top_title)).setText(getResources()
				.getString(R.string.contactus));
		rightButton.setVisibility(View.GONE);
	}

	/**
	 * 创建窗口，加载界面布局文件
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contactus);
		initTopBar();
		// The listeners are attached after initTopBar because backButton is only assigned there
		// and is null before it.
		backButton.setOnClickListener(new ContactUsListener(this));
		backButton.setOnTouchListener(new ContactUsListener(this));
	}


}
