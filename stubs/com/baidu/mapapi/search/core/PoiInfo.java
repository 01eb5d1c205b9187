/* Baidu map SDK stand-in (not rebuilt). */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.Arrays;
import java.util.List;

public class PoiInfo {
    public static final List<PoiInfo> PLACES = Arrays.asList(
            new PoiInfo("Beijing Planetarium", "138 Xizhimen Outer St", 39.9361, 116.3339, "Beijing", "Xicheng"),
            new PoiInfo("Beijing Zoo", "137 Xizhimen Outer St", 39.9387, 116.3325, "Beijing", "Xicheng"),
            new PoiInfo("Beijing Ancient Observatory", "2 Dongbiaobei Hutong", 39.9065, 116.4336, "Beijing", "Dongcheng"),
            new PoiInfo("Shanghai Astronomy Museum", "380 Lingang Ave", 30.8987, 121.9106, "Shanghai", "Pudong"));

    private final String name;
    private final String address;
    private final LatLng location;
    private final String city;
    public final String province;
    public final String district;

    private PoiInfo(String name, String address, double latitude, double longitude, String city, String district) {
        this.name = name;
        this.address = address;
        this.location = new LatLng(latitude, longitude);
        this.city = city;
        // province simply copies city here, whereas Baidu's PoiInfo gets province from the service
        // separately.
        this.province = city;
        this.district = district;
    }

    protected PoiInfo(PoiInfo place) {
        this(place.name, place.address, place.location.latitude, place.location.longitude, place.city, place.district);
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }
}
