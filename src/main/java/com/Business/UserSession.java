package com.Business;

import android.os.Bundle;

import com.baidu.mapapi.GeoPoint;

/**
 * The signed-in user's session, kept for the whole run. Where the code reads a value under another
 * name than the one it stores it under, both names reach the same field.
 */
public class UserSession {
	private static String userNo;
	private static String password;
	private static String name;
	private static String userId;
	private static String flag;
	private static String type;
	private static String mobile;
	private static String city;
	private static volatile GeoPoint location;
	private static boolean located;
	/** Read by the car search and car call requests. */
	private static String productId;
	private static String stock;
	private static String mileage;
	private static String year;

	public static String getUserNo() {
		return userNo;
	}

	public static void setUserNo(String userNo) {
		UserSession.userNo = userNo;
	}

	public static String getPassword() {
		return password;
	}

	public static void setPassword(String password) {
		UserSession.password = password;
	}

	public static String getUserName() {
		return name;
	}

	public static void setName(String name) {
		UserSession.name = name;
	}

	public static void setUsername(String name) {
		UserSession.name = name;
	}

	public static String getUserId() {
		return userId;
	}

	public static void setUserId(String userId) {
		UserSession.userId = userId;
	}

	public static String getFlag() {
		return flag;
	}

	public static void setFlag(String flag) {
		UserSession.flag = flag;
	}

	public static void setType(String type) {
		UserSession.type = type;
	}

	public static String getMobile() {
		return mobile;
	}

	public static String getPhoneNo() {
		return mobile;
	}

	public static void setMobile(String mobile) {
		UserSession.mobile = mobile;
	}

	public static void setPhone(String mobile) {
		UserSession.mobile = mobile;
	}

	/** The session checks and requests read the user id also as token and session id. */
	public static String getToken() {
		return userId;
	}

	public static String getUserToken() {
		return userId;
	}

	public static String getSessionId() {
		return userId;
	}

	public static String getSessionKey() {
		return userId;
	}

	public static String getCity() {
		return city;
	}

	public static String getCityName() {
		return city;
	}

	public static void setCity(String city) {
		UserSession.city = city;
	}

	/** A city counts as chosen once one is stored, by the city list or by locating. */
	public static boolean isCitySelected() {
		return city != null && !"".equals(city);
	}

	public static GeoPoint getLocation() {
		return location;
	}

	public static GeoPoint getCurrentPoint() {
		return location;
	}

	public static void setLocation(GeoPoint location) {
		UserSession.location = location;
	}

	/** Takes the point from the Bundle that CoordinateConvert.bundleDecode gives. */
	public static void setLocation(Bundle point) {
		location = new GeoPoint(point.getInt("lat"), point.getInt("lon"));
	}

	public static boolean isLocated() {
		return located;
	}

	public static void setLocated(boolean located) {
		UserSession.located = located;
	}

	public static String getProductId() {
		return productId;
	}

	public static String getStock() {
		return stock;
	}

	public static String getMileage() {
		return mileage;
	}

	public static String getYear() {
		return year;
	}
}
