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

    /** Hooks a screen overrides when it has a presenter, data to load or clicks to handle. */
    public void initPresenter() {
    }

    public void initData() {
    }

    public void bindClickListeners() {
    }
}
