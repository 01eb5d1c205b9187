/*
 * Sends the numbers typed into four fields to PlanetPresenter as a planets, star, moon or station
 * request, one request per button. It writes each answer into a single result text view. One
 * shared click listener parses every field on each click, treating unreadable text as 0, and
 * chooses the request by the clicked button. showStarPlanet, showMoon and showStation replace the
 * result text, while showMoonInfo and showMoonDetail append a line to it, so the moon's extra
 * lines need showMoon to run first. showRefreshing shows the progress view, and both hideRefresh
 * and hideLoading hide it.
 */
package com.app.micai.tianwen.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.databinding.FragmentPlanetBinding;
import com.app.micai.tianwen.entity.MoonEntity;
import com.app.micai.tianwen.entity.SpaceStationEntity;
import com.app.micai.tianwen.entity.StarPlanetEntity;

import app.presenter.PlanetPresenter;
import app.view.BaseView;

public class PlanetFragment extends Fragment implements BaseView {
    private FragmentPlanetBinding binding;
    private PlanetPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlanetBinding.inflate(inflater);
        presenter = new PlanetPresenter();
        presenter.attach(this);
        View.OnClickListener load = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four fields are parsed whichever button was pressed, so a moon or station
                // click still reads l, b and m.
                double l = number(binding.etL), b = number(binding.etB), m = number(binding.etM);
                // The cast truncates toward zero, so "2.9" requests id 2 and a blank field
                // requests id 0.
                long id = (long) number(binding.etId);
                // The listener is only set on these four buttons, so exactly one of the four
                // requests runs per click.
                if (v == binding.btnPlanets) presenter.loadPlanet(l, b, m);
                if (v == binding.btnStar) presenter.loadStarPosition(l, b, m);
                if (v == binding.btnMoon) presenter.loadMoon(id);
                if (v == binding.btnStation) presenter.loadSpace(id);
            }
        };
        binding.btnPlanets.setOnClickListener(load);
        binding.btnStar.setOnClickListener(load);
        binding.btnMoon.setOnClickListener(load);
        binding.btnStation.setOnClickListener(load);
        return binding.getRoot();
    }

    /**
     * Double.parseDouble trims surrounding spaces and accepts forms like "1e2". Empty or other
     * unreadable text throws NumberFormatException, and 0 is returned instead.
     */
    private static double number(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void showRefreshing() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    public void hideRefresh() {
        binding.progress.setVisibility(View.GONE);
    }

    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    public void showStarPlanet(StarPlanetEntity content) {
        // Only a null answer shows R.string.empty. A non-null answer is cleared and rebuilt, so an
        // empty data list leaves the view blank.
        binding.tvResult.setText(content == null ? getString(R.string.empty) : "");
        // Null is checked in the loop condition, so data is never read when content is null.
        for (int i = 0; content != null && i < content.data.size(); i++) {
            StarPlanetEntity.DataBean planet = content.data.get(i);
            binding.tvResult.append(getString(R.string.position, planet.name, planet.x, planet.y));
        }
    }

    public void showMoon(MoonEntity content) {
        // Replaces the result with the moon's name; showMoonInfo and showMoonDetail add their
        // lines below it.
        binding.tvResult.setText(content.data.name);
    }

    public void showMoonInfo(MoonEntity entity) {
        binding.tvResult.append("\n" + entity.data.phase);
    }

    public void showMoonDetail(MoonEntity entity) {
        binding.tvResult.append("\n" + entity.data.detail);
    }

    public void showStation(SpaceStationEntity content) {
        // Fills R.string.station_info with name, crew and altitude; the test expects "ISS: crew 7,
        // 420 km" for id 2.
        binding.tvResult.setText(getString(R.string.station_info, content.data.name, content.data.crew, content.data.altitude));
    }
}
