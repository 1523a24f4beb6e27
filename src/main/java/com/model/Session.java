package com.model;

public class Session {
   String token;
   String userId;
   String expiresAt;
   
   public String getToken(){
       return token;
   }
   public void setToken(String token){
       this.token=token;
   }
   public String getUserId(){
       return userId;
   }
   public void setUserId(String userId){
       this.userId=userId;
   }
   public String getExpiresAt(){
       return expiresAt;
   }
   public void setExpiresAt(String expiresAt){
       this.expiresAt=expiresAt;
   }
}
