/*
 * Sends the shipment's six fields as one CRLF-terminated line and reads back a plate. A null
 * response gives 1, and a reply matching the compared literal gives 2. Any other reply gives 3,
 * after field one of the split reply is stored as plate, so getPlate is meaningful only on code 3.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Shipment;

public class VehicleTrack extends Exchange {
    String request;
    String response;
    int resultCode;
    String plate;
    Shipment shipment=new Shipment();

public void setShipment(Shipment shipment){
    this.shipment=shipment;
}

public void track(){
    this.request=""+shipment.getToken()+""+shipment.getName()+""+shipment.getPhone()+""+shipment.getTime()+""+shipment.getStartAddress()+""+shipment.getEndAddress()+"\r\n";
   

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
            String res[]=response.split("");
            plate=res[1];
            resultCode=3;
        }
    }
    
    
}

public int getResultCode(){
    return resultCode;
}
public String getPlate(){
    return plate;
}
}
