// Stand-in for the Baidu map SDK's MKBusLineResult: a bus line's details; the app starts no such search, so it holds nothing.
package com.baidu.mapapi;

public class MKBusLineResult {
}
