package com.torrizo;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

class ExitClickListener implements OnClickListener {

	final SettingActivity activity;

	ExitClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	/**
	 * Reuses the update prompt layout for the exit question. The update text is hidden. Back can
	 * still close this dialog, since setCancelable is never called.
	 */
	public void onClick(View v) {
		View dialogView = LayoutInflater.from(this.activity).inflate(R.layout.updateorcancel_layout, null);

		AlertDialog alertDialog = new android.app.AlertDialog.Builder(
				this.activity).setTitle(
				this.activity.getResources().getString(R.string.execute_exitapp)).setView(dialogView).show();
		alertDialog.setCanceledOnTouchOutside(false);
		((Button) dialogView.findViewById(R.id.update_enter)).setOnClickListener(new ExitConfirmListener(this));
		((TextView) dialogView.findViewById(R.id.updateText)).setVisibility(View.GONE);
		((Button) dialogView.findViewById(R.id.update_cancel)).setOnClickListener(new ExitCancelListener(this,
				alertDialog));
	}
}
