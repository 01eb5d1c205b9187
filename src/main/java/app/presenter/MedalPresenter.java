/*
 * Presenter for the medal fragment. Paged loading and unlocking go to a medal model, and the list,
 * single medal, detail and empty displays are forwarded to the fragment. The model is created in
 * attach, so attach must come first.
 */
package app.presenter;

import app.model.MedalModel;
import com.app.micai.tianwen.entity.MedalEntity;
import com.app.micai.tianwen.ui.fragment.MedalFragment;

public class MedalPresenter implements BasePresenter<MedalFragment> {

    private MedalFragment view;
    private MedalModel medalModel;

    @Override
    public void attach(MedalFragment view) {
        this.view = view;
        medalModel = new MedalModel();
        medalModel.setPresenter(this);
    }

    /**
     * The page number is passed on without any range check.
     */
    public void loadMedals(int page) {
        medalModel.loadMedals(page);
    }


    public void showMedalList() {
        view.showMedalList();
    }

    public void showMedal(MedalEntity medalEntity) {
        view.showMedal(medalEntity);
    }

    /**
     * The medal id is passed to the model unchanged.
     */
    public void unlockMedal(int id) {
        medalModel.unlockMedal(id);
    }

    public void showEmpty() {
        view.showEmpty();
    }

    public void showMedalDetail(MedalEntity medalEntity) {
        view.showMedalDetail(medalEntity);
    }
}
