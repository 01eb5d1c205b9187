/*
 * Presenter contract for follow features. It has three requests taking a user id, plus display
 * hooks for loading, empty state, follow results, follow details and counts.
 */
package app.presenter;

import app.view.BaseView;
import com.app.micai.tianwen.entity.FollowResultEntity;

public interface OtherUserPresenterContract<T extends BaseView> extends BasePresenter<T> {

    void showLoading();

    void showFollowResult(FollowResultEntity.DataBean dataBean);

    void showFollowCount(int count);

    void showFollowDetail(FollowResultEntity.DataBean dataBean);

    void hideLoading();

    void showEmpty();

    void follow(int uid);

    void unfollow(int uid);

    void queryFollowState(int uid);

}
