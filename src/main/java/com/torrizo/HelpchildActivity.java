/*
 * Shows one help topic, chosen by the clickFlage string extra of the launching intent, with the
 * matching title in the top bar and a back button.
 */
package com.torrizo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class HelpchildActivity extends Activity {
	TextView contentView;
	Button backButton;
	Button rightButton;
	View topBar;
	Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_register_layout);
		topBar = findViewById(R.id.top_helpchild);
		backButton = (Button)topBar.findViewById(R.id.top_btn_left);
		rightButton = (Button)topBar.findViewById(R.id.top_btn_right);
		rightButton.setVisibility(View.GONE);
		backButton.setText(getResources().getString(R.string.title_return));
		// The title view is looked up in the whole layout, not in topBar.
		TextView titleView = (TextView)findViewById(R.id.top_title);
		contentView = (TextView)findViewById(R.id.helpTextview);
		backButton.setOnClickListener(new HelpChildBackListener(this));
		backButton.setOnTouchListener(new HelpChildBackListener(this));
		intent = getIntent();
		// The flag is compared with each constant first, so a missing extra (null) falls through
		// to the last branch instead of throwing.
		String clickFlags = intent.getStringExtra("clickFlage");
		// Flags 1 to 7 each pick a help_ text resource and its matching title resource. Any other
		// value, including none, shows the same registration topic as flag 1.
		if(("1").equals(clickFlags)){
			contentView.setText(getResources().getString(R.string.help_userregister));
			titleView.setText(getResources().getString(R.string.help_userregister_title));
		}else if(("2").equals(clickFlags)){
			contentView.setText(getResources().getString(R.string.help_aboutvip));
			titleView.setText(getResources().getString(R.string.help_aboutvip_title));
		}else if(("3").equals(clickFlags)){
			contentView.setText(getResources().getString(R.string.help_aboutprice));
			titleView.setText(getResources().getString(R.string.help_aboutprice_title));
		}else if(("4").equals(clickFlags)){
			contentView.setText(getResources().getString(R.string.help_phonesearchcar));
			titleView.setText(getResources().getString(R.string.help_phonesearchcar_title));
		}else if(("5").equals(clickFlags)){
			contentView.setText(getResources().getString(R.string.help_stiplationcar));
			titleView.setText(getResources().getString(R.string.help_stiplationcar_title));
		}else if(("6").equals(clickFlags)){
			contentView.setText(getResources().getString(R.string.help_mysearchcar));
			titleView.setText(getResources().getString(R.string.help_mysearchcar_title));
		}else if(("7").equals(clickFlags)){
			contentView.setText(getResources().getString(R.string.help_pingjiadriver));
			titleView.setText(getResources().getString(R.string.help_pingjia_title));
		}else{
			contentView.setText(getResources().getString(R.string.help_userregister));
			titleView.setText(getResources().getString(R.string.help_userregister_title));
		}
	 }
}
