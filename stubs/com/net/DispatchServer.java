// Stand-in for the dispatch server: answers the app's one-line requests on 127.0.0.1:20002, and serves the update file and the map web services the app calls (place search, route estimate, coordinate conversion) over HTTP on 127.0.0.1:20003.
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
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.Business.CoordinateConverter;

public class DispatchServer {
	public static final int PORT = 20002;
	public static final int HTTP_PORT = 20003;
	/** The app's field separator, ¦. */
	static final String SEPARATOR = "\u00A6";

	private static final List<String> received = Collections.synchronizedList(new ArrayList<String>());
	/** The places of places.tsv beside this file: name, city, latitude, longitude. */
	private static final List<String[]> places = new ArrayList<String[]>();
	private static volatile String reply = "";
	private static volatile String version = "2.0";
	private static DispatchServer running;

	private final ServerSocket lines;

	private DispatchServer() throws IOException {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(DispatchServer.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				if (!line.startsWith("#")) {
					places.add(line.split("\t"));
				}
			}
		}
		InetAddress loopback = InetAddress.getLoopbackAddress();
		lines = new ServerSocket(PORT, 50, loopback);
		final HttpServer http = HttpServer.create(new InetSocketAddress(loopback, HTTP_PORT), 0);
		http.createContext("/update/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				send(exchange, "application/vnd.android.package-archive", ("update " + version + "\n").getBytes(StandardCharsets.UTF_8));
			}
		});
		// The place search: the places whose name holds the query, in the region where one is given.
		http.createContext("/place", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = query(exchange);
				String region = query.get("region");
				StringBuilder results = new StringBuilder();
				for (String[] place : places) {
					if (place[0].contains(query.get("query")) && (region == null || region.isEmpty() || region.equals(place[1]))) {
						results.append(results.length() == 0 ? "" : ",").append(String.format(
								"{\"name\":\"%s\",\"city\":\"%s\",\"location\":{\"lat\":%s,\"lng\":%s}}", (Object[]) place));
					}
				}
				json(exchange, "{\"status\":\"OK\",\"results\":[" + results + "]}");
			}
		});
		// A plain stand-in for a routing service's taxi estimate: the straight-line distance from
		// origin to destination ("lat,lng"), at an average 30 km/h, for 10 yuan and 2 yuan a kilometre.
		http.createContext("/direction", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = query(exchange);
				String[] from = query.get("origin").split(","), to = query.get("destination").split(",");
				double lat1 = Math.toRadians(Double.parseDouble(from[0])), lat2 = Math.toRadians(Double.parseDouble(to[0]));
				double dLng = Math.toRadians(Double.parseDouble(to[1]) - Double.parseDouble(from[1]));
				double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
				long metres = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
				json(exchange, String.format("{\"status\":0,\"result\":{\"taxi\":{\"distance\":%d,\"duration\":%d,\"detail\":[{\"total_price\":%d}]}}}",
						metres, metres * 3600 / 30000, Math.round(10 + metres * 2 / 1000.0)));
			}
		});
		// Coordinate conversion: x (longitude) and y (latitude) shifted as CoordinateConverter does,
		// each in Base64, URL-encoded since the app URL-decodes the whole answer.
		http.createContext("/ag/coord/convert", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = query(exchange);
				String[] shifted = CoordinateConverter.convert(query.get("x"), query.get("y"));
				json(exchange, "{\"error\":0,\"x\":\"" + base64(shifted[0]) + "\",\"y\":\"" + base64(shifted[1]) + "\"}");
			}
		});
		daemon(new Runnable() {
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
				e.printStackTrace();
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

	/** The request's query parameters, decoded. */
	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
			String[] parts = pair.split("=", 2);
			query.put(parts[0], parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
		}
		return query;
	}

	private static String base64(String text) {
		return URLEncoder.encode(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
	}

	private static void json(HttpExchange exchange, String text) throws IOException {
		send(exchange, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static void daemon(Runnable task) {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		thread.start();
	}
}
