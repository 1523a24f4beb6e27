package com.Business;

import com.net.SocketClient;

/**
 * Base of the request classes: send stores the request line, receive sends it to the dispatch
 * server over a new SocketClient and returns the reply line.
 */
public class Exchange {
	private String request;

	public void send(String request) {
		this.request = request;
	}

	public String receive() {
		SocketClient client = new SocketClient();
		client.setRequest(request);
		return client.sendRequest();
	}
}
