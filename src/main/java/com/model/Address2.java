package com.model;

public class Address2 {
   String street;
   String city;
   String zip;
   String country;
   
   public String getStreet(){
       return street;
   }
   public void setStreet(String street){
       this.street=street;
   }
   public String getCity(){
       return city;
   }
   public void setCity(String city){
       this.city=city;
   }
   public String getZip(){
       return zip;
   }
   public void setZip(String zip){
       this.zip=zip;
   }
   public void setCountry(String country){
       this.country=country;
   }
}
