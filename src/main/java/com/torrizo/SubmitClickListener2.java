package com.torrizo;

import android.view.View;

class SubmitClickListener2 implements View.OnClickListener {
	final StipulationCarMessageActivity activity;

	SubmitClickListener2(StipulationCarMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new Thread(new SubmitTask(this)).start();
	}
}
