package com.model;

public class Device {
   String deviceId;
   String model;
   String os;
   
   public String getDeviceId(){
       return deviceId;
   }
   public void setDeviceId(String deviceId){
       this.deviceId=deviceId;
   }
   public String getModel(){
       return model;
   }
   public void setModel(String model){
       this.model=model;
   }
   public String getOs(){
       return os;
   }
   public void setOs(String os){
       this.os=os;
   }
}
