/*
 * Holds the user number, password and type that DeviceRegister joins, in that order, into its
 * register request. Nothing is checked here, so an unset field is concatenated as the text null.
 */
package com.model;

public class Device {
   String userNo;
   String password;
   String type;
   
   public String getUserNo(){
       return userNo;
   }
   public void setUserNo(String userNo){
       this.userNo=userNo;
   }
   public String getPassword(){
       return password;
   }
   public void setPassword(String password){
       this.password=password;
   }
   public String getType(){
       return type;
   }
   public void setType(String type){
       this.type=type;
   }
}
