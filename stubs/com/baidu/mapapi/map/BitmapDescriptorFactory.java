/* Baidu map SDK stand-in (not rebuilt). */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(Utils.getApp().getResources(), resId);
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
