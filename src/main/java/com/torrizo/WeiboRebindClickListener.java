/*
 * Forces a new Weibo login in three steps, in this order: clear the authorized flag, log out, then
 * log in again.
 */
package com.torrizo;

import android.view.View;

import com.share.WeiboHelper;

class WeiboRebindClickListener implements View.OnClickListener {
    private SinaShareActivity activity;

	WeiboRebindClickListener(SinaShareActivity activity) {
	    this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WeiboHelper.authorized = false;
		WeiboHelper.logout(activity.context);
		WeiboHelper.login(activity.context);
	}
}
