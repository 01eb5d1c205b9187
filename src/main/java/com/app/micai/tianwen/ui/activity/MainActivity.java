/*
 * Acts as the home screen. Users without a stored token are sent to LoginActivity; otherwise it
 * loads the user and places the planet and medal fragments. The user reply fills the header text
 * and copies the comment, praise and follow counts into the shared MessageCountManager.
 */
package com.app.micai.tianwen.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.databinding.ActivityMainBinding;
import com.app.micai.tianwen.entity.UserEntity;
import com.app.micai.tianwen.ui.fragment.MedalFragment;
import com.app.micai.tianwen.ui.fragment.PlanetFragment;
import com.blankj.utilcode.util.SPUtils;

import app.core.base.common.MessageCountManager;
import app.presenter.MainPresenter;
import app.view.BaseView;

public class MainActivity extends BaseActivity implements BaseView {
    private ActivityMainBinding binding;
    private MainPresenter presenter;

    @Override
    public View createContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new MainPresenter();
        presenter.attach(this);
    }

    @Override
    public void initData() {
        // finish and return end a tokenless launch before any request or fragment is created, so
        // this screen does not stay under the login screen.
        if (SPUtils.getInstance().getString("token").isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        presenter.loadData();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.planet_container, new PlanetFragment())
                .replace(R.id.medal_container, new MedalFragment())
                .commit();
    }

    @Override
    public void bindClickListeners() {
    }

    public void showLoading() {
        binding.tvUser.setText(R.string.loading);
    }

    public void showUserInfo(UserEntity user) {
        binding.tvUser.setText(getString(R.string.user_info, user.data.nickname, user.data.points));
        // The counts go into the process-wide singleton, where any code can read them without
        // another request.
        MessageCountManager.getInstance().setCommentCount(user.data.commentCount);
        MessageCountManager.getInstance().setPraiseCount(user.data.praiseCount);
        MessageCountManager.getInstance().setFollowCount(user.data.followCount);
    }
}
