/*
 * Fetches sky data and feeds it to PlanetPresenter. Planet and star positions share one helper
 * that sends l, b and m and ends with hideRefresh. Moon and station lookups take an id, start with
 * showRefreshing and end with hideLoading. loadSpace simply forwards to loadStation.
 */
package app.model;

import com.app.micai.tianwen.entity.MoonEntity;
import com.app.micai.tianwen.entity.SpaceStationEntity;
import com.app.micai.tianwen.entity.StarPlanetEntity;

import app.presenter.PlanetPresenter;

public class PlanetModel extends BaseModel<PlanetPresenter> {

    public void loadPlanet(double l, double b, double m) {
        loadPositions("planets", l, b, m);
    }

    public void loadStarPosition(double l, double b, double m) {
        loadPositions("star", l, b, m);
    }

    /**
     * The path picks the endpoint, while both endpoints are parsed as StarPlanetEntity. An empty
     * data list shows the empty state instead of reaching showStarPlanet.
     */
    private void loadPositions(String path, double l, double b, double m) {
        presenter.showRefreshing();
        get(path, StarPlanetEntity.class, new Callback<StarPlanetEntity>() {
            @Override
            public void onSuccess(StarPlanetEntity entity) {
                if (entity.data.isEmpty()) {
                    presenter.showEmpty();
                } else {
                    presenter.showStarPlanet(entity);
                }
            }

            @Override
            public void onFinish() {
                presenter.hideRefresh();
            }
        }, "l", l, "b", b, "m", m);
    }

    public void loadMoon(long id) {
        presenter.showRefreshing();
        get("moon", MoonEntity.class, new Callback<MoonEntity>() {
            @Override
            public void onSuccess(MoonEntity entity) {
                presenter.showMoon(entity);
                presenter.showMoonInfo(entity);
                // showMoon and showMoonInfo always run on success; the detail step runs only when
                // data.detail is not null.
                if (entity.data.detail != null) presenter.showMoonDetail(entity);
            }

            @Override
            public void onFinish() {
                presenter.hideLoading();
            }
        }, "id", id);
    }

    public void loadSpace(long id) {
        loadStation(id);
    }

    public void loadStation(long id) {
        presenter.showRefreshing();
        get("station", SpaceStationEntity.class, new Callback<SpaceStationEntity>() {
            @Override
            public void onSuccess(SpaceStationEntity entity) {
                presenter.showStation(entity);
            }

            @Override
            public void onFinish() {
                presenter.hideLoading();
            }
        }, "id", id);
    }
}
