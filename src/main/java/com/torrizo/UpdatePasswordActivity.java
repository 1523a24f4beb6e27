/*
 * Change-password screen. submitPasswordChange encodes and encrypts the old and new passwords,
 * sends them with the session token through SessionValidate, and turns the outcome into message
 * code 1, 2 or 3 for handler. The listener, progress and handler classes receive this activity and
 * work on its fields. showProgress and dismissProgress post to the UI thread so they can be called
 * off it. onResume returns to the welcome screen when the session token is gone.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.Business.Crypto;
import com.Business.UserSession;
import com.model.Session;
import com.net.SocketClient;
import com.rentarex.SessionValidate;

import java.net.URLEncoder;

/**
 * 修改密码类
 * 
 */
public class UpdatePasswordActivity extends Activity
{
    /**
     * 原密码框、新密码框、确认密码框
     */
    EditText oldPasswordInput, newPasswordInput, confirmPasswordInput;

    /**
     * 提交按钮
     */
    Button submitButton;

    /**
     * 修改密码时显示等待对话框
     */
    ProgressDialog progressDialog;

    /**
     * 返回按钮、右侧按钮
     */
    Button backButton, rightButton;

    /**
     * 标题
     */
    TextView titleView;

    /**
     * 顶部栏
     */
    View topBar;

    /**
     * 初始化顶部按钮与其他组件
     */
    private void initViews()
    {
        oldPasswordInput = (EditText) findViewById(R.id.password); //原始密码
        newPasswordInput = (EditText) findViewById(R.id.newPassword); //新密码
        confirmPasswordInput = (EditText) findViewById(R.id.newPassword1); //确定密码
        submitButton = (Button) findViewById(R.id.updatePassword_submit); //提交按钮
        topBar = (View) findViewById(R.id.top_updatepassword); //顶部栏
        titleView = (TextView) topBar.findViewById(R.id.top_title); //顶部文字
        titleView.setText(getResources().getString(R.string.title_updatepassword));
        backButton = (Button) topBar.findViewById(R.id.top_btn_left); //返回按钮
        rightButton = (Button) topBar.findViewById(R.id.top_btn_right);
        rightButton.setVisibility(View.GONE); //不显示
        backButton.setText(getResources().getString(R.string.title_return)); //返回二字
    }

    /**
     * 绑定返回按钮及提交按钮监听器
     */
    private void bindListeners()
    {
        // Separate PasswordPageListener instances handle back clicks and touches on both buttons,
        // while submit clicks go to PasswordSubmitListener.
        backButton.setOnClickListener(new PasswordPageListener(this));
        backButton.setOnTouchListener(new PasswordPageListener(this));
        submitButton.setOnTouchListener(new PasswordPageListener(this));
        submitButton.setOnClickListener(new PasswordSubmitListener(this));
    }

    Handler handler = new PasswordUpdateHandler(this);

    /**
     * Hold the last URL-encoded, encrypted passwords. Because they are fields, an exception in
     * submitPasswordChange leaves the previous values, null on the first try, to be sent.
     */
    String encodedOld, encodedNew;

    /**
     * The confirm box is not read here. Each password is URL-encoded as UTF-8 before
     * Crypto.encrypt with SocketClient.DEFAULT_STRING, so what gets encrypted is the encoded form.
     * The result code is read right after validateSession() returns: 1 and 2 pass through, and
     * anything else becomes 3.
     */
    final void submitPasswordChange()
    {
        Session session = new Session();
        session.setToken(UserSession.getToken());
        try {
            encodedOld = URLEncoder.encode(oldPasswordInput.getText().toString(), "utf-8"); // 编码
            encodedOld = Crypto.encrypt(encodedOld, SocketClient.DEFAULT_STRING); // 密码加密
            encodedNew = URLEncoder.encode(newPasswordInput.getText().toString(), "utf-8");
            encodedNew = Crypto.encrypt(encodedNew, SocketClient.DEFAULT_STRING);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        session.setOldPassword(encodedOld);
        session.setNewPassword(encodedNew);
        SessionValidate sessionValidate = new SessionValidate();
        sessionValidate.setSession(session);
        sessionValidate.validateSession();
        if (sessionValidate.getResultCode() == 1) {
            Message m = new Message();
            m.what = 1;
            handler.sendMessage(m);
        }
        else if (sessionValidate.getResultCode() == 2) {
            Message m = new Message();
            m.what = 2;
            handler.sendMessage(m);
        }
        else {
            Message m = new Message();
            m.what = 3;
            handler.sendMessage(m);
        }
    }

    /**
     * runOnUiThread lets a worker thread running submitPasswordChange show or hide the dialog.
     */
    final void showProgress()
    {
        runOnUiThread(new PasswordProgressRunnable(this));
    }

    final void dismissProgress()
    {
        runOnUiThread(new PasswordDismissRunnable(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatepassword_layout);
        initViews();
        bindListeners();
    }

    boolean submitEnabled = true;
    
    @Override
    protected void onResume()
    {
        // A null or empty token sends the user back to WelcomePageActivity with a re-login toast
        // and closes this screen.
        if (UserSession.getToken() == null || "".equals(UserSession.getToken())) {
            if (UserSession.getToken() == null || "".equals(UserSession.getToken())) {
                Toast.makeText(this, "长时间未操作，请重新登录", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, WelcomePageActivity.class));
                finish();
            }
        }
        super.onResume();
    }
}
