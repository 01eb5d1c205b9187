/* Stand-in for the Baidu map SDK (not rebuilt): the members this app calls. */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class SuggestionResult {

    public static class SuggestionInfo {
        private final PoiInfo place;
        public final String district;

        SuggestionInfo(PoiInfo place) {
            this.place = place;
            district = place.district;
        }

        public String getKey() {
            return place.getName();
        }

        public String getAddress() {
            return place.getAddress();
        }

        public LatLng getPt() {
            return place.getLocation();
        }

        public String getCity() {
            return place.getCity();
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
