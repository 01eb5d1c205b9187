/*
 * Single progress callback with a percent; it does not extend BaseView.
 */
package app.view;

public interface ProgressView {
    void showProgress(int percent);
}
