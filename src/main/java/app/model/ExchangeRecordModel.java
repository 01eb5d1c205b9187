/*
 * Issues the exchange screen's requests to the records, exchange and order paths and sends each
 * reply to ExchangePresenter methods. Every callback extends Answer, so a failure shows its msg
 * through the presenter rather than a toast, and every request ends by hiding the loading
 * indicator. queryRecord reuses the order-status callback that OrderModel.showStatus builds.
 */
package app.model;

import com.app.micai.tianwen.entity.ExchangeRecordsEntity;
import com.app.micai.tianwen.entity.ExchangeResultEntity;
import com.app.micai.tianwen.entity.OrderDetailEntity;
import com.app.micai.tianwen.entity.OrderStatusEntity;

import app.presenter.ExchangePresenter;

public class ExchangeRecordModel extends BaseModel<ExchangePresenter> {

    /**
     * Being a static class, Answer cannot read the model's presenter field. It therefore captures
     * the presenter passed in when the request starts, and OrderModel builds it the same way.
     */
    abstract static class Answer<T> extends Callback<T> {
        final ExchangePresenter presenter;

        Answer(ExchangePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onFailure(String msg) {
            presenter.showMessage(msg);
        }

        @Override
        public void onFinish() {
            presenter.hideLoading();
        }
    }

    /**
     * Page 1 is a fresh load: it shows the refreshing indicator, and its reply either replaces the
     * list or, when the data is empty, shows the empty state. Any later page shows loading and
     * appends. For example, loadRecords(3) ends in showMoreRecords.
     */
    public void loadRecords(final int page) {
        if (page == 1) {
            presenter.showRefreshing();
        } else {
            presenter.showLoading();
        }
        get("records", ExchangeRecordsEntity.class, new Answer<ExchangeRecordsEntity>(presenter) {
            @Override
            public void onSuccess(ExchangeRecordsEntity entity) {
                if (page == 1 && entity.data.isEmpty()) {
                    presenter.showEmptyRecords();
                } else if (page == 1) {
                    presenter.showRecords(entity.data);
                } else {
                    presenter.showMoreRecords(entity.data);
                }
            }
        }, "page", page);
    }

    public void exchangeGoods(long id, String hao, String name, String phone) {
        presenter.showLoading();
        get("exchange", ExchangeResultEntity.class, new Answer<ExchangeResultEntity>(presenter) {
            @Override
            public void onSuccess(ExchangeResultEntity entity) {
                presenter.showExchangeResult(entity.data);
            }
        }, "id", id, "hao", hao, "name", name, "phone", phone);
    }

    public void fetchOrder(long id) {
        get("order", OrderDetailEntity.class, new Answer<OrderDetailEntity>(presenter) {
            @Override
            public void onSuccess(OrderDetailEntity entity) {
                presenter.showOrderDetail(entity);
            }
        }, "id", id);
    }

    public void queryRecord(long id, String gift) {
        get("order", OrderStatusEntity.class, OrderModel.showStatus(presenter), "id", id, "gift", gift);
    }
}
