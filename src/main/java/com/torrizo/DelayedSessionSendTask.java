/*
 * Sleeps five seconds, then sends a session built from the activity's cityCode and the user's
 * session key. It skips the send when timedOut was set meanwhile.
 */
package com.torrizo;

import com.Business.UserSession;
import com.rentarex.SessionSend;

class DelayedSessionSendTask implements Runnable{
	final SearchCarPoiListItemActivity activity;
	DelayedSessionSendTask(SearchCarPoiListItemActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
	
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// timedOut is read once after the sleep; setting it later does not stop the send.
		if(activity.timedOut == false){
			SessionSend sessionSend = new SessionSend();
			sessionSend.setSessionId(activity.cityCode);
			sessionSend.setSessionKey(UserSession.getSessionKey());
			sessionSend.sendSession();			
		}	
	}

}
