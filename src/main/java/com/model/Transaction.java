/*
 * Holds one record parsed by TransactionFetch, which fills positions one to eight of a split entry
 * into record id, destination account, amount, plate, time, start point, driver phone and memo.
 * Position zero of each entry is not stored. The destination account has only a setter, so it is
 * written during parsing but cannot be read back through this class. All values stay unparsed
 * text.
 */
package com.model;

public class Transaction {
   String recordId;
   String toAccount;
   String amount;
   String licensePlate;
   String time;
   String startPoint;
   String driverPhone;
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
   public String getDriverPhone(){
       return driverPhone;
   }
   public void setDriverPhone(String driverPhone){
       this.driverPhone=driverPhone;
   }
   
   public String getRecordId(){
       return recordId;
   }
   public void setRecordId(String recordId){
       this.recordId=recordId;
   }
   public String getLicensePlate(){
       return licensePlate;
   }
   public void setLicensePlate(String licensePlate){
       this.licensePlate=licensePlate;
   }
   public String getTime(){
       return time;
   }
   public void setTime(String time){
       this.time=time;
   }
   public String getStartPoint(){
       return startPoint;
   }
   public void setStartPoint(String startPoint){
       this.startPoint=startPoint;
   }
   public void setToAccount(String toAccount){
       this.toAccount=toAccount;
   }
}
