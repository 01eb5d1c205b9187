package com.app.micai.tianwen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.micai.tianwen.ui.activity.FollowOrFansActivity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.app.micai.tianwen.ui.activity.MessageActivity;
import com.app.micai.tianwen.ui.activity.OtherUserActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.base.common.MessageCountManager;
import server.AppServer;

public class MessageTest extends AppTest {

    @Test
    public void aNewFollowerShowsAsABadgeUntilRead() throws Exception {
        logIn("13800000021");
        AppServer.User followed = server.users.get(SPUtils.getInstance().getInt("uid"));
        logIn("13800000022");
        OtherUserActivity other = Robolectric.buildActivity(OtherUserActivity.class,
                new Intent().putExtra("uid", followed.uid)).setup().get();
        await(() -> text(other, R.id.tv_follow_count).equals("0 followers"));
        other.findViewById(R.id.btn_follow).performClick();
        await(() -> followed.followCount == 1);
        logIn("13800000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> MessageCountManager.getInstance().getFollowCount() == 1);

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals(View.VISIBLE, messages.findViewById(R.id.follow_badge).getVisibility());
        assertEquals(View.GONE, messages.findViewById(R.id.praise_badge).getVisibility());
        assertEquals(View.GONE, messages.findViewById(R.id.comment_badge).getVisibility());
        messages.findViewById(R.id.layout_follow_me).performClick();
        Intent opened = shadowOf(messages).getNextStartedActivity();
        assertEquals(FollowOrFansActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("type"));
        assertTrue(opened.getBooleanExtra("is_follow_me", false));
        assertEquals(View.GONE, messages.findViewById(R.id.follow_badge).getVisibility());
        assertEquals(0, MessageCountManager.getInstance().getFollowCount());
        await(() -> followed.followCount == 0);
    }
}
