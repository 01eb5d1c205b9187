/* Baidu map SDK stand-in (not rebuilt). */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/** Answers on the main thread. */
public class SuggestionSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void requestSuggestion(SuggestionSearchOption option) {
        final List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        // Searches only PoiInfo.PLACES, by exact city and case-insensitive name substring; Baidu's
        // SuggestionSearch queries its online service.
        for (PoiInfo place : PoiInfo.PLACES) {
            if (place.getCity().equals(option.city)
                    && place.getName().toLowerCase().contains(option.keyword.toLowerCase())) {
                found.add(new SuggestionResult.SuggestionInfo(place));
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetSuggestionResult(new SuggestionResult(found));
            }
        });
    }

    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
