// Stand-in for the dispatch server: answers the app's one-line requests on 127.0.0.1:20002, and serves the update file and the place search over HTTP on 127.0.0.1:20003.
package com.net;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DispatchServer {
	public static final int PORT = 20002;
	public static final int HTTP_PORT = 20003;
	/** The app's field separator, ¦. */
	static final String SEPARATOR = "\u00A6";

	private static final List<String> received = Collections.synchronizedList(new ArrayList<String>());
	private static volatile String reply = "";
	private static volatile String version = "2.0";
	private static DispatchServer running;

	private final ServerSocket lines;
	private final HttpServer http;
	private final Thread acceptor;

	private DispatchServer() throws IOException {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		lines = new ServerSocket(PORT, 50, loopback);
		http = HttpServer.create(new InetSocketAddress(loopback, HTTP_PORT), 0);
		http.createContext("/update/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				send(exchange, "application/vnd.android.package-archive", ("update " + version + "\n").getBytes(StandardCharsets.UTF_8));
			}
		});
		// The app's place search: this server knows no places.
		http.createContext("/place", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				send(exchange, "application/json; charset=utf-8", "{\"status\":\"OK\",\"results\":[]}".getBytes(StandardCharsets.UTF_8));
			}
		});
		acceptor = daemon(new Runnable() {
			public void run() {
				http.start();
				accept();
			}
		});
	}

	/** Starts the server once per JVM; later calls give the running one. */
	public static synchronized DispatchServer start() {
		if (running == null) {
			try {
				running = new DispatchServer();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return running;
	}

	/** Closes both ports; the line port is free once its accepting thread has ended. */
	public static synchronized void stop() {
		if (running != null) {
			running.http.stop(0);
			try {
				running.lines.close();
				running.acceptor.join();
			} catch (IOException | InterruptedException e) {
				e.printStackTrace();
			}
			running = null;
		}
	}

	/** The request lines received so far, but the version queries. */
	public static List<String> received() {
		return received;
	}

	/** The answer to every request but the version query: null closes without answering. */
	public static void setReply(String text) {
		reply = text;
	}

	/** The version that this server offers, which the version query compares with the app's. */
	public static void setVersion(String text) {
		version = text;
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("Dispatch server on 127.0.0.1:" + PORT + ", HTTP on 127.0.0.1:" + HTTP_PORT);
		Thread.currentThread().join();
	}

	private void accept() {
		while (!lines.isClosed()) {
			try {
				final Socket socket = lines.accept();
				daemon(new Runnable() {
					public void run() {
						answer(socket);
					}
				});
			} catch (IOException e) {
				// closed by stop()
			}
		}
	}

	/** Reads one line and answers it with one line, or closes without answering. */
	private static void answer(Socket socket) {
		try (Socket s = socket) {
			String line = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
			if (line == null) {
				return;
			}
			String answer;
			if (line.startsWith("8" + SEPARATOR)) {
				String current = version;
				answer = current.equals(line.substring(2).trim()) ? "F"
						: "T" + SEPARATOR + current + SEPARATOR + "torrizo-" + current + ".apk" + SEPARATOR
								+ "http://127.0.0.1:" + HTTP_PORT + "/update/torrizo-" + current + ".apk";
			} else {
				received.add(line);
				answer = reply;
			}
			if (answer != null) {
				Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
				out.write(answer + "\n");
				out.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Thread daemon(Runnable task) {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		thread.start();
		return thread;
	}
}
