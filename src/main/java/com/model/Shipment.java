package com.model;

public class Shipment {
   String trackingId;
   String origin;
   String destination;
   String status;
   String weight;
   String eta;
   
   public String getTrackingId(){
       return trackingId;
   }
   public void setTrackingId(String trackingId){
       this.trackingId=trackingId;
   }
   public String getStatus(){
       return status;
   }
   public void setStatus(String status){
       this.status=status;
   }
   public String getWeight(){
       return weight;
   }
   public void setWeight(String weight){
       this.weight=weight;
   }
   public String getEta(){
       return eta;
   }
   public void setEta(String eta){
       this.eta=eta;
   }
   public String getOrigin(){
       return origin;
   }
   public void setOrigin(String origin){
       this.origin=origin;
   }
   public String getDestination(){
       return destination;
   }
   public void setDestination(String destination){
       this.destination=destination;
   }
}
