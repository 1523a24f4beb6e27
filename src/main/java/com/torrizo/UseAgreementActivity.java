/*
 * Terms-of-use screen that sets its title and return label and hides the right button. The back
 * button gets one UseAgreementListener for touches and another for clicks.
 */
package com.torrizo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * 使用条款类
 * 
 */
public class UseAgreementActivity extends Activity
{
    /**
     * 返回、右按钮
     */
    Button backButton, rightButton;

    /**
     * 顶部父视图
     */
    View topBar;

    /**
     * 设置布局和按钮的监听事件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.useagreement);
        topBar = (View) findViewById(R.id.top_useagreement);
        backButton = (Button) topBar.findViewById(R.id.top_btn_left);
        backButton.setText(getResources().getString(R.string.title_return));
        rightButton = (Button) topBar.findViewById(R.id.top_btn_right);
        // Searched from the whole layout, not topBar, so it gets the first top_title view in the
        // hierarchy.
        TextView titleView = (TextView) findViewById(R.id.top_title);
        titleView.setText(getResources().getString(R.string.useagreement_title));
        rightButton.setVisibility(View.GONE);
        backButton.setOnTouchListener(new UseAgreementListener(this));
        backButton.setOnClickListener(new UseAgreementListener(this));
    }
}
