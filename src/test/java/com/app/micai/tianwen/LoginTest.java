package com.app.micai.tianwen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.app.micai.tianwen.ui.activity.LoginActivity;
import com.app.micai.tianwen.ui.activity.MainActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    @Test
    public void logInKeepsTheUserAndOpensTheMainScreen() throws Exception {
        LoginActivity login = logIn("13800000001");
        int uid = SPUtils.getInstance().getInt("uid");
        assertEquals("13800000001", server.users.get(uid).phone);
        assertEquals(server.users.get(uid).token, SPUtils.getInstance().getString("token"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() throws Exception {
        SPUtils.getInstance().clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_send_code).performClick();
        await(() -> "phone is required".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_phone, "13800000002");
        login.findViewById(R.id.btn_send_code).performClick();
        await(() -> server.codes.containsKey("13800000002"));
        type(login, R.id.et_code, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> "wrong code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertFalse(login.isFinishing());
    }
}
