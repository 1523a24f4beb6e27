/*
 * Posts the share text to Weibo with no timestamp, tagged with the converted current location, or
 * with fixed default coordinates when none is known.
 */
package com.torrizo;

import android.view.View;

import com.Business.UserSession;
import com.share.WeiboHelper;

class WeiboShareLocationOnlyListener implements View.OnClickListener {
    private SinaShareActivity activity;

    WeiboShareLocationOnlyListener(SinaShareActivity activity) {
	    this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Without a known location, the same default position as WeiboShareLocationListener's is shared
		if (UserSession.getCurrentPoint() == null || UserSession.getCurrentPoint().getLongitudeE6() == 0.0 || UserSession.getCurrentPoint().getLatitudeE6() == 0.0) {
			WeiboHelper.updateStatus(activity.context, activity.shareText.getText().toString(), "36.66150", "117.12682");
		} else {
			// The E6 coordinates are divided by 1E6 into degrees before conversion. A zero
			// longitude or latitude counts as unknown and takes the default branch instead.
			activity.convertLocation(Double.valueOf(UserSession.getCurrentPoint().getLongitudeE6() / 1E6), Double.valueOf(UserSession.getCurrentPoint().getLatitudeE6() / 1E6));
			WeiboHelper.updateStatus(activity.context, activity.shareText.getText().toString(), String.valueOf(activity.latitude), String.valueOf(activity.longitude));
		}
	}
}
