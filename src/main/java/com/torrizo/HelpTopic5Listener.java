package com.torrizo;

import android.content.Intent;
import android.view.View;

class HelpTopic5Listener implements View.OnClickListener{

	final HelpActivity activity;
	
	HelpTopic5Listener(HelpActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Intent i = new Intent(activity, HelpchildActivity.class);
		i.putExtra("clickFlage", "5");
		activity.startActivity(i);
	}
}
