/*
 * Plain holder of four strings: licence plate, driver phone, call-center phone and country.
 */
package com.model;

public class DriverResponse {
   /**
    * Package access lets com.model classes read and write these directly; all of them start as
    * null.
    */
   String licensePlate;
   String driverPhone;
   String callCenterPhone;
   String country;
   
   public String getLicensePlate(){
       return licensePlate;
   }
   public void setLicensePlate(String licensePlate){
       this.licensePlate=licensePlate;
   }
   public String getDriverPhone(){
       return driverPhone;
   }
   public void setDriverPhone(String driverPhone){
       this.driverPhone=driverPhone;
   }
   public String getCallCenterPhone(){
       return callCenterPhone;
   }
   public void setCallCenterPhone(String callCenterPhone){
       this.callCenterPhone=callCenterPhone;
   }
   public void setCountry(String country){
       this.country=country;
   }
}
