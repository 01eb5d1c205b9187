/*
 * Gives BaseActivity a blank View as its content and leaves the presenter, data and click hooks
 * with nothing to do.
 */
package com.app.micai.tianwen.ui.activity;

import android.view.View;

public class PraiseMeActivity extends BaseActivity {

    @Override
    public View createContentView() {
        return new View(this);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindClickListeners() {
    }
}
