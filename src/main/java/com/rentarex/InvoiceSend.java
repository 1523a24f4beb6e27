/*
 * Sends an invoice's user number, password, name, mobile and code as one CRLF-terminated line and
 * sets resultCode from the whole reply. The code is 1 when response is null, 2 when the reply
 * matches the compared literal, and 3 for any other text. The reply is compared whole, not split,
 * and can be read through getResponse.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Invoice;

public class InvoiceSend extends Exchange{
String request;
String response;
int resultCode;

Invoice invoice=new Invoice();

public void setInvoice(Invoice invoice){
    this.invoice=invoice;
}

    public void sendInvoice(){
        
       request=""+invoice.getUserNo()+""+invoice.getPassword()+""+invoice.getName()+""+invoice.getMobile()+""+invoice.getCode()+"\r\n";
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
    public String getResponse(){
        return response;
    }
public int getResultCode(){
    return resultCode;
}
}
