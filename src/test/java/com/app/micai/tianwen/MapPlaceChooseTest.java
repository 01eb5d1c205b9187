package com.app.micai.tianwen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.entity.PlaceInfo;
import com.app.micai.tianwen.ui.activity.MapPlaceChooseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class MapPlaceChooseTest extends AppTest {

    private final List<PlaceInfo> chosen = new ArrayList<>();

    private MapPlaceChooseActivity open(String city) {
        LiveEventBus.get("choose_place", PlaceInfo.class).observeForever(chosen::add);
        return Robolectric.buildActivity(MapPlaceChooseActivity.class, new Intent()
                .putExtra("place_latitude", 39.9361).putExtra("place_longitude", 116.3339).putExtra("place_city", city)
                .putExtra("location_latitude", 30.8987).putExtra("location_longitude", 121.9106)).setup().get();
    }

    /** Taps a row once the list shows count places. */
    private static void tap(RecyclerView list, int count, int row) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void aPlaceNearTheCentreIsChosen() throws Exception {
        MapPlaceChooseActivity activity = open("Beijing");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertFalse(activity.isFinishing());
        tap(activity.findViewById(R.id.rv_place_list), 3, 2);
        activity.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Beijing Zoo", chosen.get(0).getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSearchedPlaceIsChosen() throws Exception {
        MapPlaceChooseActivity activity = open("Beijing");
        activity.findViewById(R.id.layout_search).performClick();
        EditText search = ShadowDialog.getLatestDialog().findViewById(R.id.ed_search);
        RecyclerView results = ShadowDialog.getLatestDialog().findViewById(R.id.rv_search_result);
        search.setText("BEIJING");
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 4);
        search.setText("");
        await(() -> results.getAdapter().getItemCount() == 0);
        search.setText("observatory");
        tap(results, 1, 0);
        activity.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Beijing Ancient Observatory", chosen.get(0).getName());
    }

    @Test
    public void locateRecentresAndSearchNeedsACity() throws Exception {
        MapPlaceChooseActivity activity = open(null);
        activity.findViewById(R.id.layout_search).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.btn_locate).performClick();
        tap(activity.findViewById(R.id.rv_place_list), 2, 1);
        activity.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Shanghai Astronomy Museum", chosen.get(0).getName());
    }
}
