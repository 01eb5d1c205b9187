/*
 * Shows a blank View and only sets the title from the launching Intent.
 */
package com.app.micai.tianwen.ui.activity;

import android.view.View;

import com.app.micai.tianwen.R;

public class FollowOrFansActivity extends BaseActivity {

    @Override
    public View createContentView() {
        return new View(this);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initData() {
        // The follow-me title needs both a type of "2" and is_follow_me set to true; a missing
        // extra or any other combination gives the follows title.
        boolean followMe = "2".equals(getIntent().getStringExtra("type"))
                && getIntent().getBooleanExtra("is_follow_me", false);
        setTitle(followMe ? R.string.follow_me : R.string.follows);
    }

    @Override
    public void bindClickListeners() {
    }
}
