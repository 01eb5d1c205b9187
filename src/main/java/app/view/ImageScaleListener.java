/*
 * Scale gesture callbacks, plus updateScale, which takes a scale factor and the detector's focus
 * coordinates.
 */
package app.view;

import android.view.ScaleGestureDetector;

public interface ImageScaleListener {
    boolean onScaleBegin(ScaleGestureDetector detector);

    void updateScale(float scale, float detectorFocusX, float detectorFocusY);

    boolean onScale(ScaleGestureDetector detector);

    void onScaleEnd(ScaleGestureDetector detector);
}
