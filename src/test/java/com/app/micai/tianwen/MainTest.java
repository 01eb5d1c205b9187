package com.app.micai.tianwen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.micai.tianwen.ui.activity.LoginActivity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.AppServer;

import app.core.base.common.MessageCountManager;

public class MainTest extends AppTest {

    @Test
    public void withoutLoginTheLoginOpens() {
        SPUtils.getInstance().clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheUserTheirCountsAndBothFragments() throws Exception {
        logIn("13800000011");
        AppServer.User user = server.users.get(SPUtils.getInstance().getInt("uid"));
        user.praiseCount = 3;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> text(main, R.id.tv_user).equals(user.nickname + " · 100 points"));
        assertEquals(3, MessageCountManager.getInstance().getPraiseCount());
        assertEquals(0, MessageCountManager.getInstance().getFollowCount());
        assertNotNull(main.findViewById(R.id.lv_medals));
        assertNotNull(main.findViewById(R.id.btn_planets));
    }
}
