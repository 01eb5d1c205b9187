/* Stand-in for the Baidu map SDK (a renderer and a remote geocoding service, not rebuilt): only the
 * members this app calls. */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
