/*
 * Holds the eight values OrderSubmit writes into its request, in the order customer id, total,
 * status, created-at, note, quantity, tag and sku. That order differs from both the field order
 * and the getter order here. Every value, including total and quantity, is a String, so no number
 * format is checked. An unset field reaches the request as the text null.
 */
package com.model;

public class Order {
   String customerId;
   /**
    * Text, not a number; it is sent exactly as stored.
    */
   String total;
   String status;
   String createdAt;
   String note;
   String tag;
   String quantity;
   String sku;
   
   public String getSku(){
       return sku;
   }
   public void setSku(String sku){
       this.sku=sku;
   }
   public String getQuantity(){
       return quantity;
   }
   public void setQuantity(String quantity){
       this.quantity=quantity;
   }
   public String getNote(){
       return note;
   }
   public void setNote(String note){
       this.note=note;
   }
   public String getTag(){
       return tag;
   }
   public void setTag(String tag){
       this.tag=tag;
   }
   public String getCustomerId(){
       return customerId;
   }
   public void setCustomerId(String customerId){
       this.customerId=customerId;
   }
   
   public String getTotal(){
       return total;
   }
   public void setTotal(String total){
       this.total=total;
   }
   public String getStatus(){
       return status;
   }
   public void setStatus(String status){
       this.status=status;
   }
   public String getCreatedAt(){
       return createdAt;
   }
   public void setCreatedAt(String createdAt){
       this.createdAt=createdAt;
   }
}
