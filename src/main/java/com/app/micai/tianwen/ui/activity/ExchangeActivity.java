/*
 * Runs the exchange screen: it lists exchange records page by page, submits an exchange from the
 * form fields, and shows an order's detail and status when a record is tapped. records holds every
 * loaded row, and the ArrayAdapter is always rebuilt from it, so list positions match indexes in
 * records. A successful exchange reloads the list from page 1.
 */
package com.app.micai.tianwen.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.databinding.ActivityExchangeBinding;
import com.app.micai.tianwen.entity.ExchangeRecordsEntity;
import com.app.micai.tianwen.entity.ExchangeResultEntity;
import com.app.micai.tianwen.entity.OrderDetailEntity;
import com.app.micai.tianwen.entity.OrderStatusEntity;

import java.util.ArrayList;
import java.util.List;

import app.presenter.ExchangePresenter;
import app.view.ExchangeView;

public class ExchangeActivity extends BaseActivity implements ExchangeView {
    private ActivityExchangeBinding binding;
    private ExchangePresenter presenter;
    private final List<ExchangeRecordsEntity.DataDTO> records = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Holds the last requested page. The More button pre-increments it, so the first tap asks for
     * page 2, and loadList resets it to 1.
     */
    private int page = 1;

    @Override
    public View createContentView() {
        binding = ActivityExchangeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        presenter = new ExchangePresenter();
        presenter.attach(this);
    }

    @Override
    public void initData() {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        binding.lvRecords.setAdapter(adapter);
        binding.lvRecords.setEmptyView(binding.tvEmpty);
        // Page 1 is requested only after the adapter is attached, so the first reply fills an
        // empty list.
        presenter.loadRecords(page);
    }

    @Override
    public void bindClickListeners() {
        binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadRecords(++page);
            }
        });
        binding.btnExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = binding.etGoodsId.getText().toString();
                // An empty goods id is sent as 0; any other text goes through Long.parseLong,
                // which throws on non-numeric input.
                presenter.exchangeGoods(id.isEmpty() ? 0 : Long.parseLong(id), binding.etHao.getText().toString(),
                        binding.etName.getText().toString(), binding.etPhone.getText().toString());
            }
        });
        binding.lvRecords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // The row position indexes records directly, which holds because the adapter rows
                // are built from records in the same order. One tap issues three separate requests
                // for the same id.
                long id = records.get(position).id;
                presenter.loadDetail(id);
                presenter.loadStatus(id);
                presenter.loadCount(id);
            }
        });
    }

    @Override
    public void loadDetail(long id) {
        presenter.fetchOrder(id);
    }

    @Override
    public void loadStatus(long id) {
        // Finds the tapped record's gift by id and queries with it. Each duplicate id sends one
        // more query, and an id not in records sends none.
        for (ExchangeRecordsEntity.DataDTO record : records) {
            if (record.id == id) presenter.queryRecord(id, record.gift);
        }
    }

    @Override
    public void loadList(long id) {
        // The id is ignored; resetting to page 1 makes the reply replace the list instead of
        // appending to it.
        page = 1;
        presenter.loadRecords(page);
    }

    @Override
    public void showRefreshing() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showExchangeResult(ExchangeResultEntity.DataDTO data) {
        // Shows the new order's gift and id, then asks for the list to reload.
        binding.tvMessage.setText(getString(R.string.exchanged, data.gift, data.id));
        presenter.loadList(data.id);
    }

    @Override
    public void showMessage(String message) {
        binding.tvMessage.setText(message);
    }

    @Override
    public void showRecordsEmpty() {
        showRecords(new ArrayList<ExchangeRecordsEntity.DataDTO>());
    }

    @Override
    public void showRecords(List<ExchangeRecordsEntity.DataDTO> content) {
        // Clearing first makes this a replace, and showMoreRecords then appends the content and
        // redraws.
        records.clear();
        showMoreRecords(content);
    }

    @Override
    public void showMoreRecords(List<ExchangeRecordsEntity.DataDTO> content) {
        records.addAll(content);
        // The adapter is refilled from all of records, not just the new page; for example, 10
        // loaded records plus a page of 10 redraws 20 rows.
        adapter.clear();
        for (ExchangeRecordsEntity.DataDTO record : records) {
            adapter.add(getString(R.string.record, record.id, record.gift, record.status));
        }
    }

    @Override
    public void showOrderDetail(OrderDetailEntity entity) {
        OrderDetailEntity.DataDTO order = entity.data;
        binding.tvOrder.setText(getString(R.string.order_detail, order.gift, order.name, order.phone, order.hao, order.status));
    }

    @Override
    public void showOrderStatus(OrderStatusEntity entity, String message) {
        binding.tvStatus.setText(getString(R.string.order_status, message, entity.data.count));
    }
}
