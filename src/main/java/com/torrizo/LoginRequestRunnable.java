/*
 * Performs the login on the thread LoginClickListener starts. After a one-second pause it encrypts
 * the typed password and registers the device with type "F". It then posts the result to the login
 * activity's handler: codes 1 to 3 keep their number and any other becomes 4. On code 2 it first
 * copies fields from the response into UserSession.
 */
package com.torrizo;

import android.os.Message;

class LoginRequestRunnable implements Runnable{

	final LoginClickListener clickListener;
	
	LoginRequestRunnable(LoginClickListener listener){
		clickListener = listener;
	}

	public void run() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		com.model.Device d = new com.model.Device();
		d.setUserNo(clickListener.activity.userNoEdit.getText().toString());
		// The typed password is stored in the activity and then replaced by its encrypted form,
		// which is the value setPassword sends.
		try {
			clickListener.activity.password = clickListener.activity.passwordEdit.getText().toString();
			clickListener.activity.password = com.Business.Crypto.encrypt(clickListener.activity.password, com.net.SocketClient.DEFAULT_STRING);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		d.setPassword(clickListener.activity.password);
		d.setType("F");
		com.rentarex.DeviceRegister dr = new com.rentarex.DeviceRegister();
		dr.setDevice(d);
		dr.register();
		if (dr.getResultCode() == 1) {
			Message msg = new Message();
			msg.what = 1;
			clickListener.activity.handler.sendMessage(msg);
		} else if (dr.getResultCode() == 2) {
			// The response is split on ¦, with index 1 kept as userNo and indexes 2 to 5 filling
			// name, user id, flag and user number. For example, "x¦u¦n¦i¦f¦k" gives userNo "u" and
			// name "n". A response with fewer than six fields throws
			// ArrayIndexOutOfBoundsException here.
			clickListener.activity.userNo = dr.getResponse();
			String[] tempOs = clickListener.activity.userNo.split("\u00a6");
			clickListener.activity.userNo = tempOs[1];
			com.Business.UserSession.setType("F");
			com.Business.UserSession.setName(tempOs[2]);
			com.Business.UserSession.setUserId(tempOs[3]);
			com.Business.UserSession.setFlag(tempOs[4]);
			com.Business.UserSession.setUserNo(tempOs[5]);
			Message msg = new Message();
			msg.what = 2;
			clickListener.activity.handler.sendMessage(msg);
		} else if (dr.getResultCode() == 3) {
			clickListener.activity.userNo = dr.getResponse();
			String[] tempOs = clickListener.activity.userNo.split("\u00a6");
			clickListener.activity.userNo = tempOs[1];
			Message msg = new Message();
			msg.what = 3;
			clickListener.activity.handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 4;
			clickListener.activity.handler.sendMessage(msg);
		}
	}

}
