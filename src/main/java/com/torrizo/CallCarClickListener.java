/*
 * Gives the call button two roles, chosen by its current label. The first click switches the
 * screen into address entry and relabels the buttons. Later clicks, when a destination has been
 * typed, open a dialog asking for extra start-point detail. Its confirm button is handed to
 * StartPointConfirmListener.
 */
package com.torrizo;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class CallCarClickListener implements View.OnClickListener{
	final SearchCarActivity activity;
	CallCarClickListener(SearchCarActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The mode is kept only in the button text, so any change to these labels must keep this
		// comparison in step.
		if("立即召车".equals(activity.callNowButton.getText().toString())){
			activity.addressLayout.setVisibility(View.VISIBLE);
			activity.myLocationIcon.setVisibility(View.VISIBLE);
			activity.callNowButton.setText("信息召车");
			activity.reserveButton.setText("电话召车");
			activity.historyButton.setText("返回");
			activity.moreButton.setText("历史");
			// The second tip appears only while tipConfirmed is off.
			if(activity.tipConfirmed==false){
				activity.secondTipView.setVisibility(View.VISIBLE);
			}
		} else {
			// Only an empty destination is refused here; a single character passes.
			if(!"".equals(activity.poiAutoText.getText().toString())){
			LayoutInflater factory = LayoutInflater.from(activity);
			final View textEntryView = factory.inflate(R.layout.startpoiaddress_layout, null);
			
			AlertDialog alertDialog = new AlertDialog.Builder(activity)  
            .setTitle("起点信息补充")  
            .setView(textEntryView).show();  
			final EditText startTextView =(EditText)textEntryView.findViewById(R.id.starttextview_edit);
			
			Button confirmBtn = (Button)textEntryView.findViewById(R.id.starttextview_btn);
			// The listener gets the dialog and the edit field so it can close one and read the
			// other after the click.
			confirmBtn.setOnClickListener(new StartPointConfirmListener(this,alertDialog,startTextView));
			} else{
				Toast.makeText(activity, "请填写终点信息", Toast.LENGTH_SHORT).show();
			}
			
		}
	
		
	}



}
