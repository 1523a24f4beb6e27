/*
 * A click opens HelpchildActivity with "clickFlage" set to "2", a code shared with no other help
 * listener.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class HelpAboutVipListener implements View.OnClickListener {
	final HelpActivity activity;

	HelpAboutVipListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity,
				HelpchildActivity.class);
		intent.putExtra("clickFlage", "2");
		this.activity.startActivity(intent);
	}
}
