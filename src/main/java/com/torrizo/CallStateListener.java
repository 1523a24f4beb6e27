package com.torrizo;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Keeps the activity's pendingText in step with the phone's call state.
 */
class CallStateListener extends PhoneStateListener {

	final SearchCarPoiListItemActivity activity;

	CallStateListener(SearchCarPoiListItemActivity paramSearchCarPoiListItemActivity) {
		this.activity = paramSearchCarPoiListItemActivity;
	}

	public void onCallStateChanged(int paramInt, String paramString) {
		// Any other state leaves pendingText unchanged.
		switch (paramInt) {
		case TelephonyManager.CALL_STATE_IDLE:
			this.activity.pendingText = this.activity.getResources().getString(R.string.phone_off);
			break;
		case TelephonyManager.CALL_STATE_RINGING:
			this.activity.pendingText = this.activity.getResources().getString(R.string.phone_hold);
			break;
		case TelephonyManager.CALL_STATE_OFFHOOK:
			this.activity.pendingText = this.activity.getResources().getString(R.string.phone_on);
			break;
		}

		super.onCallStateChanged(paramInt, paramString);
	}
}
