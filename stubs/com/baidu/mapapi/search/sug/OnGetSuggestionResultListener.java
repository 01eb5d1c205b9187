/* Stand-in for the Baidu map SDK (not rebuilt): the members this app calls. */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
