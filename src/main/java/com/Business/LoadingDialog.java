/*
 * Builds a Dialog with no title whose only content is a spinning ProgressBar; outside this package
 * create is the only way to get one.
 */
package com.Business;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A plain dialog that shows a loading spinner.
 */
public class LoadingDialog extends Dialog {
	LoadingDialog(Context context) {
		super(context);
	}

	public static LoadingDialog create(Context context) {
		LoadingDialog dialog = new LoadingDialog(context);
		// Android requires requestWindowFeature to be called before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(new ProgressBar(context));
		return dialog;
	}
}
