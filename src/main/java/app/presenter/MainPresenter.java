/*
 * Presenter for the main activity. loadData is delegated to a model created in attach, so attach
 * must come first, and the loading and user-info calls go to the activity.
 */
package app.presenter;

import app.model.MainModel;
import com.app.micai.tianwen.entity.UserEntity;
import com.app.micai.tianwen.ui.activity.MainActivity;

public class MainPresenter implements BasePresenter<MainActivity> {

    private MainActivity view;
    private MainModel mainModel;

    @Override
    public void attach(MainActivity view) {
        this.view = view;
        mainModel = new MainModel();
        mainModel.setPresenter(this);
    }

    public void loadData() {
        mainModel.loadData();
    }

    public void showLoading() {
        view.showLoading();
    }

    public void showUserInfo(UserEntity userInfo) {
        view.showUserInfo(userInfo);
    }

}
