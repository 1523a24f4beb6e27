// Stand-in for the Baidu map SDK's MKDrivingRouteResult: a driving route; the app starts no such search, so it holds nothing.
package com.baidu.mapapi;

public class MKDrivingRouteResult {
}
