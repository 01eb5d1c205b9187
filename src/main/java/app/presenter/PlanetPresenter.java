/*
 * Presenter for the planet fragment. Five load requests go to a planet model created in attach,
 * and the display methods forward results to the fragment. Loading and refreshing are ended
 * through separate calls, hideLoading and hideRefresh. attach must run first, or every call hits a
 * null field.
 */
package app.presenter;

import app.model.PlanetModel;
import com.app.micai.tianwen.entity.MoonEntity;
import com.app.micai.tianwen.entity.SpaceStationEntity;
import com.app.micai.tianwen.entity.StarPlanetEntity;
import com.app.micai.tianwen.ui.fragment.PlanetFragment;

public class PlanetPresenter implements BasePresenter<PlanetFragment> {
    private PlanetFragment view;
    private PlanetModel planetModel;

    @Override
    public void attach(PlanetFragment view) {
        this.view = view;
        planetModel = new PlanetModel();
        planetModel.setPresenter(this);
    }

    /**
     * The three doubles reach the model in the same order; loadStarPosition takes the same three.
     */
    public void loadPlanet(double l, double b, double m) {
        planetModel.loadPlanet(l, b, m);
    }

    public void showRefreshing() {
        view.showRefreshing();
    }

    public void showStarPlanet(StarPlanetEntity content) {
        view.showStarPlanet(content);
    }

    public void loadStarPosition(double l, double b, double m) {
        planetModel.loadStarPosition(l, b, m);
    }

    /**
     * There is no separate empty call on the view; a null star planet stands for empty, so
     * showStarPlanet must accept null.
     */
    public void showEmpty() {
        view.showStarPlanet(null);
    }

    public void hideLoading() {
        view.hideLoading();
    }

    public void showMoonInfo(MoonEntity entity) {
        view.showMoonInfo(entity);

    }

    public void hideRefresh() {
        view.hideRefresh();

    }

    public void loadMoon(long id) {
        planetModel.loadMoon(id);
    }

    public void showMoon(MoonEntity content) {
        view.showMoon(content);

    }

    public void loadSpace(long id) {
        planetModel.loadSpace(id);
    }

    public void showStation(SpaceStationEntity content) {
        view.showStation(content);
    }

    public void loadStation(long id) {
        planetModel.loadStation(id);
    }


    public void showMoonDetail(MoonEntity entity) {
        view.showMoonDetail(entity);

    }
}
