/*
 * Loads another user's profile by uid and passes the data to showOtherUser. Any failure, whether
 * from the network, parsing or a nonzero code, shows the empty state rather than a toast.
 * onLoadFinished always runs last.
 */
package app.model;

import com.app.micai.tianwen.entity.OtherUserEntity;

import app.presenter.OtherUserPresenter;

public class UserModel extends BaseModel<OtherUserPresenter> {

    public void loadUserInfo(int uid) {
        get("user", OtherUserEntity.class, new Callback<OtherUserEntity>() {
            @Override
            public void onSuccess(OtherUserEntity entity) {
                presenter.showOtherUser(entity.data);
            }

            @Override
            public void onFailure(String msg) {
                presenter.showEmpty();
            }

            @Override
            public void onFinish() {
                presenter.onLoadFinished();
            }
        }, "uid", uid);
    }
}
