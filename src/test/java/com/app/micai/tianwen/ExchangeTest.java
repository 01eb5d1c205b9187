package com.app.micai.tianwen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.app.micai.tianwen.ui.activity.ExchangeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExchangeTest extends AppTest {

    private ExchangeActivity exchange;

    private void exchange(String goodsId, String name) {
        type(exchange, R.id.et_goods_id, goodsId);
        type(exchange, R.id.et_hao, "qq 1234");
        type(exchange, R.id.et_name, name);
        type(exchange, R.id.et_phone, "13900000000");
        exchange.findViewById(R.id.btn_exchange).performClick();
    }

    @Test
    public void exchangesAddRecordsPageByPageWithTheirOrders() throws Exception {
        logIn("13800000061");
        exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        ListView records = exchange.findViewById(R.id.lv_records);
        await(() -> exchange.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        for (int i = 1; i <= 6; i++) {
            int count = Math.min(i, 5);
            exchange(i == 6 ? "2" : "1", "Li Lei");
            await(() -> records.getCount() == count && exchange.findViewById(R.id.progress).getVisibility() == View.GONE);
        }
        assertEquals(View.GONE, exchange.findViewById(R.id.tv_empty).getVisibility());
        exchange.findViewById(R.id.btn_more).performClick();
        await(() -> records.getCount() == 6);
        assertTrue(((String) records.getItemAtPosition(5)).endsWith(": Star Map, pending"));
        records.performItemClick(null, 0, 0);
        await(() -> !text(exchange, R.id.tv_order).isEmpty() && !text(exchange, R.id.tv_status).isEmpty());
        assertEquals("Telescope for Li Lei, 13900000000, qq 1234: pending", text(exchange, R.id.tv_order));
        assertEquals("Telescope: pending; 5 ordered", text(exchange, R.id.tv_status));
    }

    @Test
    public void anExchangeWithoutANameIsRefused() throws Exception {
        logIn("13800000062");
        exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        exchange("1", "");
        await(() -> text(exchange, R.id.tv_message).equals("name is required"));
        assertEquals(0, ((ListView) exchange.findViewById(R.id.lv_records)).getCount());
    }
}
