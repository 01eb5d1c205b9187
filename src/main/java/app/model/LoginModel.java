/*
 * Requests a verification code for a phone and logs in with the phone and code. A sent code shows
 * the server msg as a toast. A successful login calls the presenter's showUserInfo before
 * onLoginSuccess, and failures use the default toast.
 */
package app.model;

import com.app.micai.tianwen.entity.BaseEntity;
import com.app.micai.tianwen.entity.UserEntity;

import app.presenter.LoginPresenter;

public class LoginModel extends BaseModel<LoginPresenter> {

    public void sendCode(String phone) {
        get("code", BaseEntity.class, new Callback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                toast(entity.msg);
            }
        }, "phone", phone);
    }

    public void login(String phone, String code) {
        get("login", UserEntity.class, new Callback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity entity) {
                presenter.showUserInfo(entity);
                presenter.onLoginSuccess();
            }
        }, "phone", phone, "code", code);
    }
}
