/*
 * Contract for presenters: attach binds a presenter to its view.
 */
package app.presenter;

import app.view.BaseView;

public interface BasePresenter<T extends BaseView> {

    void attach(T view);
}
