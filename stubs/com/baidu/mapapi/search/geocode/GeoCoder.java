/* Baidu map SDK stand-in (not rebuilt). */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/** Answers from a worker thread, as the remote service does. */
public class GeoCoder {
    private volatile OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void reverseGeoCode(final ReverseGeoCodeOption option) {
        // Results come only from PoiInfo.PLACES here, while Baidu's GeoCoder asks its online
        // service.
        new Thread() {
            @Override
            public void run() {
                PoiInfo nearest = PoiInfo.PLACES.get(0);
                List<PoiInfo> near = new ArrayList<>();
                for (PoiInfo place : PoiInfo.PLACES) {
                    double distance = metres(option.location, place.getLocation());
                    if (distance < metres(option.location, nearest.getLocation())) nearest = place;
                    if (distance <= option.radius) near.add(place);
                }
                if (listener != null) listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(option.location, nearest, near));
            }
        }.start();
    }

    private static double metres(LatLng a, LatLng b) {
        return Math.hypot((b.latitude - a.latitude) * 110540,
                (b.longitude - a.longitude) * 111320 * Math.cos(Math.toRadians(a.latitude)));
    }

    public void destroy() {
        listener = null;
    }
}
