package com.model;

public class Login {
   String ipAddress;
   String loginTime;
   String browser;
   
   public String getIpAddress(){
       return ipAddress;
   }
   public void setIpAddress(String ipAddress){
       this.ipAddress=ipAddress;
   }
   public String getLoginTime(){
       return loginTime;
   }
   public void setLoginTime(String loginTime){
       this.loginTime=loginTime;
   }
   public void setBrowser(String browser){
       this.browser=browser;
   }
}
