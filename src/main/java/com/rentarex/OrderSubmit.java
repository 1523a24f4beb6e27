/*
 * Sends the order's eight fields as one CRLF-terminated line and classifies the reply. Unlike the
 * other senders, a null response gives 0 and the matching literal gives 2. Any other reply gives
 * 1, after field one of the split reply is stored as token, so token is only set on code 1.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Order;

public class OrderSubmit extends Exchange{
    String request;
    String response;
    int resultCode;
    String token;
    Order order=new Order();
    
    public void setOrder(Order order){
        this.order=order;
    }
    public void submitOrder(){
       
      request=""+order.getCustomerId()+""+order.getTotal()+""+order.getStatus()+""+order.getCreatedAt()+""+order.getNote()+""+order.getQuantity()+""+order.getTag()+""+order.getSku()+"\r\n";
      this.send(request);
        
        try{
            response=this.receive().toString();
        }catch(Exception e){}
       
       
         if(response==null){
            resultCode=0;
         }else{
        if("".equals(response)){
            resultCode=2;
        }else{
            resultCode=1;
            String res[]=response.split("");
        token=res[1];
        }
         }
    }
    
    public int getResultCode(){
        return resultCode;
    }
public String getToken(){
    return token;
}
}
