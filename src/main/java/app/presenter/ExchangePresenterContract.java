/*
 * Adds four id-based load requests to the basic attach contract.
 */
package app.presenter;

public interface ExchangePresenterContract<T extends app.view.BaseView> extends BasePresenter<T> {

    void loadDetail(long id);

    void loadStatus(long id);

    void loadList(long id);

    void loadCount(long id);
}
