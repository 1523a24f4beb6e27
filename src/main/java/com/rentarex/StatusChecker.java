/*
 * Sends a login-info query over the inherited Exchange channel and turns the reply into a numeric
 * status, keeping any parsed Login record in items. Callers set the request, call query, then read
 * getStatus and getItems.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Login;

import java.util.ArrayList;

/**
 * 查询登录信息类
 */
public class StatusChecker extends Exchange {

	String request;
	String result;
	int status;
	ArrayList items = new ArrayList();
	
	public void query() {

		// 与服务器建立socket连接并传递相关参数
		send("8\u00A6" + request + "\r\n");
		
		try {
			result=receive().toString();
		}
		catch(Exception e)	{
		}
		
		if (result == null) {
			
			// A null result gives status 1. This includes the case where receive throws, because
			// the exception is caught and ignored.
			status = 1;
		}
		
		else {
			
			String element[] = result.split("\\\u00A6");
			
			// status=2: 查询失败
			if ("".equals(result) || "F".equals(result)
				|| "NAN".equals(result)) {
				status=2;
			}
			
			else if ("T".equals(element[0])) {
				 
				// A "T" reply must carry three more ¦-separated fields, in order: version,
				// browser and download URL.
				Login l = new Login();
				l.setVersion(element[1]);
				l.setBrowser(element[2]);
				l.setDownloadUrl(element[3]);
				items.add(l);
				
				status=3;
			}
			
			else {
				// Any other non-empty reply whose first field is not "T" ends here.
				status=4;
			}
			
		}
		
	}
	
	public void setRequest(String s) {
		 request=s;
	}
	
	public int getStatus() {
		 return status;
	}
	
	public ArrayList getItems() {
		 return items;
	}

}
