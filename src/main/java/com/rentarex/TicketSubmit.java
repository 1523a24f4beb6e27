/*
 * Sends the ticket's five fields as one CRLF-terminated line and classifies the reply. The code is
 * 1 for a null response and 2 when the first split field matches the compared literal. After that,
 * it is 3 when the whole reply matches its literal and 4 for anything else. getResponse returns
 * the raw reply.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Ticket;

public class TicketSubmit extends Exchange{
String request;
String response;
int resultCode;
Ticket ticket=new Ticket();

public void setTicket(Ticket ticket){
    this.ticket=ticket;
}

public void submitTicket(){
 request=""+this.ticket.getToken()+""+this.ticket.getPassword()+""+this.ticket.getName()+""+this.ticket.getMobile()+""+this.ticket.getCode()+"\r\n";
 this.send(request);
 try{
     response=this.receive().toString();
 }catch(Exception e){}
 if(response==null){
     resultCode=1;
 }else{
    String res[]= response.split("");
    if("".equals(res[0])){
        resultCode=2;
    }else{
       if("".equals(response)){
           resultCode=3;
       }else{
           resultCode=4;
           
       }
    }
 }
}

public String getResponse(){
    return response;

}
public int getResultCode(){
    return resultCode;
}
}
