/*
 * Maps each phone call-state callback to a label from string resources, stored in the activity's
 * callState field. Idle gives phone_off, ringing gives phone_hold and off-hook gives phone_on. The
 * field holds this resource text, not the TelephonyManager constant.
 */
package com.torrizo;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Keeps the activity's callState in step with the phone's call state.
 */
class CallStateListener extends PhoneStateListener {

	final SearchCarPoiListItemActivity activity;

	CallStateListener(SearchCarPoiListItemActivity activity) {
		this.activity = activity;
	}

	public void onCallStateChanged(int state, String incomingNumber) {
		// Any other state leaves callState unchanged.
		switch (state) {
		case TelephonyManager.CALL_STATE_IDLE:
			this.activity.callState = this.activity.getResources().getString(R.string.phone_off);
			break;
		case TelephonyManager.CALL_STATE_RINGING:
			this.activity.callState = this.activity.getResources().getString(R.string.phone_hold);
			break;
		case TelephonyManager.CALL_STATE_OFFHOOK:
			this.activity.callState = this.activity.getResources().getString(R.string.phone_on);
			break;
		}

		super.onCallStateChanged(state, incomingNumber);
	}
}
