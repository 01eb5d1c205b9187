/*
 * Mediates between an exchange screen and two models. Record operations go to the exchange record
 * model, the count request goes to the order model, and display calls are forwarded to the
 * attached view. attach creates both models and hands each this presenter, so it must run before
 * any other method. Until then the model and view fields are null, and every call throws a
 * NullPointerException. The presenter returns nothing; results reach the view only through its
 * show and hide methods.
 */
package app.presenter;

import app.model.ExchangeRecordModel;
import app.model.OrderModel;
import app.view.ExchangeView;
import com.app.micai.tianwen.entity.ExchangeRecordsEntity;
import com.app.micai.tianwen.entity.ExchangeResultEntity;
import com.app.micai.tianwen.entity.OrderDetailEntity;
import com.app.micai.tianwen.entity.OrderStatusEntity;

import java.util.List;

public class ExchangePresenter implements ExchangePresenterContract<ExchangeView> {

    private ExchangeView view;
    private ExchangeRecordModel exchangeRecordModel;
    private OrderModel orderModel;

    /**
     * Each call replaces the view and builds fresh models, so attaching a second time drops the
     * models from the earlier attach.
     */
    @Override
    public void attach(ExchangeView view) {
        this.view = view;
        exchangeRecordModel = new ExchangeRecordModel();
        exchangeRecordModel.setPresenter(this);
        orderModel = new OrderModel();
        orderModel.setPresenter(this);

    }

    public void loadRecords(int page) {
        exchangeRecordModel.loadRecords(page);
    }

    public void exchangeGoods(long id, String hao, String name, String phoneNumber) {
        exchangeRecordModel.exchangeGoods(id, hao, name, phoneNumber);
    }

    /**
     * Routed to the exchange record model; loadCount is the only method that uses the order model.
     */
    public void fetchOrder(long id) {
        exchangeRecordModel.fetchOrder(id);
    }


    public void showLoading() {
        view.showLoading();
    }

    public void showEmptyRecords() {
        view.showRecordsEmpty();
    }

    public void showRecords(List<ExchangeRecordsEntity.DataDTO> list) {
        view.showRecords(list);
    }

    public void hideLoading() {
        view.hideLoading();
    }

    public void showMoreRecords(List<ExchangeRecordsEntity.DataDTO> list) {
        view.showMoreRecords(list);
    }

    public void showExchangeResult(ExchangeResultEntity.DataDTO result) {
        view.showExchangeResult(result);
    }


    public void queryRecord(long id,String gift) {
        exchangeRecordModel.queryRecord(id,gift);
    }

    public void showRefreshing() {
        view.showRefreshing();
    }

    public void showMessage(String message) {
        view.showMessage(message);

    }

    public void showOrderDetail(OrderDetailEntity entity) {
        view.showOrderDetail(entity);
    }


    /**
     * loadDetail, loadStatus and loadList pass the id to the view rather than to a model.
     */
    @Override
    public void loadDetail(long id) {
        view.loadDetail(id);
    }


    @Override
    public void loadStatus(long id) {
        view.loadStatus(id);
    }


    @Override
    public void loadList(long id) {
        view.loadList(id);
    }


    @Override
    public void loadCount(long id) {
        orderModel.loadCount(id);
    }

    /**
     * The message is forwarded next to the status entity unchanged.
     */
    public void showOrderStatus(OrderStatusEntity entity, String message) {
        view.showOrderStatus(entity,message);
    }

}
