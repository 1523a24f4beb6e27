/*
 * Holds the six values VehicleTrack sends, joined in the order token, name, phone, time, start
 * address and end address, which differs from the getter order here. Time is a String, so no date
 * format is checked or converted. An unset field is sent as the text null.
 */
package com.model;

public class Shipment {
   String token;
   String name;
   String phone;
   String time;
   String startAddress;
   String endAddress;
   
   public String getToken(){
       return token;
   }
   public void setToken(String token){
       this.token=token;
   }
   public String getTime(){
       return time;
   }
   public void setTime(String time){
       this.time=time;
   }
   public String getStartAddress(){
       return startAddress;
   }
   public void setStartAddress(String startAddress){
       this.startAddress=startAddress;
   }
   public String getEndAddress(){
       return endAddress;
   }
   public void setEndAddress(String endAddress){
       this.endAddress=endAddress;
   }
   public String getName(){
       return name;
   }
   public void setName(String name){
       this.name=name;
   }
   public String getPhone(){
       return phone;
   }
   public void setPhone(String phone){
       this.phone=phone;
   }
}
