/*
 * Starts a Weibo login, unless WeiboHelper already reports authorization, in which case only a
 * toast is shown.
 */
package com.torrizo;

import android.view.View;
import android.widget.Toast;

import com.share.WeiboHelper;

class WeiboBindClickListener implements View.OnClickListener {
    private SinaShareActivity activity;

	WeiboBindClickListener(SinaShareActivity activity) {
	    this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (WeiboHelper.authorized)
			Toast.makeText(activity, "已绑定微博，如需更换微博点击重新绑定微博", Toast.LENGTH_SHORT).show();
		else
			WeiboHelper.login(activity.context);
	}
}
