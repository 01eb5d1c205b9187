/*
 * Loads an order's status by id and supplies showStatus, the shared callback that
 * ExchangeRecordModel.queryRecord also uses.
 */
package app.model;

import com.app.micai.tianwen.entity.OrderStatusEntity;

import app.presenter.ExchangePresenter;

public class OrderModel extends BaseModel<ExchangePresenter> {

    public void loadCount(long id) {
        get("order", OrderStatusEntity.class, showStatus(presenter), "id", id);
    }

    /**
     * Builds on Answer, so failure and finish go to the presenter; success passes the entity and
     * its msg to showOrderStatus.
     */
    static Callback<OrderStatusEntity> showStatus(ExchangePresenter presenter) {
        return new ExchangeRecordModel.Answer<OrderStatusEntity>(presenter) {
            @Override
            public void onSuccess(OrderStatusEntity entity) {
                presenter.showOrderStatus(entity, entity.msg);
            }
        };
    }
}
