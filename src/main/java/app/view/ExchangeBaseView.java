/*
 * View methods that each take a long id to load by.
 */
package app.view;

public interface ExchangeBaseView extends BaseView{
    void loadDetail(long id);

    void loadStatus(long id);

    void loadList(long id);
}
