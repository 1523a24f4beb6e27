/*
 * Sends the session token from UserSession as one CRLF-terminated line. On a reply whose first
 * field matches, it appends one Profile built from fields one to four to items, which is never
 * cleared. A reply equal to either literal compared first gives 1, as does any other first field,
 * and a null response gives 2. The success path leaves resultCode unchanged, so a fresh instance
 * reports 0.
 */
package com.rentarex;

import com.Business.Exchange;
import com.Business.UserSession;
import com.model.Profile;
import java.util.ArrayList;

public class ProfileListFetch extends Exchange{
    String request;
    String response;
    int resultCode;
    ArrayList items=new  ArrayList();
    Profile profile=new Profile();
    
    public void fetch(){
       
      request=""+UserSession.getToken()+"\r\n";
      this.send(request);
        
        try{
            response=this.receive().toString();
        }catch(Exception e){}
       if("".equals(response)||"".equals(response)){
           resultCode=1;
       }else{
         if(response==null){
            resultCode=2;
         }else{
        String res[]=response.split("");
        if("".equals(res[0])){
           profile=new Profile();
           profile.setName(res[1]);
           profile.setVipStyle(res[2]);
           profile.setBalance(res[3]);
           profile.setVipExpires(res[4]);
           this.items.add(profile);
        }else{
           resultCode=1; 
        }
       }
       }
    }
    
    public int getResultCode(){
        return resultCode;
    }
    public ArrayList getItems(){
        return items;
    }
}
