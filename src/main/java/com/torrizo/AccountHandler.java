/*
 * Turns account-check message codes into UI actions on the settings screen. Codes 1 and 2 show a
 * short toast from string resources. Code 3 copies the fetched account items into the activity and
 * opens AccountInformationActivity with them under the extra key accArr.
 */
package com.torrizo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class AccountHandler extends Handler {

	final SettingActivity activity;

	AccountHandler(SettingActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		Intent localIntent;
		// Codes other than 1, 2 and 3 match no case and are ignored.
		switch (msg.what) {
		case 1:
			Toast.makeText(
					this.activity,
					this.activity.getResources().getString(
							R.string.execute_accountisnull), Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(
					this.activity,
					this.activity.getResources().getString(
							R.string.execute_intelerror), Toast.LENGTH_SHORT).show();
			break;
		case 3:
			// Reads accountFetch's items, so its fetch must have finished before message 3 is
			// sent.
			this.activity.accountItems = this.activity.accountFetch.getItems();
			localIntent = new Intent(this.activity, AccountInformationActivity.class);
			localIntent.putExtra("accArr", this.activity.accountItems);
			this.activity.startActivity(localIntent);
		}
	}
}
