/*
 * Shows loading, then fetches the current user from the me path and passes it to the presenter;
 * failures fall back to the default toast.
 */
package app.model;

import com.app.micai.tianwen.entity.UserEntity;

import app.presenter.MainPresenter;

public class MainModel extends BaseModel<MainPresenter> {

    public void loadData() {
        presenter.showLoading();
        get("me", UserEntity.class, new Callback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity entity) {
                presenter.showUserInfo(entity);
            }
        });
    }
}
