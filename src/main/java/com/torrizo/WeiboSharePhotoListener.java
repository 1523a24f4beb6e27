/*
 * Uploads the share text and the image 1.jpg from the 55900 folder on external storage to Weibo,
 * always tagged with the fixed default coordinates.
 */
package com.torrizo;

import android.os.Environment;
import android.view.View;

import com.share.WeiboHelper;

class WeiboSharePhotoListener implements View.OnClickListener {
    private SinaShareActivity activity;

	WeiboSharePhotoListener(SinaShareActivity activity) {
	    this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WeiboHelper.uploadStatus(activity.context, activity.shareText.getText().toString(), (Environment.getExternalStorageDirectory().getPath() + "/55900" + "/1.jpg"), "36.66150", "117.12682");
	}
}
