package com.torrizo;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class AlixpayOrderHandler extends Handler {
	final AlixpayActivity activity;

	AlixpayOrderHandler(AlixpayActivity activity) {
		this.activity = activity;
	}

	/**
	 * Every message closes the progress dialog first.
	 */
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			this.activity.dismissDialog();
			Toast.makeText(this.activity, "服务器连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
			break;
		case 2:
			this.activity.dismissDialog();
			Toast.makeText(this.activity, "金额输入错误，请重新输入", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			this.activity.dismissDialog();
			// Hides the input form and shows the confirmation view, which displays outTradeNo
			// and the entered amount.
			this.activity.writeLayout.setVisibility(View.GONE);
			this.activity.enterLayout.setVisibility(View.VISIBLE);
			this.activity.orderNoView.setText(this.activity.outTradeNo);
			this.activity.orderPriceView.setText(this.activity.priceInput.getText().toString() + "元");
		}
	}
}
