/*
 * Presenter for the login activity. sendCode and login pass the phone number and code to a login
 * model, while onLoginSuccess and showUserInfo forward to the activity.
 */
package app.presenter;

import app.model.LoginModel;
import com.app.micai.tianwen.entity.UserEntity;
import com.app.micai.tianwen.ui.activity.LoginActivity;

public class LoginPresenter implements BasePresenter<LoginActivity> {
    private LoginActivity view;
    private LoginModel loginModel;

    /**
     * Must be called first; the model and view stay null until then.
     */
    @Override
    public void attach(LoginActivity view) {
        this.view = view;
        loginModel = new LoginModel();
        loginModel.setPresenter(this);
    }

    public void sendCode(String phoneNumber) {
        loginModel.sendCode(phoneNumber);
    }

    public void login(String phoneNumber, String code) {
        loginModel.login(phoneNumber, code);
    }

    public void onLoginSuccess() {
        view.onLoginSuccess();
    }


    public void showUserInfo(UserEntity userEntity) {
        view.showUserInfo(userEntity);
    }
}
