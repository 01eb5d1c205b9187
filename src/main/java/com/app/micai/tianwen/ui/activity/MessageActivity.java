/*
 * Message hub with one entry each for comments, praises and new followers, each with a badge shown
 * while MessageCountManager holds a count above zero. Badges are set once in initData. Tapping an
 * entry opens its detail screen, calls presenter.loadMessages with that entry's type (0 comments,
 * 1 praises, 2 follows), zeroes the count and hides the badge.
 */
package com.app.micai.tianwen.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.micai.tianwen.databinding.ActivityMessageBinding;

import app.core.base.common.MessageCountManager;
import app.presenter.MessagePresenter;
import app.view.BaseView;

public class MessageActivity extends BaseActivity implements BaseView {
    private ActivityMessageBinding binding;
    private MessagePresenter presenter;

    @Override
    public View createContentView() {
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        // The presenter is attached to this view before initData and the click handlers use it.
        presenter = new MessagePresenter();
        presenter.attach(this);
    }

    @Override
    public void initData() {
        // Counts are read only here, so counts that change while the screen is open don't update
        // the badges.
        binding.commentBadge.setVisibility(MessageCountManager.getInstance().getCommentCount() > 0 ? View.VISIBLE : View.GONE);
        binding.praiseBadge.setVisibility(MessageCountManager.getInstance().getPraiseCount() > 0 ? View.VISIBLE : View.GONE);
        binding.followBadge.setVisibility(MessageCountManager.getInstance().getFollowCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindClickListeners() {
        binding.layoutPraiseMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MessageActivity.this, PraiseMeActivity.class));
                presenter.loadMessages(1);
                MessageCountManager.getInstance().setPraiseCount(0);
                binding.praiseBadge.setVisibility(View.GONE);
            }
        });

        binding.layoutCommentMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MessageActivity.this, CommentMeActivity.class));
                presenter.loadMessages(0);
                MessageCountManager.getInstance().setCommentCount(0);
                binding.commentBadge.setVisibility(View.GONE);
            }
        });
        binding.layoutFollowMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageActivity.this, FollowOrFansActivity.class);
                // FollowOrFansActivity receives type "2" as a string together with is_follow_me
                // set to true.
                intent.putExtra("type", "2");
                intent.putExtra("is_follow_me", true);
                startActivity(intent);
                presenter.loadMessages(2);
                MessageCountManager.getInstance().setFollowCount(0);
                binding.followBadge.setVisibility(View.GONE);
            }
        });
    }
}
