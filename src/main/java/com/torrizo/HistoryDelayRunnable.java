/*
 * Shows the progress dialog, waits one second, then reloads the history list through queryHistory.
 */
package com.torrizo;

class HistoryDelayRunnable implements Runnable{

	final HistoryActivity activity;
	
	HistoryDelayRunnable(HistoryActivity activity){
		this.activity = activity;
	}

	public void run() {
		activity.showProgress();
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		activity.queryHistory();
	}
}
