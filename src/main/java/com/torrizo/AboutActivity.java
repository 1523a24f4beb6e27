/*
 * Shows the static about page under the shared top-bar layout. The left button is relabelled as a
 * return button and handed to AboutTopButtonListener, and the right button is hidden. On every
 * resume the page checks UserSession; if no user ID is held, it sends the user to
 * WelcomePageActivity and finishes itself.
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

/**
 * 关于我们,版本信息
 */
public class AboutActivity extends Activity {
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
		topBar = this.findViewById(R.id.top_about);
		backButton = (Button) topBar.findViewById(R.id.top_btn_left);
		backButton.setText(getResources().getString(R.string.title_return));
		rightButton = (Button) topBar.findViewById(R.id.top_btn_right);
		((TextView) findViewById(R.id.top_title)).setText(getResources()
				.getString(R.string.title_about));
		rightButton.setVisibility(View.GONE);		
		// Touch and click each get their own listener instance, so neither sees the other's state.
		backButton.setOnTouchListener(new AboutTopButtonListener(this)); // 设置返回按钮按下的监听器
		backButton.setOnClickListener(new AboutTopButtonListener(this)); // 设置返回按钮单击的监听器
	}

	/**
	 * 创建窗口
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_layout); // 设置窗口布局文件
		initTopBar(); // 创建顶部条
		
	}
	/**
	 * 窗口再次显示时，判断登录状态是否已失效，失效时强制重新登录
	 */
	@Override
	protected void onResume(){
		// The redirect runs before super.onResume, which is still called afterwards because
		// Android requires it in every onResume. Calling finish removes this page, so pressing
		// back does not return to it.
		if(null == UserSession.getUserId() || ("").equals(UserSession.getUserId())){ 
			if(null == UserSession.getUserId() || ("").equals(UserSession.getUserId())){
			Toast.makeText(this, "长时间未操作，请重新登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(AboutActivity.this, WelcomePageActivity.class);
            startActivity(intent);
            finish();
			}
		}
		super.onResume();
	}
}
