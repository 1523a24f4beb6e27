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
		activity.convertLocation(Double.valueOf(UserSession.getCurrentPoint().getLongitudeE6() / 1E6), Double.valueOf(UserSession.getCurrentPoint().getLatitudeE6() / 1E6));
		WeiboHelper.updateStatus(activity.appContext, activity.shareText.getText().toString(), String.valueOf(activity.latitude), String.valueOf(activity.longitude));
	}
}
