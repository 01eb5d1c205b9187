package app.model;

import com.app.micai.tianwen.entity.FollowResultEntity;

import app.presenter.OtherUserPresenterContract;

public class FollowModel extends BaseModel<OtherUserPresenterContract<?>> {

    public void follow(int uid) {
        change("follow", uid);
    }

    public void unfollow(int uid) {
        change("unfollow", uid);
    }

    private void change(String path, int uid) {
        presenter.showLoading();
        get(path, FollowResultEntity.class, new Callback<FollowResultEntity>() {
            @Override
            public void onSuccess(FollowResultEntity entity) {
                presenter.showFollowResult(entity.data);
                presenter.showFollowCount(entity.data.count);
            }

            @Override
            public void onFinish() {
                presenter.hideLoading();
            }
        }, "uid", uid);
    }

    public void queryFollowState(int uid) {
        get("following", FollowResultEntity.class, new Callback<FollowResultEntity>() {
            @Override
            public void onSuccess(FollowResultEntity entity) {
                presenter.showFollowDetail(entity.data);
                presenter.showFollowCount(entity.data.count);
            }
        }, "uid", uid);
    }
}
