/*
 * Holds token, password, name, mobile and code, which TicketSubmit joins in exactly this field
 * order into one request line. Every value is a String and none is checked, so a null field
 * becomes the text null.
 */
package com.model;

public class Ticket {
   String token;
   String password;
   String name;
   String mobile;
   String code;
   
   public String getToken(){
       return token;
   }
   public void setToken(String token){
       this.token=token;
   }
   public String getPassword(){
       return password;
   }
   public void setPassword(String password){
       this.password=password;
   }
   public String getName(){
       return name;
   }
   public void setName(String name){
       this.name=name;
   }
   public String getMobile(){
       return mobile;
   }
   public void setMobile(String mobile){
       this.mobile=mobile;
   }
   public String getCode(){
       return code;
   }
   public void setCode(String code){
       this.code=code;
   }
}
