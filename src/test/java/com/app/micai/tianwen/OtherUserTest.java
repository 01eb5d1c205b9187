package com.app.micai.tianwen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.app.micai.tianwen.ui.activity.OtherUserActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OtherUserTest extends AppTest {

    private OtherUserActivity open(int uid) {
        return Robolectric.buildActivity(OtherUserActivity.class, new Intent().putExtra("uid", uid)).setup().get();
    }

    @Test
    public void followAndUnfollow() throws Exception {
        logIn("13800000031");
        int uid = SPUtils.getInstance().getInt("uid");
        logIn("13800000032");
        OtherUserActivity other = open(uid);
        await(() -> text(other, R.id.tv_follow_count).equals("0 followers"));
        assertEquals("Stargazer " + uid + " · 100 points", text(other, R.id.tv_nickname));
        other.findViewById(R.id.btn_follow).performClick();
        await(() -> text(other, R.id.tv_follow_count).equals("1 followers"));
        assertEquals("Unfollow", text(other, R.id.btn_follow));
        assertEquals(1, server.users.get(uid).followCount);
        other.findViewById(R.id.btn_follow).performClick();
        await(() -> text(other, R.id.tv_follow_count).equals("0 followers"));
        assertEquals("Follow", text(other, R.id.btn_follow));
    }

    @Test
    public void anUnknownUserShowsTheEmptyState() throws Exception {
        logIn("13800000033");
        OtherUserActivity other = open(999);
        await(() -> other.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, other.findViewById(R.id.btn_follow).getVisibility());
    }
}
