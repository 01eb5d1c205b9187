/*
 * Declares a touch callback with the same signature as View.OnTouchListener.
 */
package app.core.base.common.view.listener;

import android.view.MotionEvent;
import android.view.View;

public interface OnSheetTouchListener {
    boolean onTouch(View v, MotionEvent event);
}
