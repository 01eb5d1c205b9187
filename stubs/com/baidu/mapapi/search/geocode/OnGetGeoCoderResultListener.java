/* Stand-in for the Baidu map SDK (a renderer and a remote geocoding service, not rebuilt): only the
 * members this app calls. */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
