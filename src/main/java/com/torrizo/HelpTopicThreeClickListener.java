package com.torrizo;

import android.content.Intent;
import android.view.View;

class HelpTopicThreeClickListener implements View.OnClickListener {
	final HelpActivity activity;

	HelpTopicThreeClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity,
				HelpchildActivity.class);
		intent.putExtra("clickFlage", "3");
		this.activity.startActivity(intent);
	}
}
