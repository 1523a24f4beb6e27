/*
 * Sends the reference as one CRLF-terminated line. It sets resultCode to 1 when response is null,
 * 2 when the reply matches the compared literal, and 3 for any other reply. Call setReference
 * first.
 */
package com.rentarex;

import com.Business.Exchange;

public class ReferenceSend extends Exchange{
    String request;
    String response;
    String reference;
    int resultCode;
    
    public void sendReference(){
     this.request=""+reference+"\r\n";   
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
    public void setReference(String reference){
        this.reference=reference;
    }
    public int getResultCode(){
        return resultCode;
    }
}
