/*
 * Sends a password-reset reference for the account typed by the user and reports the outcome
 * through handler messages. requestReset turns the ReferenceSend result code into a message
 * number. showProgress and hideProgress post dialog work to the UI thread, and onCreate wires the
 * buttons after initViews has found them.
 */
package com.torrizo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rentarex.ReferenceSend;

public class ForgotPasswordActivity extends Activity {
	View topBar;
	Button backButton;
	Button rightButton;
	TextView titleView;
	Button submitButton;
	EditText accountInput;
	ProgressDialog progressDialog;
	boolean running = true;

	private void initViews(){
		topBar = findViewById(R.id.top_forgot);
		titleView = (TextView)topBar.findViewById(R.id.top_title);
		titleView.setText(getResources().getString(R.string.title_forget));
		backButton = (Button)topBar.findViewById(R.id.top_btn_left);
		rightButton = (Button)topBar.findViewById(R.id.top_btn_right);
		rightButton.setVisibility(View.GONE);
		backButton.setText(getResources().getString(R.string.title_return));
		submitButton = (Button)findViewById(R.id.forgotpassword_btn);
		accountInput = (EditText)findViewById(R.id.forgotpassword);
	}
	
	private void bindListeners() {
		submitButton.setOnClickListener(new ForgotPasswordClickListener(this));
	}

	/**
	 * Result code 1 becomes message 2 and code 2 becomes message 4. Any other code becomes message
	 * 5, and each message is sent to handler.
	 */
	final void requestReset() {
		final ReferenceSend s = new ReferenceSend();
		s.setReference(accountInput.getText().toString());
		s.sendReference();
		if(s.getResultCode() == 1){
			Message msg = new Message();
			msg.what = 2;
			handler.sendMessage(msg);//一个Message对象
		}else if(s.getResultCode() == 2){
			Message msg = new Message();
			msg.what = 4;
			handler.sendMessage(msg);//一个Message对象
		}else{
			Message msg = new Message();
			msg.what = 5;
			handler.sendMessage(msg);//一个Message对象
		}	
	
	}

	/**
	 * runOnUiThread lets these be called from a worker thread; when called on the UI thread the
	 * task runs at once.
	 */
	final void showProgress() {
		runOnUiThread(new ProgressDialogShowTask(this));
	}

	final void hideProgress() {
		runOnUiThread(new ProgressDialogDismissTask(this));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forgotpassword_layout);
		initViews();
		// The submit button gets its touch listener here and its click listener in bindListeners.
		backButton.setOnClickListener(new ForgotPasswordTouchListener(this));
		backButton.setOnTouchListener(new ForgotPasswordTouchListener(this));
		submitButton.setOnTouchListener(new ForgotPasswordTouchListener(this));
		bindListeners();
	}

	Handler handler = new ForgotPasswordHandler(this);
	

}
