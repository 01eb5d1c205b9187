/*
 * Marker interface with no methods that bounds presenter view types.
 */
package app.view;

public interface BaseView {
}
