package app.model;

import android.widget.Toast;

import com.app.micai.tianwen.entity.BaseEntity;
import com.app.micai.tianwen.entity.UserEntity;
import com.blankj.utilcode.util.Utils;

import app.presenter.LoginPresenter;

public class LoginModel extends BaseModel<LoginPresenter> {

    /** The server sends the code by SMS; its answer says so. */
    public void sendCode(String phone) {
        get("code", BaseEntity.class, new Callback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                Toast.makeText(Utils.getApp(), entity.msg, Toast.LENGTH_SHORT).show();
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
