package com.app.micai.tianwen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.app.micai.tianwen.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MedalTest extends AppTest {

    private static ListView medals(MainActivity main) throws InterruptedException {
        ListView list = main.findViewById(R.id.lv_medals);
        await(() -> list.getCount() == 5);
        return list;
    }

    @Test
    public void unlockingAMedalShowsItAndKeepsIt() throws Exception {
        logIn("13800000041");
        ListView list = medals(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("Moon Watcher (locked)", list.getItemAtPosition(1));
        list.performItemClick(null, 1, 1);
        await(() -> "Moon Watcher (unlocked)".equals(list.getItemAtPosition(1)));
        assertEquals("First Light (locked)", list.getItemAtPosition(0));
        assertEquals("Moon Watcher (unlocked)", medals(Robolectric.buildActivity(MainActivity.class).setup().get())
                .getItemAtPosition(1));
    }

    @Test
    public void pagesPastTheEndShowTheEmptyState() throws Exception {
        logIn("13800000042");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = medals(main);
        main.findViewById(R.id.btn_more).performClick();
        await(() -> list.getCount() == 7);
        assertEquals(View.GONE, main.findViewById(R.id.tv_empty).getVisibility());
        main.findViewById(R.id.btn_more).performClick();
        await(() -> main.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(7, list.getCount());
    }
}
