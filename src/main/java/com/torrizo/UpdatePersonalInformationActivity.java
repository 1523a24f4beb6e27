/*
 * Profile edit screen for name, phone, password and a verification code. submitUpdate encrypts the
 * password, sends everything with the session token as a Ticket through TicketSubmit, and reports
 * result code 1 to 4 to infoHandler, filling resultMessage first for code 2. The listener and
 * handler classes receive this activity and share its package-visible fields and flags. The
 * progress helpers post to the UI thread so worker threads can call them. onResume sends the user
 * to the welcome screen when the session token is gone.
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
import com.model.Ticket;
import com.net.SocketClient;
import com.rentarex.TicketSubmit;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改用户信息类
 * 
 */
public class UpdatePersonalInformationActivity extends Activity
{
    /**
     * 密码框、用户名框、电话框、验证码框
     */
    EditText passwordText, usernameText, phoneText, codeText;

    /**
     * 提交、验证码按钮
     */
    Button submitButton, getCodeButton;

    /**
     * 提交时间过长时显示加载对话框
     */
    ProgressDialog progressDialog;

    /**
     * 返回、右上角、标题、顶部布局
     */
    Button backButton, rightButton;
    
    TextView titleView;
    
    View topBar;

    /**
     * 初始化顶部按钮与其他组件
     */
    private void initViews()
    {
        passwordText = (EditText) findViewById(R.id.password); //密码
        phoneText = (EditText) findViewById(R.id.updatePhoneNo); //电话
        // The phone and name boxes start filled from UserSession.
        phoneText.setText(UserSession.getPhoneNo());
        codeText = (EditText) findViewById(R.id.UpdateCode); //验证码
        usernameText = (EditText) findViewById(R.id.updateusername); //用户名
        usernameText.setText(UserSession.getUserName());
        submitButton = (Button) findViewById(R.id.update_submit); //提交按钮
        getCodeButton = (Button) findViewById(R.id.update_code); //验证码按钮
        topBar = (View) findViewById(R.id.top_updatepersonalinformation);
        titleView = (TextView) topBar.findViewById(R.id.top_title);
        titleView.setText(getResources().getString(R.string.title_UpdatePersonalInformation));
        backButton = (Button) topBar.findViewById(R.id.top_btn_left);
        rightButton = (Button) topBar.findViewById(R.id.top_btn_right);
        rightButton.setVisibility(View.GONE);
        backButton.setText(getResources().getString(R.string.title_return));
    }

    /**
     * 判断是不是合法的手机号
     * 
     * @param phone
     * @return
     */
    public static boolean isPhoneNumber(String phone)
    {
        // Same rule as the booking screen's check: 13, 15 or 18, then one character from that
        // prefix's class, then eight digits. For example, 13812345678 passes and 15412345678
        // fails; a null argument is caught and yields false.
        boolean isPhone = false;// 假定输入的字符串不是手机号
        try {
            String expression = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";
            Pattern pattern = Pattern.compile(expression);
            Matcher matcher = pattern.matcher(phone);
            isPhone = matcher.matches();
        }
        catch (Exception e) {
        }
        return isPhone;
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners()
    {
        getCodeButton.setOnClickListener(new PersonalInfoCodeListener(this)); //验证码
        submitButton.setOnClickListener(new PersonalInfoSubmitListener(this)); //提交按钮
    }

    /**
     * 判断是不是整数
     * 
     * @param text
     * @return
     */
    public static boolean isNumeric(String text)
    {
        // Uses "[0-9]*" with matches(), so the empty string counts as numeric while "12a" does
        // not. There is no try here, so a null argument throws.
        boolean isNumber = false;// 假定输入的字符串不是数字
        String expression = "[0-9]*";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(text);
        isNumber = matcher.matches();
        return isNumber;
    }

    final void showProgress()
    {
        runOnUiThread(new PersonalInfoProgressRunnable(this));
    }

    final void dismissProgress()
    {
        runOnUiThread(new PersonalInfoDismissRunnable(this));
    }

    String resultMessage, encodedPassword;

    /**
     * The password is URL-encoded as UTF-8 and then encrypted with SocketClient.DEFAULT_STRING. If
     * that throws, encodedPassword keeps its earlier value, null on the first call. The result
     * code is read right after submitTicket() returns.
     */
    final void submitUpdate()
    {
        Ticket ticket = new Ticket();
        ticket.setToken(UserSession.getToken());
        try {
            encodedPassword = URLEncoder.encode(passwordText.getText().toString(), "utf-8");
            encodedPassword = Crypto.encrypt(encodedPassword, SocketClient.DEFAULT_STRING);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        ticket.setPassword(encodedPassword);
        ticket.setName(usernameText.getText().toString());
        ticket.setMobile(phoneText.getText().toString());
        ticket.setCode(codeText.getText().toString());
        TicketSubmit ticketSubmit = new TicketSubmit();
        ticketSubmit.setTicket(ticket);
        ticketSubmit.submitTicket();
        if (ticketSubmit.getResultCode() == 1) {
            Message m = new Message();
            m.what = 1;
            infoHandler.sendMessage(m);
        }
        else if (ticketSubmit.getResultCode() == 2) {
            // Takes the second ¦-separated piece of the response; for example, a response of
            // code¦text gives text. Without that separator, index 1 does not exist and this line
            // throws.
            resultMessage = ticketSubmit.getResponse().split("\\¦")[1];
            Message m = new Message();
            m.what = 2;
            infoHandler.sendMessage(m);
        }
        else if (ticketSubmit.getResultCode() == 3) {
            Message m = new Message();
            m.what = 3;
            infoHandler.sendMessage(m);
        }
        else {
            Message m = new Message();
            m.what = 4;
            infoHandler.sendMessage(m);
        }
    }

    boolean countingDown = true;

    int countdown = 60;

    boolean canSendCode = true;

    boolean submitEnabled = true;

    Handler infoHandler = new PersonalInfoHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatepersonalinformation_layout);
        initViews();
        bindListeners();

        // Back clicks, back touches and submit touches each get their own
        // PersonalInfoPageListener. Submit clicks were already bound to PersonalInfoSubmitListener
        // in bindListeners.
        backButton.setOnClickListener(new PersonalInfoPageListener(this));
        backButton.setOnTouchListener(new PersonalInfoPageListener(this));
        submitButton.setOnTouchListener(new PersonalInfoPageListener(this));
    }

    @Override
    protected void onResume()
    {
        // A null or empty token shows a re-login toast, opens WelcomePageActivity and closes this
        // screen.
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
