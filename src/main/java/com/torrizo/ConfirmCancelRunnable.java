package com.torrizo;

class ConfirmCancelRunnable implements Runnable{
	final ConfirmCancelListener cancelListener;
	ConfirmCancelRunnable(ConfirmCancelListener cancelListener){
		this.cancelListener = cancelListener;
	}

	@Override
	public void run() {
		cancelListener.handler.activity.showProgress();
	
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Mirrors the confirm path with orderConfirmed false and "F"; timedOut still stops
		// DelayedSessionSendTask.
		cancelListener.handler.activity.orderConfirmed = false;
		cancelListener.handler.activity.timedOut = true;
		cancelListener.handler.activity.sendCallRequest("F");				
	}
}
