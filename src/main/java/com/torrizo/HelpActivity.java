/*
 * Builds the help menu screen. Each of eight topic rows gets its own click listener class, and the
 * top bar's back button gets one listener class for both clicks and touches.
 */
package com.torrizo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HelpActivity extends Activity {
	View topBar;
	Button backButton;
	Button rightButton;
	LinearLayout userRegisterLayout;
	LinearLayout aboutPriceLayout;
	LinearLayout aboutVipLayout;
	LinearLayout mySearchCarLayout;
	LinearLayout phoneSearchCarLayout;
	LinearLayout stipulationCarLayout;
	LinearLayout contactUsLayout;
	LinearLayout rateDriverLayout;
	
	/**
	 * All lookups must finish before bindListeners is called at the end, since it sets listeners
	 * on the fields filled here. The title is found in the whole layout rather than in topBar, so
	 * it is the first view with that id.
	 */
	private void initViews(){
		topBar = findViewById(R.id.top_help);
		backButton = (Button)topBar.findViewById(R.id.top_btn_left);
		rightButton = (Button)topBar.findViewById(R.id.top_btn_right);
		rightButton.setVisibility(View.GONE);
		backButton.setText(getResources().getString(R.string.title_return));
		TextView titleView = (TextView)findViewById(R.id.top_title);
		titleView.setText(getResources().getString(R.string.title_help));
		userRegisterLayout = (LinearLayout)findViewById(R.id.help_userRegister);
		aboutPriceLayout = (LinearLayout)findViewById(R.id.help_aboutPrice);
		aboutVipLayout = (LinearLayout)findViewById(R.id.help_aboutVip);
		mySearchCarLayout = (LinearLayout)findViewById(R.id.help_mySearchCar);
		phoneSearchCarLayout = (LinearLayout)findViewById(R.id.help_phoneSearchCar);
		stipulationCarLayout = (LinearLayout)findViewById(R.id.help_stipulationCar);
		contactUsLayout = (LinearLayout)findViewById(R.id.help_contactus);
		rateDriverLayout = (LinearLayout)findViewById(R.id.help_pingjiasiji);
		bindListeners();
		backButton.setOnClickListener(new HelpBackListener(this));
		backButton.setOnTouchListener(new HelpBackListener(this));
	}
	
	/**
	 * The rows differ only in which listener class they receive here; each listener is given this
	 * activity.
	 */
	private void bindListeners() {
		userRegisterLayout.setOnClickListener(new HelpUserRegisterListener(this));
		aboutVipLayout.setOnClickListener(new HelpAboutVipListener(this));
		aboutPriceLayout.setOnClickListener(new HelpAboutPriceListener(this));
		phoneSearchCarLayout.setOnClickListener(new HelpPhoneSearchCarListener(this));
		stipulationCarLayout.setOnClickListener(new HelpStipulationCarListener(this));
		mySearchCarLayout.setOnClickListener(new HelpMySearchCarListener(this));
		rateDriverLayout.setOnClickListener(new HelpRateDriverListener(this));
		contactUsLayout.setOnClickListener(new HelpContactUsListener(this));
	}
		
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_layout);
		initViews();
		
	   }
	}
