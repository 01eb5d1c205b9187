/*
 * Shows one page of medals at a time in a ListView, loads the next page from the more button and
 * asks MedalPresenter to unlock a locked medal when its row is tapped. showMedal replaces the
 * stored medals with a page, and showMedalList rebuilds the adapter rows from them, so showMedal
 * must run first for rows and positions to match. showEmpty reveals the empty label, which
 * showMedalList hides again. showMedalDetail shows an unlocked medal's name and then asks for the
 * current page again.
 */
package com.app.micai.tianwen.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.databinding.FragmentMedalBinding;
import com.app.micai.tianwen.entity.MedalEntity;

import java.util.ArrayList;
import java.util.List;

import app.presenter.MedalPresenter;
import app.view.BaseView;

public class MedalFragment extends Fragment implements BaseView {
    private FragmentMedalBinding binding;
    private MedalPresenter presenter;
    private final List<MedalEntity.DataBean> medals = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Pages start at 1 and only grow: the more button pre-increments this, and showMedalDetail
     * reloads whatever page is current.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMedalBinding.inflate(inflater);
        presenter = new MedalPresenter();
        presenter.attach(this);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        binding.lvMedals.setAdapter(adapter);
        binding.lvMedals.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes medals, which lines up with the rows only while both were
                // built from the same page; a tap on an unlocked medal does nothing.
                if (!medals.get(position).unlocked) presenter.unlockMedal(medals.get(position).id);
            }
        });
        binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-increment, so from page 1 the first tap requests page 2 and the next
                // requests page 3.
                presenter.loadMedals(++page);
            }
        });
        // Requested only after the adapter exists, because showMedalList writes into it.
        presenter.loadMedals(page);
        return binding.getRoot();
    }

    public void showMedal(MedalEntity medalEntity) {
        // Clearing first makes this a replace rather than an append, so the previous page is
        // dropped.
        medals.clear();
        medals.addAll(medalEntity.data);
    }

    public void showMedalList() {
        adapter.clear();
        for (MedalEntity.DataBean medal : medals) {
            // Each row is the unlocked or locked format filled with the medal name, for example
            // "Moon Watcher (unlocked)".
            adapter.add(getString(medal.unlocked ? R.string.unlocked : R.string.locked, medal.name));
        }
        // The label is hidden even when medals is empty, so for an empty page showEmpty has to be
        // called after this.
        binding.tvEmpty.setVisibility(View.GONE);
    }

    public void showEmpty() {
        binding.tvEmpty.setVisibility(View.VISIBLE);
    }

    public void showMedalDetail(MedalEntity medalEntity) {
        // Uses only the first data entry, and always with the unlocked format whatever its flag
        // says.
        binding.tvDetail.setText(getString(R.string.unlocked, medalEntity.data.get(0).name));
        // Asks for the same page again so the rows can pick up the new unlocked state.
        presenter.loadMedals(page);
    }
}
