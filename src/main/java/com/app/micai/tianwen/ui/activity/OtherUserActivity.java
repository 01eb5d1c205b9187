/*
 * Shows another user's profile, fan count and a follow toggle for the uid passed in the Intent.
 * Startup asks for both the profile and the current follow state. followed remembers the last
 * state the server reported, and the button sends unfollow or follow based on it. Follow and
 * unfollow replies go through showFollowDetail, which keeps the field and the button label
 * matching the server.
 */
package com.app.micai.tianwen.ui.activity;

import android.view.View;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.databinding.ActivityOtherUserBinding;
import com.app.micai.tianwen.entity.FollowResultEntity;
import com.app.micai.tianwen.entity.OtherUserEntity;

import app.presenter.OtherUserPresenter;
import app.view.FollowView;

public class OtherUserActivity extends BaseActivity implements FollowView {
    private ActivityOtherUserBinding binding;
    private OtherUserPresenter presenter;
    private int uid;
    private boolean followed;

    @Override
    public View createContentView() {
        binding = ActivityOtherUserBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new OtherUserPresenter();
        presenter.attach(this);
    }

    @Override
    public void initData() {
        // A missing uid extra becomes 0 and is sent as it is.
        uid = getIntent().getIntExtra("uid", 0);
        presenter.loadUserInfo(uid);
        presenter.queryFollowState(uid);
    }

    @Override
    public void bindClickListeners() {
        binding.btnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // followed starts out false, so a tap made before the follow state arrives sends
                // follow.
                if (followed) {
                    presenter.unfollow(uid);
                } else {
                    presenter.follow(uid);
                }
            }
        });
    }

    public void showOtherUser(OtherUserEntity.DataBean user) {
        binding.tvNickname.setText(getString(R.string.user_info, user.nickname, user.points));
    }

    public void onLoadFinished() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFollowDetail(FollowResultEntity.DataBean dataBean) {
        followed = dataBean.followed;
        binding.btnFollow.setText(followed ? R.string.unfollow : R.string.follow);
    }

    @Override
    public void showEmpty() {
        // The follow button is hidden together with showing the empty text, so the toggle cannot
        // be used from the empty state.
        binding.tvEmpty.setVisibility(View.VISIBLE);
        binding.btnFollow.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showFollowCount(int count) {
        // The count comes from every follow reply, including the initial state query, so it
        // refreshes after each toggle.
        binding.tvFollowCount.setText(getString(R.string.fans, count));
    }

    @Override
    public void showFollowResult(FollowResultEntity.DataBean dataBean) {
        showFollowDetail(dataBean);
    }
}
