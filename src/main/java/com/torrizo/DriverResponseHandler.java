/*
 * Runs on the thread whose looper it was created on and turns numeric message codes into UI work.
 * Code 1 refreshes the countdown text and 4 starts DriverPollingTask. Codes 2, 5, 6 and 7 clear
 * waiting and active before finishing, which ends the countdown and polling loops. Codes 3 and 8
 * only show a toast, and 3 also zeroes secondsLeft.
 */
package com.torrizo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.model.DriverResponse;

class DriverResponseHandler extends Handler {
	final DriverResponseActivity activity;

	DriverResponseHandler(DriverResponseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Appending "" turns the int into text, so 42 is shown as "42".
			this.activity.messageView.setText(this.activity.secondsLeft + "");
			break;
		case 2:
			this.activity.waiting = false;
			this.activity.active = false;
			Intent intent = new Intent();
			// Only the first entry of results is read, and an empty list throws
			// IndexOutOfBoundsException; result code 35 returns its phones and licence plate.
			intent.putExtra("DriverPhoneNo", ((DriverResponse) this.activity.results
					.get(0)).getDriverPhone());
			intent.putExtra("CallCenterPhoneNo",
					((DriverResponse) this.activity.results.get(0)).getCallCenterPhone());
			intent.putExtra("LicensePlate",
					((DriverResponse) this.activity.results.get(0)).getLicensePlate());
			this.activity.setResult(35, intent);
			this.activity.finish();
			break;
		case 3:
			Toast.makeText(this.activity,
					"服务器连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			// Zeroing secondsLeft makes the countdown's next tick give up and finish with result
			// code 34.
			this.activity.secondsLeft = 0;
			break;
		case 4:
			new Thread(new DriverPollingTask(this)).start();
			break;
		case 5:
			this.activity.waiting = false;
			this.activity.active = false;
			Toast.makeText(this.activity,
					"服务器连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			this.activity.finish();
			break;
		case 6:
			this.activity.waiting = false;
			this.activity.active = false;
			Toast.makeText(this.activity,
					"召车失败", Toast.LENGTH_SHORT).show();
			this.activity.finish();

			break;
		case 7:
			this.activity.waiting = false;
			this.activity.active = false;
			// Code 7 is the only case here that also clears callOpen.
			this.activity.callOpen = false;
			Toast.makeText(this.activity,
					"取消召车成功", Toast.LENGTH_SHORT).show();
			this.activity.finish();

			break;
		case 8:
			Toast.makeText(this.activity,
					"取消召车失败", Toast.LENGTH_SHORT).show();
			break;
		case 9:
			this.activity.showRouteEstimate();
		}
	}
}
