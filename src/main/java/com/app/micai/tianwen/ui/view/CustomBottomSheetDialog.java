/*
 * Lets a caller take touches on the Material bottom sheet before the dialog handles them. Because
 * && binds tighter than ||, the listener sees the event first when one is set and the sheet is
 * found, and the normal BottomSheetDialog dispatch runs only if it returns false.
 */
package com.app.micai.tianwen.ui.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.core.base.common.view.listener.OnSheetTouchListener;

public class CustomBottomSheetDialog extends BottomSheetDialog {
    private OnSheetTouchListener onSheetTouchListener;

    public CustomBottomSheetDialog(Context context) {
        super(context);
    }

    public void setOnSheetTouchListener(OnSheetTouchListener listener) {
        onSheetTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Looked up on every event; while the sheet view is absent this is null and the listener
        // is skipped.
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        return onSheetTouchListener != null && sheet != null && onSheetTouchListener.onTouch(sheet, ev)
                || super.dispatchTouchEvent(ev);
    }
}
