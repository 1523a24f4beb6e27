/*
 * Holds one account summary that ProfileListFetch builds from positions one to four of a split
 * reply: name, VIP style, balance and VIP expiry. It is Serializable, and balance and expiry stay
 * unparsed text.
 */
package com.model;

import java.io.Serializable;

public class Profile implements Serializable{
   String name;
   String vipStyle;
   String balance;
   String vipExpires;
   
   public String getName(){
       return name;
   }
   public void setName(String name){
       this.name=name;
   }
   public String getVipStyle(){
       return vipStyle;
   }
   public void setVipStyle(String vipStyle){
       this.vipStyle=vipStyle;
   }
   public String getBalance(){
       return balance;
   }
   public void setBalance(String balance){
       this.balance=balance;
   }
   public String getVipExpires(){
       return vipExpires;
   }
   public void setVipExpires(String vipExpires){
       this.vipExpires=vipExpires;
   }
}
