/*
 * A click opens HelpchildActivity with "clickFlage" set to "1". The seven help listeners each send
 * a different code from 1 to 7.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class HelpUserRegisterListener implements View.OnClickListener {
	final HelpActivity activity;

	HelpUserRegisterListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity,
				HelpchildActivity.class);
		intent.putExtra("clickFlage", "1");
		this.activity.startActivity(intent);
	}
}
