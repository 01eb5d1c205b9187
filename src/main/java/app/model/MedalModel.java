/*
 * Loads a page of medals and unlocks a medal by id, both parsed as MedalEntity. An empty page
 * shows only the empty state; otherwise the entity goes to showMedal and then showMedalList. An
 * unlock reply goes to showMedalDetail, and failures toast.
 */
package app.model;

import com.app.micai.tianwen.entity.MedalEntity;

import app.presenter.MedalPresenter;

public class MedalModel extends BaseModel<MedalPresenter> {

    public void loadMedals(int page) {
        get("medals", MedalEntity.class, new Callback<MedalEntity>() {
            @Override
            public void onSuccess(MedalEntity entity) {
                if (entity.data.isEmpty()) {
                    presenter.showEmpty();
                    return;
                }
                presenter.showMedal(entity);
                presenter.showMedalList();
            }
        }, "page", page);
    }

    public void unlockMedal(int id) {
        get("unlock", MedalEntity.class, new Callback<MedalEntity>() {
            @Override
            public void onSuccess(MedalEntity entity) {
                presenter.showMedalDetail(entity);
            }
        }, "id", id);
    }
}
