package com.model;

public class Invoice {
   String recipient;
   String amount;
   String tax;
   String dueDate;
   String notes;
   
   public String getAmount(){
       return amount;
   }
   public void setAmount(String amount){
       this.amount=amount;
   }
   public String getRecipient(){
       return recipient;
   }
   public void setRecipient(String recipient){
       this.recipient=recipient;
   }
   public String getTax(){
       return tax;
   }
   public void setTax(String tax){
       this.tax=tax;
   }
   public String getDueDate(){
       return dueDate;
   }
   public void setDueDate(String dueDate){
       this.dueDate=dueDate;
   }
   public String getNotes(){
       return notes;
   }
   public void setNotes(String notes){
       this.notes=notes;
   }
}
