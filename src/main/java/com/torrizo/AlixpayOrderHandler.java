package com.torrizo;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class AlixpayOrderHandler extends Handler {
	final AlixpayActivity activity;

	AlixpayOrderHandler(AlixpayActivity activity) {
		this.activity = activity;
	}

	/**
	 * Every message closes the progress dialog first.
	 */
	public void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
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
			// 8 hides the input form and 0 shows the confirmation view, which displays outTradeNo
			// and the entered amount.
			this.activity.writeLayout.setVisibility(8);
			this.activity.enterLayout.setVisibility(0);
			this.activity.orderNoView.setText(this.activity.outTradeNo);
			this.activity.orderPriceView.setText(this.activity.priceInput.getText().toString() + "元");
		}
	}
}
