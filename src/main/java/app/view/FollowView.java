/*
 * Follow view callbacks. The result and detail calls share one DataBean type, and the count is a
 * plain int.
 */
package app.view;

import com.app.micai.tianwen.entity.FollowResultEntity;

public interface FollowView extends BaseView {


    void showLoading();





    void showFollowDetail(FollowResultEntity.DataBean dataBean);

    void showEmpty();

    void hideLoading();

    void showFollowCount(int count);

    void showFollowResult(FollowResultEntity.DataBean dataBean);

}
