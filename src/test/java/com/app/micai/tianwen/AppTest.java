package com.app.micai.tianwen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.app.micai.tianwen.ui.activity.LoginActivity;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.function.BooleanSupplier;

import app.model.BaseModel;
import server.AppServer;

/** Starts the server stand-in where the models look for it; answers come from worker threads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(URI.create(BaseModel.SERVER).getPort());
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until done holds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Logs in through the login screen with the code the server stand-in sent. */
    protected LoginActivity logIn(String phone) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        login.findViewById(R.id.btn_send_code).performClick();
        await(() -> server.codes.containsKey(phone));
        type(login, R.id.et_code, server.codes.get(phone));
        login.findViewById(R.id.btn_login).performClick();
        await(login::isFinishing);
        return login;
    }
}
