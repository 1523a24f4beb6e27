// Stand-in for the Baidu map SDK's MKPoiResult: a place search's places; the app starts no such search, so it holds nothing.
package com.baidu.mapapi;

public class MKPoiResult {
}
