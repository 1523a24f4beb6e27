/*
 * Carries one record parsed from a ProductFetch reply. Nine string fields are each filled by a
 * setter from one position of a split record, in the order driver name, plate, direction, phone,
 * call-center phone, device style, distance, relative position and price. It implements
 * Serializable, so instances can go through Java serialization. Every field is a String, so
 * distance and price are kept as text and any numeric use needs parsing by the caller.
 */
package com.model;

import java.io.Serializable;

public class Customer implements Serializable{
    String driverName;
String licensePlate;
String travelDirection;
String phone;
String callCenterPhone;
String deviceStyle;
/**
 * Kept as text exactly as received; no unit or format is checked here.
 */
String distance;
String relativePosition;
String price;

public String getRelativePosition(){
    return relativePosition;
}
public void setRelativePosition(String relativePosition){
    this.relativePosition=relativePosition;
}
public String getPrice(){
    return price;
}
public void setPrice(String price){
    this.price=price;
}

public String getCallCenterPhone(){
    return callCenterPhone;
}
public void setCallCenterPhone(String callCenterPhone){
    this.callCenterPhone=callCenterPhone;
}
public String getDeviceStyle(){
    return deviceStyle;
}
public void setDeviceStyle(String deviceStyle){
    this.deviceStyle=deviceStyle;
}

    public String getDriverName(){
        return driverName;
    }
    public void setDriverName(String driverName){
        this.driverName=driverName;
    }
    public String getLicensePlate(){
        return licensePlate;
    }
    public void setLicensePlate(String licensePlate){
        this.licensePlate=licensePlate;
    }
    public String getTravelDirection(){
        return travelDirection;
    }
    public void setTravelDirection(String travelDirection){
        this.travelDirection=travelDirection;
    }
    public String getPhone(){
        return phone;
    }
    public void setPhone(String phone){
        this.phone=phone;
    }
    public String getDistance(){
        return distance;
    }
    public void setDistance(String distance){
        this.distance=distance;
    }
}
