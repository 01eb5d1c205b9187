/*
 * Compares two coordinates by exact latitude and longitude; two nulls are equal, while a null and
 * a non-null are not.
 */
package app.core.base.common.util;

import com.baidu.mapapi.model.LatLng;

public class LatLngUtils {

    public static boolean isSame(LatLng a, LatLng b) {
        if (a == null || b == null) return a == b;
        return a.latitude == b.latitude && a.longitude == b.longitude;
    }
}
