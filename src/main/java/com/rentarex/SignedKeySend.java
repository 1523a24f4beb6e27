/*
 * Sends the current time in whole seconds followed by the key, with no CRLF terminator. It sets
 * resultCode to 1 for a null response, 2 when the reply matches the compared literal, and 3
 * otherwise.
 */
package com.rentarex;

import com.Business.Exchange;
import java.util.Date;

public class SignedKeySend extends Exchange{
    String request;
    String response;
    String key;
    int resultCode;
    
    
   public void sendSignedKey(){
       Date date=new Date();
       // getTime gives milliseconds since the epoch, and integer division by 1000 drops the
       // fraction, so 12345 ms becomes 12.
       request=""+String.valueOf(date.getTime()/1000)+""+key+"";
       this.send(request);
       try{
           response=this.receive().toString();
       }catch(Exception e){}
       
       if(response==null){
           resultCode=1;
       }else{
       if("".equals(response)){
           resultCode=2;
       }else{
           resultCode=3;
       }
    }
       
   }
    public void setKey(String key){
        this.key=key;
    }
    public int getResultCode(){
        return resultCode;
    }
}
