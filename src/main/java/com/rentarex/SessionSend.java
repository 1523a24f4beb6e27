/*
 * Sends the session key and id as one CRLF-terminated line and stores whatever receive returns in
 * response. It sets no result code and has no getter, so callers see only that the call ran.
 */
package com.rentarex;

import com.Business.Exchange;

public class SessionSend extends Exchange {
    String request;
    String response;
   String sessionKey;
   String sessionId;


    public void sendSession() {
        this.request=""+sessionKey+""+sessionId+"\r\n";
        
        this.send(request);

        try {
            response = this.receive();
        } catch (Exception e) {
        }

    }
    
    public void setSessionKey(String sessionKey){
        this.sessionKey=sessionKey;
    }
    public void setSessionId(String sessionId){
        this.sessionId=sessionId;
    }

}
