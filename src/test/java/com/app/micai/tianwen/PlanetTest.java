package com.app.micai.tianwen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.app.micai.tianwen.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PlanetTest extends AppTest {

    private MainActivity main;

    private String load(int button, String... fields) throws InterruptedException {
        int[] ids = fields.length == 1 ? new int[]{R.id.et_id} : new int[]{R.id.et_l, R.id.et_b, R.id.et_m};
        for (int i = 0; i < ids.length; i++) type(main, ids[i], fields[i]);
        type(main, R.id.tv_result, "");
        ShadowToast.reset();
        main.findViewById(button).performClick();
        await(() -> !text(main, R.id.tv_result).isEmpty() || ShadowToast.getTextOfLatestToast() != null);
        return text(main, R.id.tv_result);
    }

    @Test
    public void planetsStarMoonAndStationLoad() throws Exception {
        logIn("13800000051");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String planets = load(R.id.btn_planets, "10", "20", "1");
        assertEquals("Mercury (10.0, 2.5)\nVenus (61.4, 5.0)\nMars (112.8, 7.5)\nJupiter (164.2, 10.0)\n"
                + "Saturn (215.6, 12.5)\n", planets);
        assertNotEquals(planets, load(R.id.btn_planets, "30", "20", "1"));
        assertEquals("star (0.0, 2.0)\n", load(R.id.btn_star, "90", "0", "2"));
        assertEquals("Moon\nWaxing crescent\nEarth's only natural satellite", load(R.id.btn_moon, "1"));
        assertEquals("Phobos\nFull", load(R.id.btn_moon, "2"));
        assertEquals("ISS: crew 7, 420 km", load(R.id.btn_station, "2"));
        assertEquals("", load(R.id.btn_moon, "9"));
        assertEquals("no such moon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingBrightEnoughShowsTheEmptyState() throws Exception {
        logIn("13800000052");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Nothing here", load(R.id.btn_planets, "10", "20", "-5"));
    }
}
