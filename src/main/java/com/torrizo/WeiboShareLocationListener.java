/*
 * Posts the share text with a timestamp to Weibo, tagged with the converted current location or
 * with fixed default coordinates.
 */
package com.torrizo;

import android.view.View;

import com.Business.UserSession;
import com.share.WeiboHelper;

import java.util.Date;

class WeiboShareLocationListener implements View.OnClickListener {
    private SinaShareActivity activity;

	WeiboShareLocationListener(SinaShareActivity activity) {
	    this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Without a known location, a fixed default position is shared
		if (UserSession.getCurrentPoint() == null || UserSession.getCurrentPoint().getLongitudeE6() == 0.0 || UserSession.getCurrentPoint().getLatitudeE6() == 0.0) {
			// The time comes from the network, is formatted with the device locale and is added to
			// the text with no separator.
			Date today = new Date(SinaShareActivity.getNetworkTime());
			String beijingTime = today.toLocaleString();
			WeiboHelper.updateStatus(activity.context, (activity.shareText.getText().toString() + beijingTime), "36.66150", "117.12682");
		} else {
			Date today = new Date(SinaShareActivity.getNetworkTime());
			String beijingTime = today.toLocaleString();
			// convertLocation takes longitude and then latitude in degrees; a latitudeE6 of
			// 30000000 becomes 30.0. updateStatus then gets the converted activity.latitude before
			// activity.longitude.
			activity.convertLocation(Double.valueOf(UserSession.getCurrentPoint().getLongitudeE6() / 1E6), Double.valueOf(UserSession.getCurrentPoint().getLatitudeE6() / 1E6));
			WeiboHelper.updateStatus(activity.context, (activity.shareText.getText().toString() + beijingTime), String.valueOf(activity.latitude), String.valueOf(activity.longitude));
		}
	}
}
