package com.model;

public class Ticket {
   String subject;
   String priority;
   String assignee;
   String opened;
   String resolved;
   
   public String getSubject(){
       return subject;
   }
   public void setSubject(String subject){
       this.subject=subject;
   }
   public String getPriority(){
       return priority;
   }
   public void setPriority(String priority){
       this.priority=priority;
   }
   public String getAssignee(){
       return assignee;
   }
   public void setAssignee(String assignee){
       this.assignee=assignee;
   }
   public String getOpened(){
       return opened;
   }
   public void setOpened(String opened){
       this.opened=opened;
   }
   public String getResolved(){
       return resolved;
   }
   public void setResolved(String resolved){
       this.resolved=resolved;
   }
}
