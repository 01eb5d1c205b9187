/* Baidu map SDK stand-in (not rebuilt). */
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
