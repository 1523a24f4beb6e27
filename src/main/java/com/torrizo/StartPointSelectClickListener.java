/*
 * Each click starts a new thread running StartPointSelectTask with this listener, through which
 * the task reaches the activity.
 */
package com.torrizo;

import android.view.View;

class StartPointSelectClickListener implements View.OnClickListener {
	final StipulationCarMessageActivity activity;

	StartPointSelectClickListener(StipulationCarMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new Thread(new StartPointSelectTask(this)).start();
	}
}
