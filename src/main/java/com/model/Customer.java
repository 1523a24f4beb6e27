package com.model;

import java.io.Serializable;

public class Customer implements Serializable{
    String loyaltyLevel;
String birthDate;
String gender;
String phone;
String email;
String city;
String country;
String age;
String membership;

public String getAge(){
    return age;
}
public void setAge(String age){
    this.age=age;
}
public String getMembership(){
    return membership;
}
public void setMembership(String membership){
    this.membership=membership;
}

public String getEmail(){
    return email;
}
public void setEmail(String email){
    this.email=email;
}
public String getCity(){
    return city;
}
public void setCity(String city){
    this.city=city;
}

    public String getLoyaltyLevel(){
        return loyaltyLevel;
    }
    public void setLoyaltyLevel(String loyaltyLevel){
        this.loyaltyLevel=loyaltyLevel;
    }
    public String getBirthDate(){
        return birthDate;
    }
    public void setBirthDate(String birthDate){
        this.birthDate=birthDate;
    }
    public String getGender(){
        return gender;
    }
    public void setGender(String gender){
        this.gender=gender;
    }
    public String getPhone(){
        return phone;
    }
    public void setPhone(String phone){
        this.phone=phone;
    }
    public String getCountry(){
        return country;
    }
    public void setCountry(String country){
        this.country=country;
    }
}
