/*
 * Holds the seven values VehicleSerialFetch sends, joined in the order vin, make, model, year,
 * color, mileage and fuel. Year and mileage are Strings, so no range or number format is enforced.
 * Each field should be set first, or its slot in the request reads null.
 */
package com.model;

public class Vehicle {
   String vin;
   String make;
   String model;
   String year;
   String color;
   String mileage;
   String fuel;
   
   public String getYear(){
       return year;
   }
   public void setYear(String year){
       this.year=year;
   }
   public String getColor(){
       return color;
   }
   public void setColor(String color){
       this.color=color;
   }
   public String getMileage(){
       return mileage;
   }
   public void setMileage(String mileage){
       this.mileage=mileage;
   }
   public String getFuel(){
       return fuel;
   }
   public void setFuel(String fuel){
       this.fuel=fuel;
   }
   public String getVin(){
       return vin;
   }
   public void setVin(String vin){
       this.vin=vin;
   }
   public String getMake(){
       return make;
   }
   public void setMake(String make){
       this.make=make;
   }
   public String getModel(){
       return model;
   }
   public void setModel(String model){
       this.model=model;
   }
}
