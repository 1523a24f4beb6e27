/*
 * Sends the payment's seven fields as one CRLF-terminated line, then splits the reply. Code 1
 * means no reply. Code 2 means the first field matched the compared literal, and field one is
 * stored as name. Code 3 means any other reply. getName is meaningful only after code 2.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Payment;

public class PaymentSubmit extends Exchange{
String request;
String response;
int resultCode;
String name;
Payment payment=new Payment();

public void setPayment(Payment payment){
    this.payment=payment;
}

public void pay(){
 request=""+this.payment.getCardNumber()+""+this.payment.getExpiry()+""+payment.getMethod()+""+payment.getCvv()+""+payment.getReference()+""+payment.getCurrency()+""+payment.getAmount()+"\r\n";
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
       name=res[1];
    }else{
       resultCode=3;
    }
 }


}

public int getResultCode(){
    return resultCode;
}
public String getName(){
    return name;
}
}
