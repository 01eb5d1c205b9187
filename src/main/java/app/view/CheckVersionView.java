/*
 * View callbacks for a version check: show update details, or report no update.
 */
package app.view;

import com.app.micai.tianwen.entity.CheckVersionEntity;

public interface CheckVersionView extends BaseView {
     void showVersion(CheckVersionEntity checkVersionEntity);

     void showNoUpdate();
}
