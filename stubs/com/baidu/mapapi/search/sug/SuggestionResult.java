/* Baidu map SDK stand-in (not rebuilt). */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class SuggestionResult {

    /**
     * Unlike the SDK's class, this SuggestionInfo extends PoiInfo.
     */
    public static class SuggestionInfo extends PoiInfo {

        SuggestionInfo(PoiInfo place) {
            super(place);
        }

        public String getKey() {
            return getName();
        }

        public LatLng getPt() {
            return getLocation();
        }
    }

    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
