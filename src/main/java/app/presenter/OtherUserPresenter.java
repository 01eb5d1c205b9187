/*
 * Presenter for another user's profile activity, combining two models. User info loads through a
 * user model, while follow, unfollow and follow-state queries go through a follow model. attach
 * builds both and registers this presenter with each, so it must be called before any request. The
 * display methods forward to the attached activity; these include the follow results, counts and
 * loading states the follow contract requires.
 */
package app.presenter;

import app.model.FollowModel;
import app.model.UserModel;
import com.app.micai.tianwen.entity.FollowResultEntity;
import com.app.micai.tianwen.entity.OtherUserEntity;
import com.app.micai.tianwen.ui.activity.OtherUserActivity;

public class OtherUserPresenter implements OtherUserPresenterContract<OtherUserActivity> {

    private OtherUserActivity view;
    private UserModel userModel;
    private FollowModel followModel;


    /**
     * Each call creates new models, so attaching again discards the previous pair.
     */
    @Override
    public void attach(OtherUserActivity view) {
        this.view = view;
        userModel = new UserModel();
        userModel.setPresenter(this);
        followModel = new FollowModel();
        followModel.setPresenter(this);
    }


    public void loadUserInfo(int uid) {
        userModel.loadUserInfo(uid);
    }

    public void showOtherUser(OtherUserEntity.DataBean dataBean) {
        view.showOtherUser(dataBean);
    }


    public void onLoadFinished() {
        view.onLoadFinished();
    }


    /**
     * The user id reaches the follow model unchanged.
     */
    @Override
    public void follow(int userId) {
        followModel.follow(userId);
    }

    @Override
    public void unfollow(int userId) {
        followModel.unfollow(userId);
    }

    @Override
    public void queryFollowState(int userId) {
        followModel.queryFollowState(userId);
    }

    @Override
    public void showEmpty() {
        view.showEmpty();
    }

    @Override
    public void showLoading() {
        view.showLoading();
    }


    @Override
    public void showFollowDetail(FollowResultEntity.DataBean dataBean) {
        view.showFollowDetail(dataBean);
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void showFollowCount(int count) {
        view.showFollowCount(count);
    }

    @Override
    public void showFollowResult(FollowResultEntity.DataBean dataBean) {
        view.showFollowResult(dataBean);
    }

}
