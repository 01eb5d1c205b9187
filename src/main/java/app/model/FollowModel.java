/*
 * Sends follow, unfollow and following requests for a uid through one helper and reports the
 * FollowResultEntity to the presenter. Only the following query shows details instead of a result.
 * Every success also updates the count, loading is hidden on finish, and failures keep the default
 * toast.
 */
package app.model;

import com.app.micai.tianwen.entity.FollowResultEntity;

import app.presenter.OtherUserPresenterContract;

public class FollowModel extends BaseModel<OtherUserPresenterContract<?>> {

    public void follow(int uid) {
        request("follow", uid);
    }

    public void unfollow(int uid) {
        request("unfollow", uid);
    }

    public void queryFollowState(int uid) {
        request("following", uid);
    }

    private void request(final String path, int uid) {
        presenter.showLoading();
        get(path, FollowResultEntity.class, new Callback<FollowResultEntity>() {
            @Override
            public void onSuccess(FollowResultEntity entity) {
                if (path.equals("following")) {
                    presenter.showFollowDetail(entity.data);
                } else {
                    presenter.showFollowResult(entity.data);
                }
                presenter.showFollowCount(entity.data.count);
            }

            @Override
            public void onFinish() {
                presenter.hideLoading();
            }
        }, "uid", uid);
    }
}
