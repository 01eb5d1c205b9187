/*
 * Fixes every screen's startup order: set the content view, create the presenter, load data, then
 * wire the clicks. Because of this order, initData can use both the inflated views and the
 * presenter.
 */
package com.app.micai.tianwen.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        initPresenter();
        initData();
        bindClickListeners();
    }

    public abstract View createContentView();

    public abstract void initPresenter();

    public abstract void initData();

    public abstract void bindClickListeners();
}
