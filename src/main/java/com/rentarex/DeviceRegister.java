/*
 * Registers a device by sending its user number, password and type as one CRLF-terminated line,
 * then maps the reply to resultCode. The code is 1 when response is null; otherwise the first
 * field of the split reply selects 2, 3 or 4. getResponse exposes the raw reply text for callers
 * that need more than the code.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Device;

public class DeviceRegister extends Exchange{
    String request;
    String response;
    int resultCode;
    Device device=new Device();
    
    public void setDevice(Device device){
        this.device=device;
    }
    
   public void register(){
      this.request=""+device.getUserNo()+""+device.getPassword()+""+device.getType()+"\r\n";
      this.send(request);
      
      try{
     response=this.receive().toString();
      }catch(Exception e){}
      if(response==null){
          resultCode=1;
      
      }else{
          
          String res[]=response.split("");
          if("".equals(res[0])){
              resultCode=2;
              
          }else if("".equals(res[0])){
              resultCode=3;
          }else{
              resultCode=4;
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
