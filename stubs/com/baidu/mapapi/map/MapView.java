/* Baidu map SDK stand-in (not rebuilt). */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view; the map loads once the view is laid out. */
public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.load();
    }

    /** Nothing is drawn, so there is nothing to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only drops the map listeners here; Baidu's onDestroy releases the map itself.
     */
    public void onDestroy() {
        map.setOnMapStatusChangeListener(null);
        map.setOnMapLoadedCallback(null);
    }
}
