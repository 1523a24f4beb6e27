// Stand-in for the Baidu map SDK's MKWalkingRouteResult: a walking route; the app starts no such search, so it holds nothing.
package com.baidu.mapapi;

public class MKWalkingRouteResult {
}
