/*
 * Holds version, download link and browser strings. Browser has only a setter, so once it is set
 * it cannot be read back through this class.
 */
package com.model;

public class Login {
   String version;
   String downloadUrl;
   String browser;
   
   public String getVersion(){
       return version;
   }
   public void setVersion(String version){
       this.version=version;
   }
   public String getDownloadUrl(){
       return downloadUrl;
   }
   public void setDownloadUrl(String downloadUrl){
       this.downloadUrl=downloadUrl;
   }
   public void setBrowser(String browser){
       this.browser=browser;
   }
}
