/*
 * Sends the session's token, old password and new password as one CRLF-terminated line. It reports
 * 1 when response is null, 2 when the reply matches the compared literal, and 3 for any other
 * reply. The reply is compared whole, not split into fields.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Session;

public class SessionValidate extends Exchange{
    String request;
    String response;
    int resultCode;
    Session session=new Session();
    
    public void setSession(Session session){
        this.session=session;
    }
    
    
    public void validateSession(){
        this.request=""+session.getToken()+""+session.getOldPassword()+""+session.getNewPassword()+"\r\n";
        this.send(request);
        try{
            response=this.receive().toString();
        }catch(Exception e){}
        if(response==null){
            this.resultCode=1;
        }else{
            if("".equals(response)){
                this.resultCode=2;
            }else{
                this.resultCode=3;
            }
        }
        
        
    }
    public int getResultCode(){
        return resultCode;
    }
}
