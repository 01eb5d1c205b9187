/*
 * Callbacks the exchange presenter drives: full and additional record lists, empty records,
 * exchange results, order detail and status, messages, and loading and refresh states.
 */
package app.view;

import com.app.micai.tianwen.entity.ExchangeRecordsEntity;
import com.app.micai.tianwen.entity.ExchangeResultEntity;
import com.app.micai.tianwen.entity.OrderDetailEntity;
import com.app.micai.tianwen.entity.OrderStatusEntity;

import java.util.List;

public interface ExchangeView extends ExchangeBaseView {
    void showRefreshing();

    void showExchangeResult(ExchangeResultEntity.DataDTO data);

    void showMessage(String message);

    void showRecordsEmpty();

    void hideLoading();

    void showRecords(List<ExchangeRecordsEntity.DataDTO> content);

    void showOrderDetail(OrderDetailEntity entity);

    /**
     * Receives a message string alongside the status entity.
     */
    void showOrderStatus(OrderStatusEntity entity,String message);

    void showMoreRecords(List<ExchangeRecordsEntity.DataDTO> content);

    void showLoading();
}
