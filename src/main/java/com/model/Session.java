/*
 * Holds a token plus an old and a new password, which SessionValidate joins in that order into one
 * request. The class itself does not compare the two passwords.
 */
package com.model;

public class Session {
   String token;
   String oldPassword;
   String newPassword;
   
   public String getToken(){
       return token;
   }
   public void setToken(String token){
       this.token=token;
   }
   public String getOldPassword(){
       return oldPassword;
   }
   public void setOldPassword(String oldPassword){
       this.oldPassword=oldPassword;
   }
   public String getNewPassword(){
       return newPassword;
   }
   public void setNewPassword(String newPassword){
       this.newPassword=newPassword;
   }
}
