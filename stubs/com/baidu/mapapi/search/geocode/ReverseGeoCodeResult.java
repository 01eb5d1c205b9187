/* Baidu map SDK stand-in (not rebuilt). */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * Unlike the SDK result, which extends SearchResult and carries an error code, this stub has no
 * error state.
 */
public class ReverseGeoCodeResult {

    public static class AddressComponent {
        public String city;
        public String province;
        public String district;
    }

    private final String address;
    private final LatLng location;
    private final AddressComponent addressDetail = new AddressComponent();
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(LatLng location, PoiInfo nearest, List<PoiInfo> poiList) {
        this.location = location;
        this.address = nearest.getAddress();
        this.poiList = poiList;
        addressDetail.city = nearest.getCity();
        addressDetail.province = nearest.province;
        addressDetail.district = nearest.district;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
