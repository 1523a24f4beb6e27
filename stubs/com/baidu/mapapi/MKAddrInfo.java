// Stand-in for the Baidu map SDK's MKAddrInfo: an address and its point, as a geocode or reverse geocode answers them.
package com.baidu.mapapi;

public class MKAddrInfo {
	public String strAddr;
	public GeoPoint geoPt;
}
