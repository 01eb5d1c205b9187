/* Baidu map SDK stand-in (not rebuilt). */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final MapView view;
    private final MapStatus status;

    Projection(MapView view, MapStatus status) {
        this.view = view;
        this.status = status;
    }

    public Point toScreenLocation(LatLng latLng) {
        // Uses a linear degrees-to-pixels scale here; Baidu's projection uses Mercator
        // coordinates.
        double scale = 256 * Math.pow(2, status.zoom) / 360;
        return new Point((int) Math.round(view.getWidth() / 2.0 + (latLng.longitude - status.target.longitude) * scale),
                (int) Math.round(view.getHeight() / 2.0 - (latLng.latitude - status.target.latitude) * scale));
    }
}
