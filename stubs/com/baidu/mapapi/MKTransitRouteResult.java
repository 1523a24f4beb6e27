// Stand-in for the Baidu map SDK's MKTransitRouteResult: a transit route; the app starts no such search, so it holds nothing.
package com.baidu.mapapi;

public class MKTransitRouteResult {
}
