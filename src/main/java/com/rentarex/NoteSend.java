/*
 * Sends the note as one CRLF-terminated line. It reports 1 when response is null, 2 when the reply
 * matches the compared literal, and 3 for any other reply. Call setNote first, or the line reads
 * null.
 */
package com.rentarex;

import com.Business.Exchange;

public class NoteSend extends Exchange {
    String request;
    String response;
   int resultCode;
   String note;
   
   public void sendNote(){
       this.request=""+note+"\r\n";
       this.send(request);
       try{
           
           response=this.receive().toString();
         
       }catch(Exception e){}
       if(response==null){
           this.resultCode=1;
       }else{ 
         if("".equals(response)){
             resultCode=2;
         }else{
            this.resultCode=3;  
         }
       }
   }
   public void setNote(String note){
       this.note=note;
   }
   public int getResultCode(){
       return resultCode;
   }
}
