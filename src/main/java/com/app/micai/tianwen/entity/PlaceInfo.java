/*
 * Holds one place for the place list. Name, address, coordinates and city are fixed at
 * construction, while province and district are set afterwards. Name, address and coordinates are
 * read through getters, and PlaceItemAdapter displays the first two.
 */
package com.app.micai.tianwen.entity;

import com.baidu.mapapi.model.LatLng;

public class PlaceInfo {
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final String city;
    private String province;
    private String district;

    public PlaceInfo(String name, String address, LatLng latLng, String city) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
