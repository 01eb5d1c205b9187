/* Baidu map SDK stand-in (not rebuilt). */
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double distanceTo(LatLng other) {
        double dy = (other.latitude - latitude) * 110540;
        double dx = (other.longitude - longitude) * 111320 * Math.cos(Math.toRadians(latitude));
        return Math.hypot(dx, dy);
    }
}
