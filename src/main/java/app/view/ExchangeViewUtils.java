/*
 * Static no-op counterparts of the ExchangeView display methods, each taking the view as its first
 * argument.
 */
package app.view;

import com.app.micai.tianwen.entity.ExchangeResultEntity;
import com.app.micai.tianwen.entity.OrderDetailEntity;
import com.app.micai.tianwen.entity.OrderStatusEntity;

import java.util.List;

/**
 * Empty handlers taking an {@link ExchangeView}.
 */
public final class ExchangeViewUtils {

    /**
     * The bodies are empty, so calls have no effect, and even a null view causes no exception.
     */
    public static void showExchangeResult(ExchangeView view, ExchangeResultEntity.DataDTO data) {
    }

    public static void showMessage(ExchangeView view, String message) {
    }

    public static void showRecordsEmpty(ExchangeView view) {
    }

    public static void showRefreshing(ExchangeView view) {
    }

    public static void hideLoading(ExchangeView view) {
    }

    /**
     * The raw List parameter accepts a list of any element type with no compile-time check.
     */
    public static void showRecords(ExchangeView view, List content) {
    }


    public static void showOrderDetail(ExchangeView view, OrderDetailEntity entity) {
    }

    public static void showOrderStatus(ExchangeView view, OrderStatusEntity entity,String message) {
    }

    public static void showMoreRecords(ExchangeView view, List content) {
    }

    public static void showLoading(ExchangeView view) {
    }
}
