/*
 * Drives the app's activities under Robolectric against AppServer, the in-memory HTTP server the
 * test starts on BaseModel.SERVER's port. It checks login, the main screen's user line and
 * fragments, following, gift exchanges and the place chooser. Preferences are cleared before each
 * test, but the server is started once per process and keeps its users, codes and records, so each
 * test logs in with its own phone number to get a fresh user. Answers arrive from another thread,
 * so checks after a click poll with await, which idles the main looper until a condition holds.
 * The helpers all act on the activity that open last stored in screen.
 */
package com.app.micai.tianwen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.entity.PlaceInfo;
import com.app.micai.tianwen.ui.activity.*;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.net.URI;
import java.util.*;
import java.util.function.BooleanSupplier;

import app.model.BaseModel;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private AppServer server;
    private Activity screen;

    @Before
    public void startServer() throws Exception {
        // start hands back the already running server on later calls, so server state carries over
        // from earlier tests.
        server = AppServer.start(URI.create(BaseModel.SERVER).getPort());
        // SPUtils needs Utils initialised with the application before getInstance is used.
        // Clearing removes the token and uid a previous test stored.
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
    }

    /** Runs the main looper until done holds (answers come from a worker thread). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Idles before each check so that posted main-thread callbacks run. It allows 500 rounds
        // of 20 ms, about ten seconds, before failing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    private void open(Class<? extends Activity> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked at once.
        screen = Robolectric.buildActivity(type, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    private boolean shown(int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String opened() {
        // Takes the next started intent off the application's queue, so each call returns a later
        // start; names are relative to the package, such as ".ui.activity.MainActivity".
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName();
    }

    private static boolean toast(String text) {
        // Compares only with the latest toast, so an older toast with the same text stops counting
        // once another is shown; no toast at all gives false.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Logs in the way a user would and returns the server's record for that user. The code is read
     * from server.codes instead of an SMS.
     */
    private AppServer.User logIn(String phone) throws InterruptedException {
        open(LoginActivity.class, null);
        type(R.id.et_phone, phone);
        click(R.id.btn_send_code);
        // The code request is answered on another thread, so the code is only readable once the
        // server has stored it.
        await(() -> server.codes.containsKey(phone));
        type(R.id.et_code, server.codes.get(phone));
        click(R.id.btn_login);
        // A successful login finishes the login screen, which marks the end of the login.
        await(screen::isFinishing);
        // Looks the user up by the uid the app saved in preferences at login.
        return server.users.get(SPUtils.getInstance().getInt("uid"));
    }

    @Test
    public void logInRefusesAMissingPhoneAndAWrongCodeThenKeepsTheUser() throws Exception {
        open(LoginActivity.class, null);
        click(R.id.btn_send_code);
        // An empty phone is refused before any code is stored.
        await(() -> toast("phone is required"));
        type(R.id.et_phone, "100");
        type(R.id.et_code, "0");
        click(R.id.btn_login);
        await(() -> toast("wrong code"));
        // The refused login stores nothing; SPUtils gives "" for a missing key.
        assertEquals("", SPUtils.getInstance().getString("token"));
        // A correct login stores exactly the token the server issued.
        assertEquals(logIn("100").token, SPUtils.getInstance().getString("token"));
        assertEquals(".ui.activity.MainActivity", opened());
    }

    @Test
    public void mainScreenNeedsALoginAndShowsTheUserWhoseUnreadFollowsTheMessagesRead() throws Exception {
        open(MainActivity.class, null);
        // With no stored login, MainActivity starts LoginActivity.
        assertEquals(".ui.activity.LoginActivity", opened());
        AppServer.User user = logIn("101");
        // Changes the shared server object directly, as if two other users had followed this one.
        user.followCount = 2;
        open(MainActivity.class, null);
        // The server gives every new user 100 points.
        await(() -> text(R.id.tv_user).equals(user.nickname + " · 100 points"));
        open(MessageActivity.class, null);
        // Only the follow badge shows, because followCount is 2 and praiseCount is 0.
        assertTrue(shown(R.id.follow_badge));
        assertFalse(shown(R.id.praise_badge));
        click(R.id.layout_follow_me);
        // Tapping the follow row passes type "2", the same type the server's read request uses to
        // reset followCount.
        assertEquals("2", shadowOf(screen).getNextStartedActivity().getStringExtra("type"));
        // The badge hides at once, before the server has answered.
        assertFalse(shown(R.id.follow_badge));
        // The reset happens on the server thread, so it is polled for rather than asserted.
        await(() -> user.followCount == 0);
    }

    /**
     * One value fills the id field, and three fill l, b and m.
     */
    private String load(int button, String... values) throws InterruptedException {
        int[] fields = values.length == 1 ? new int[]{R.id.et_id} : new int[]{R.id.et_l, R.id.et_b, R.id.et_m};
        for (int i = 0; i < fields.length; i++) type(fields[i], values[i]);
        // Clearing the result and the toast first makes await wait for this request rather than an
        // earlier one.
        type(R.id.tv_result, "");
        ShadowToast.reset();
        click(button);
        // Done when text appears or any toast shows; a refused request leaves the result empty and
        // shows a toast.
        await(() -> !text(R.id.tv_result).isEmpty() || ShadowToast.getTextOfLatestToast() != null);
        return text(R.id.tv_result);
    }

    @Test
    public void mainScreenFragmentsShowMedalsAndPlanets() throws Exception {
        logIn("102");
        open(MainActivity.class, null);
        ListView medals = screen.findViewById(R.id.lv_medals);
        // The server has 7 medals and pages them 5 at a time, so the first page has 5 rows.
        await(() -> medals.getCount() == 5);
        // Row 1 is the second medal, Moon Watcher.
        medals.performItemClick(null, 1, 1);
        await(() -> "Moon Watcher (unlocked)".equals(medals.getItemAtPosition(1)));
        assertEquals("Moon Watcher (unlocked)", text(R.id.tv_detail));
        click(R.id.btn_more);
        // Page 2 holds the remaining 7 − 5 = 2 medals.
        await(() -> medals.getCount() == 2);
        click(R.id.btn_more);
        // Page 3 starts at index 10, which is clamped to 7, so it is empty and the empty label
        // shows.
        await(() -> shown(R.id.tv_empty));
        // With m −1, only Venus (−4.4) and Jupiter (−2.7) have a magnitude ≤ m. x is (10 + 51.4·i)
        // mod 360 and y is 20·(i+1)/8, giving 61.4, 5.0 for i = 1 and 164.2, 10.0 for i = 3.
        assertEquals("Venus (61.4, 5.0)\nJupiter (164.2, 10.0)\n", load(R.id.btn_planets, "10", "20", "-1"));
        // No planet's magnitude is at or below −5, so nothing is found.
        assertEquals("Nothing here", load(R.id.btn_planets, "10", "20", "-5"));
        // r = 2·cos 0° = 2, x = 2·cos 90° rounds to 0.0, and y = 2·sin 90° = 2.0.
        assertEquals("star (0.0, 2.0)\n", load(R.id.btn_star, "90", "0", "2"));
        // Moon id 1 gives the name, then the phase and detail lines appended below it.
        assertEquals("Moon\nWaxing crescent\nEarth's only natural satellite", load(R.id.btn_moon, "1"));
        assertEquals("ISS: crew 7, 420 km", load(R.id.btn_station, "2"));
        // Id 9 is outside the server's moon table, so the result stays empty and only a toast
        // appears.
        assertEquals("", load(R.id.btn_moon, "9"));
        assertTrue(toast("no such moon"));
    }

    @Test
    public void anotherUserIsFollowedAndUnfollowed() throws Exception {
        // The first user is the one viewed; the second, logged in last, is the follower whose
        // token the app holds.
        AppServer.User other = logIn("104");
        logIn("105");
        open(OtherUserActivity.class, new Intent().putExtra("uid", other.uid));
        // The server counts followers across all users' follow sets, and nobody follows this user
        // yet.
        await(() -> text(R.id.tv_follow_count).equals("0 followers"));
        assertEquals(other.nickname + " · 100 points", text(R.id.tv_nickname));
        click(R.id.btn_follow);
        await(() -> text(R.id.tv_follow_count).equals("1 followers"));
        // followCount goes up once per new follow.
        assertEquals(1, other.followCount);
        // A second click on the same button unfollows.
        click(R.id.btn_follow);
        await(() -> text(R.id.tv_follow_count).equals("0 followers"));
        // Uid 999 belongs to no user, so the screen shows its empty label.
        open(OtherUserActivity.class, new Intent().putExtra("uid", 999));
        await(() -> shown(R.id.tv_empty));
    }

    private void exchange(String goodsId, String name) {
        type(R.id.et_goods_id, goodsId);
        type(R.id.et_name, name);
        click(R.id.btn_exchange);
    }

    @Test
    public void exchangesAddRecordsPageByPageWithTheirOrders() throws Exception {
        logIn("106");
        open(ExchangeActivity.class, null);
        ListView records = screen.findViewById(R.id.lv_records);
        // A new user has no records yet.
        await(() -> shown(R.id.tv_empty));
        type(R.id.et_hao, "qq");
        type(R.id.et_phone, "139");
        // An empty name is refused, and the message shows in tv_message.
        exchange("1", "");
        await(() -> text(R.id.tv_message).equals("name is required"));
        // Six exchanges, but the list shows at most 5 because the server returns records 5 per
        // page, so the counts go 1, 2, 3, 4, 5, 5.
        for (int i = 1; i <= 6; i++) {
            int count = Math.min(i, 5);
            exchange(i == 6 ? "2" : "1", "Li");
            // Waiting for the progress view to hide lets each exchange finish before the next
            // click.
            await(() -> records.getCount() == count && !shown(R.id.progress));
        }
        // Page 2 adds the sixth record, giving 6 rows.
        click(R.id.btn_more);
        await(() -> records.getCount() == 6);
        // Row 0 is the first record, a Telescope.
        records.performItemClick(null, 0, 0);
        await(() -> !text(R.id.tv_order).isEmpty() && !text(R.id.tv_status).isEmpty());
        assertEquals("Telescope for Li, 139, qq: pending", text(R.id.tv_order));
        // Goods id 1 is the Telescope and was chosen five times; the sixth exchange was goods id
        // 2.
        assertEquals("Telescope: pending; 5 ordered", text(R.id.tv_status));
    }

    /**
     * Waits for count rows, lays the list out at 500 by 1000 so that view holders exist, taps the
     * row and confirms. It then idles the looper so the chosen place is delivered.
     */
    private void choose(RecyclerView list, int count, int row) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.layout(0, 0, 500, 1000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        click(R.id.btn_confirm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void placesNearTheLocationOrSearchedInTheCityAreChosen() throws Exception {
        List<String> chosen = new ArrayList<>();
        // Records each place posted on "choose_place"; observeForever needs no lifecycle owner.
        LiveEventBus.get("choose_place", PlaceInfo.class).observeForever(place -> chosen.add(place.getName()));
        // The place uses the Beijing Planetarium coordinates and the location uses the Shanghai
        // Astronomy Museum coordinates, both from PoiInfo.PLACES.
        Intent planetarium = new Intent().putExtra("place_latitude", 39.9361).putExtra("place_longitude", 116.3339)
                .putExtra("location_latitude", 30.8987).putExtra("location_longitude", 121.9106);
        open(MapPlaceChooseActivity.class, planetarium);
        click(R.id.layout_search);
        // Without place_city, tapping search opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        click(R.id.btn_locate);
        // Row 1 of the two rows is the place the final check expects first, the Shanghai Astronomy
        // Museum.
        choose(screen.findViewById(R.id.rv_place_list), 2, 1);
        open(MapPlaceChooseActivity.class, planetarium.putExtra("place_city", "Beijing"));
        RecyclerView near = screen.findViewById(R.id.rv_place_list);
        await(() -> near.getAdapter() != null && near.getAdapter().getItemCount() == 3);
        click(R.id.btn_confirm);
        // Confirming here leaves the screen open.
        assertFalse(screen.isFinishing());
        click(R.id.layout_search);
        TextView search = ShadowDialog.getLatestDialog().findViewById(R.id.ed_search);
        RecyclerView results = ShadowDialog.getLatestDialog().findViewById(R.id.rv_search_result);
        // Name matching ignores case, so "BEIJING" finds the three Beijing names.
        search.setText("BEIJING");
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 3);
        search.setText("");
        // Clearing the text empties the results at once, with no wait.
        assertEquals(0, results.getAdapter().getItemCount());
        search.setText("observatory");
        // "observatory" matches only Beijing Ancient Observatory.
        choose(results, 1, 0);
        // Both confirmations posted a place, in the order they were made.
        assertEquals(Arrays.asList("Shanghai Astronomy Museum", "Beijing Ancient Observatory"), chosen);
        // Confirming a search result finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
