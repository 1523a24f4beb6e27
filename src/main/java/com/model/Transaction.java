package com.model;

public class Transaction {
   String fromAccount;
   String toAccount;
   String amount;
   String status;
   String currency;
   String type;
   String timestamp;
   String memo;
   
    public String getMemo(){
        return memo;
    }
    public void setMemo(String memo){
        this.memo=memo;
    }
   
   public String getAmount(){
       return amount;
   }
   public void setAmount(String amount){
       this.amount=amount;
   }
   public String getTimestamp(){
       return timestamp;
   }
   public void setTimestamp(String timestamp){
       this.timestamp=timestamp;
   }
   
   public String getFromAccount(){
       return fromAccount;
   }
   public void setFromAccount(String fromAccount){
       this.fromAccount=fromAccount;
   }
   public String getStatus(){
       return status;
   }
   public void setStatus(String status){
       this.status=status;
   }
   public String getCurrency(){
       return currency;
   }
   public void setCurrency(String currency){
       this.currency=currency;
   }
   public String getType(){
       return type;
   }
   public void setType(String type){
       this.type=type;
   }
   public void setToAccount(String toAccount){
       this.toAccount=toAccount;
   }
}
