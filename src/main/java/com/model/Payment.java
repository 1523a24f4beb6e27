/*
 * Holds the seven values PaymentSubmit sends, joined in the order card number, expiry, method,
 * cvv, reference, currency and amount. No field is checked or masked here. Amount is a String, so
 * its format is whatever the caller stored. An unset field turns into the text null when
 * concatenated.
 */
package com.model;

public class Payment {
   String cardNumber;
   String expiry;
   String cvv;
   String method;
   String reference;
   String amount;
   String currency;
   
   public String getAmount(){
       return amount;
   }
   public void setAmount(String amount){
       this.amount=amount;
   }
   public String getCurrency(){
       return currency;
   }
   public void setCurrency(String currency){
       this.currency=currency;
   }
   public String getCardNumber(){
       return cardNumber;
   }
   public void setCardNumber(String cardNumber){
       this.cardNumber=cardNumber;
   }
   public String getExpiry(){
       return expiry;
   }
   public void setExpiry(String expiry){
       this.expiry=expiry;
   }
   public String getCvv(){
       return cvv;
   }
   public void setCvv(String cvv){
       this.cvv=cvv;
   }
   public String getMethod(){
       return method;
   }
   public void setMethod(String method){
       this.method=method;
   }
   public String getReference(){
       return reference;
   }
   public void setReference(String reference){
       this.reference=reference;
   }
}
