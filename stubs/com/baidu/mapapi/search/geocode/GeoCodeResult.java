/* Stand-in for the Baidu map SDK (not rebuilt): the members this app calls. */
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
