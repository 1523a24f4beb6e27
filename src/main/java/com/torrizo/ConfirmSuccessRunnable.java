package com.torrizo;

class ConfirmSuccessRunnable implements Runnable{
	final ConfirmSuccessListener confirmListener;
	ConfirmSuccessRunnable(ConfirmSuccessListener confirmListener){
		this.confirmListener = confirmListener;
	}

	@Override
	public void run() {
confirmListener.handler.activity.showProgress();
								try {
									Thread
											.sleep(1000);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							
								// orderConfirmed allows the message 7 dialog, and timedOut keeps
								// DelayedSessionSendTask from sending its session. Then "T" is sent.
								confirmListener.handler.activity.orderConfirmed = true;
								confirmListener.handler.activity.timedOut = true;
								confirmListener.handler.activity.sendCallRequest("T");
		
	}

}
