package com.torrizo;

import android.telephony.PhoneStateListener;

/**
 * Keeps the activity's pendingText in step with the phone's call state.
 */
class CallStateListener extends PhoneStateListener {

	final SearchCarPoiListItemActivity activity;

	CallStateListener(SearchCarPoiListItemActivity paramSearchCarPoiListItemActivity) {
		this.activity = paramSearchCarPoiListItemActivity;
	}

	public void onCallStateChanged(int paramInt, String paramString) {
		// 0, 1 and 2 are the idle, ringing and off-hook call states. Any other value leaves
		// pendingText unchanged.
		switch (paramInt) {
		case 0:
			this.activity.pendingText = this.activity.getResources().getString(R.string.phone_off);
			break;
		case 1:
			this.activity.pendingText = this.activity.getResources().getString(R.string.phone_hold);
			break;
		case 2:
			this.activity.pendingText = this.activity.getResources().getString(R.string.phone_on);
			break;
		}

		super.onCallStateChanged(paramInt, paramString);
	}
}
