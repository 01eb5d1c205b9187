/* Stand-in for the Baidu map SDK (a renderer and a remote geocoding service, not rebuilt): only the
 * members this app calls. */
package com.baidu.mapapi.search.geocode;

/** Forward geocoding is not used; the type only completes the listener. */
public class GeoCodeResult {
}
