/*
 * Sends the contact's first name, last name and email as one CRLF-terminated line. It sets
 * resultCode to 1 when response is null, 2 when the reply equals the compared literal, and 3
 * otherwise.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Contact;

public class ContactSend extends Exchange{
String response;
int resultCode;
Contact contact=new Contact();

public void setContact(Contact contact){
    this.contact=contact;
}

public void sendContact(){
  this.send(""+contact.getFirstName()+""+contact.getLastName()+""+contact.getEmail()+"\r\n");
  
  try{
      
      response=this.receive().toString();
      
  }catch(Exception e){}
  if(response==null){
      resultCode=1;
  }else{
      if("".equals(response)){
          resultCode=2;
      }else{
          resultCode=3;
      }
  }
}

public int getResultCode(){
    return resultCode;
}
}
