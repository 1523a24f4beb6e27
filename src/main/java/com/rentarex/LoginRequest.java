/*
 * Sends the password and then the username in one message, with no CRLF terminator unlike the
 * sibling requests, and reads one reply. resultCode is 1 when no reply text is obtained. It is 3
 * when the first split field matches the compared literal, in which case field one is kept as
 * token, and 2 otherwise.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Credentials;

public class LoginRequest extends Exchange{
      String response;
      int resultCode;
      Credentials credentials=new Credentials();
      String token;
    
    public void setCredentials(Credentials credentials){
        this.credentials=credentials;
    }
    public void login(){
        this.send(""+credentials.getPassword()+""+credentials.getUsername()+"");
        // Cleared first, so a failed receive always yields code 1, even when the instance is
        // reused.
        response=null;
        try{
            response=this.receive().toString();
        }catch(Exception e){}
       if(response==null){
           resultCode=1;
       }else{
        String res[]=response.split("");
       if("".equals(res[0])){
        resultCode=3;
        token=res[1];
       }else{
        resultCode=2;
       }
       }
    }
    
    public String getToken(){
        return token;
    }
    
    public int getResultCode(){
        return resultCode;
    }
}
