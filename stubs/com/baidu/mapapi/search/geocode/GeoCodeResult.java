/* Stand-in for the Baidu map SDK (not rebuilt): the members this app calls. */
package com.baidu.mapapi.search.geocode;

/** Forward geocoding is not used; the type only completes the listener. */
public class GeoCodeResult {
}
