/*
 * A one-shot line-based client. A constructor connects a socket with a 50-second timeout,
 * setRequest stores the text, and sendRequest writes it as one UTF-8 line, reads one reply line
 * and then closes everything. Because sendRequest closes the socket at the end, each instance
 * serves a single exchange. Connection and I/O errors are only printed and never thrown to the
 * caller.
 */
package com.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 针对服务器端处理字符串的Socket客户端类
 */
public class SocketClient {
	public static String DEFAULT_STRING = "";
	/**内存中的Socket*/
	Socket socket = null;	
	/** 读数据内存中的媒介 */
	BufferedReader reader = null;
	/** 写数据内存中的媒介 */
	PrintWriter writer = null;	
	/** 本次请求消息 */
	private String request;
	/** 本次请求响应消息 */
	private String response;
	/** Socket地址 */
	private InetSocketAddress address;
	
	/**
	 * 默认构造器
	 */
	public SocketClient() {
		try {			
			socket = new Socket();
			address = new InetSocketAddress("", 20002);
			// A failed connect is printed and swallowed, leaving a non-null but unconnected
			// socket. Opening its streams in sendRequest then fails, and that method returns null.
			socket.connect(address, 50000);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}
	/**
	 * @param ip 地址
	 * @param port 端口
	 */
	public SocketClient(String ip, int port) {
		try {
			socket = new Socket();
			address = new InetSocketAddress(ip,port);
			// Same as the default constructor: on failure the socket stays created but
			// unconnected.
			socket.connect(address, 50000);		

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * 发送数据且返回服务器响应字符串
	 * @return 响应字符串
	 */
	public String sendRequest() {
		// An empty string comes back only when no socket object exists; a failed connection ends
		// in null further down.
		if (socket == null) {
			return "";
		}
		try {
			// 用BufferedReader来处理socket中的输入流Reader: 
			reader = new BufferedReader(
			// 将Socket的输入流通过InputStreamReader转换为标准处理类InputstreamRead
					new InputStreamReader(socket.getInputStream(),"UTF-8")			
			);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		try {
			// 用PrintWriter来处理socket中的输出流Writer: 
			writer = new PrintWriter(
					// 将Socket的输出流通过OutputStreamWriter转换为标准处理类OutputstreamWriter
							new OutputStreamWriter(socket.getOutputStream(),"UTF-8")
			);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// 未连上服务器时两个流都打不开，按没有响应返回null
		if (reader == null || writer == null) {
			return null;
		}
			
			// println ends the request with a line separator, and flush sends it out before the
			// blocking read below.
			writer.println(request); // 将之写入输出流
				writer.flush();
		
		System.out.println(request+"strSend");
		if(reader != null){
			try {
				// readLine blocks until a full line arrives and returns null if the server closes
				// without sending one. Only that first line becomes the response.
				response = reader.readLine();
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println(response+"strRecv");
		}
		
		  try {
			// Closing the reader, the writer and the socket ends the exchange, so this instance
			// cannot send again.
			reader.close();
			writer.close();
			socket.close();
			System.gc();
			
		} catch (IOException e) {
			e.printStackTrace();
		}  				
		return response;
	}
	/**
	 * 设置请求内容
	 * @param request 请求内容
	 */
	public void setRequest(String request) {
		this.request = request;
	}

}
