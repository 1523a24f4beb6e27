/*
 * Holds a contact's first name, last name and email as plain strings; ContactSend reads all three
 * getters, in that order, to build its one-line request.
 */
package com.model;

public class Contact {
   String firstName;
   String lastName;
   String email;
   
   public String getFirstName(){
       return firstName;
   }
   public void setFirstName(String firstName){
       this.firstName=firstName;
   }
   public String getLastName(){
       return lastName;
   }
   public void setLastName(String lastName){
       this.lastName=lastName;
   }
   public String getEmail(){
       return email;
   }
   public void setEmail(String email){
       this.email=email;
   }
}
