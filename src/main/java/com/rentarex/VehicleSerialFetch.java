/*
 * Sends the vehicle's seven fields as one CRLF-terminated line and reads back a serial. A null
 * response gives 1, and a reply matching the compared literal gives 3. Any other reply gives 2,
 * after field two of the split reply is stored as serial, so getSerial is meaningful only on code
 * 2.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Vehicle;

public class VehicleSerialFetch extends Exchange{
 String request;
 String response;
 String serial;
 int resultCode;
Vehicle vehicle=new Vehicle();

public void setVehicle(Vehicle vehicle){
    this.vehicle=vehicle;
}
public void sendVehicle(){
    request=""+vehicle.getVin()+""+vehicle.getMake()+""+vehicle.getModel()+""+vehicle.getYear()+""+vehicle.getColor()+""+vehicle.getMileage()+""+vehicle.getFuel()+"\r\n";


    this.send(request);
    
    try{
        
        response=this.receive().toString();
    }catch(Exception e){}
    
    if(response==null){
        this.resultCode=1;
    }else{
        if("".equals(response)){
          this.resultCode=3;
        }else{
            String res[]=response.split("");
            serial=res[2];
            this.resultCode=2;
        }
    }
}
public String getSerial(){
    return serial;
}
public int getResultCode(){
    return resultCode;
}
}
