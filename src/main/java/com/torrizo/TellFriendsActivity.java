/*
 * Share entry screen that finds four share buttons and a back button. It binds a
 * ShareTouchListener and this activity's onClick only to the Sina and back buttons. onClick either
 * opens SinaShareActivity or finishes the screen.
 */
package com.torrizo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

/**
 * 我要分享带入口的类
 * 
 */
public class TellFriendsActivity extends Activity implements View.OnClickListener
{
    /**
     * 新浪、通讯录、腾讯、微信
     */
    ImageButton sinaButton, contactsButton, tencentButton, weixinButton;

    /**
     * 返回按钮
     */
    Button backButton;

    /**
     * 初始化按钮页面控件
     */
    private void initViews()
    {
        sinaButton = (ImageButton) findViewById(R.id.telltsina);// 新浪分享按钮
        contactsButton = (ImageButton) findViewById(R.id.telltongxunlu);// 通信录按钮
        tencentButton = (ImageButton) findViewById(R.id.telltencent);// 腾讯分享按钮
        weixinButton = (ImageButton) findViewById(R.id.tellweixin);// 微信分享按钮
        backButton = (Button) findViewById(R.id.share_top_left_btn);// 返回按钮
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        // Dispatches on the view id; clicks from any other id do nothing.
        if (id == R.id.telltsina) { // 新浪
            Intent intent = new Intent(TellFriendsActivity.this, SinaShareActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.share_top_left_btn) { // 返回按钮
            finish();
        }
    }

    /**
     * 设置布局页面、绑定按钮事件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tellfriends_layout);
        initViews();
        // initViews must run first so these fields are not null. Each button gets its own
        // ShareTouchListener instance.
        sinaButton.setOnTouchListener(new ShareTouchListener(this));
        backButton.setOnTouchListener(new ShareTouchListener(this));
        sinaButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }
}
