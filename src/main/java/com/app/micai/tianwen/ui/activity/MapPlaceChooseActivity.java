/*
 * Lets the user pick a place either by panning a map or by keyword search, then hands the chosen
 * place back. initData reads the starting place and the current location from the intent, and
 * initMap centres the map on that place. Once the map loads, it pins a centre marker and
 * reverse-geocodes the centre into the bottom list; each pan that ends on a new centre repeats
 * this. Tapping the search area opens a bottom sheet whose text changes request city-scoped
 * suggestions into a second list. A tap in either list sets currentMode and that list's selected
 * place, and confirm posts the selection on the "choose_place" event channel and finishes.
 */
package com.app.micai.tianwen.ui.activity;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.tianwen.R;
import com.app.micai.tianwen.adapter.PlaceItemAdapter;
import com.app.micai.tianwen.databinding.ActivityMapChoosePlaceBinding;
import com.app.micai.tianwen.entity.PlaceInfo;
import com.app.micai.tianwen.ui.view.CustomBottomSheetDialog;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.core.base.common.util.LatLngUtils;
import app.core.base.common.view.listener.OnSheetTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @functional: 选择位置界面
 */
public class MapPlaceChooseActivity extends BaseActivity implements
        BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {

    /**
     * Radius sent with every reverse-geocode request built in reverseGeocode.
     */
    private final static int SEARCH_RADIUS = 500;

    //逆地理编码（地址描述）
    private GeoCoder geoCoder = null;

    /**
     * Bound to the main looper so that reverse-geocode results are shown through handler.post on
     * the main thread; onDestroy drops any runnables still pending.
     */
    private Handler handler;

    //geo查询方法后只跳转地图而不查询geo下面的列表内容
    private boolean skipNextUpdate = false;

    //地图活动对象
    private ActivityMapChoosePlaceBinding binding;
    //地图操作对象
    private BaiduMap baiduMap;
    //地址相关对象
    private SuggestionSearch suggestionSearch;
    //当前城市
    private String city;
    /**
     * Last map centre that was handled; onMapStatusChangeFinish compares each new target against
     * it to decide whether to reverse-geocode. It stays null when no place extras were given.
     */
    private LatLng center;
    /**
     * Double.MIN_VALUE marks a coordinate that was not supplied; it is the smallest positive
     * double, not a negative number, so a real coordinate of 0.0 is still treated as present.
     */
    private double placeLatitude = Double.MIN_VALUE;
    private double placeLongitude = Double.MIN_VALUE;

    /**
     * Device location from the intent; btnLocate does nothing unless both values differ from the
     * Double.MIN_VALUE marker.
     */
    private double locationLongitude = Double.MIN_VALUE;
    private double locationLatitude = Double.MIN_VALUE;

    /**
     * Built anew on every tap of the search area, so listeners and views belong to the latest
     * dialog only.
     */
    private CustomBottomSheetDialog searchDialog;

    /**
     * Created on the first reverse-geocode result and reused afterwards through setData.
     */
    private PlaceItemAdapter geoAdapter;
    /**
     * resetSearchList sets this to null for each new dialog, so the next suggestion result
     * attaches a fresh adapter to that dialog's recycler.
     */
    private PlaceItemAdapter suggestAdapter;
    /**
     * Null until the search dialog is first opened; until then showSuggestions builds its rows but
     * displays nothing.
     */
    private RecyclerView searchRecycler;

    //mode
    private static int PLACE_MODE = 0x000002;
    /**
     * currentMode is LOCATION_MODE after a tap in the reverse-geocode list and PLACE_MODE after a
     * tap on a suggestion; it starts at 0, which confirm treats as having no selection.
     */
    private static int LOCATION_MODE = 0x000001;
    private int currentMode = 0;

    /**
     * Cleared each time the reverse-geocode list is refilled, so a selection never outlives the
     * list it came from.
     */
    private PlaceInfo selectedGeoPlace;

    /**
     * Cleared on new suggestions, on empty search text and on dialog dismissal; after any of
     * these, confirm in PLACE_MODE posts nothing.
     */
    private PlaceInfo selectedSuggestPlace;

    @Override
    public View createContentView() {
        binding = ActivityMapChoosePlaceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        // Missing coordinate extras fall back to the Double.MIN_VALUE marker; a missing city
        // leaves city null, which later stops the search dialog from opening.
        placeLatitude = getIntent().getDoubleExtra("place_latitude", Double.MIN_VALUE);
        placeLongitude = getIntent().getDoubleExtra("place_longitude", Double.MIN_VALUE);
        city = getIntent().getStringExtra("place_city");

        locationLongitude = getIntent().getDoubleExtra("location_longitude", Double.MIN_VALUE);
        locationLatitude = getIntent().getDoubleExtra("location_latitude", Double.MIN_VALUE);

        // The handler is created before initMap, so it exists before any reverse-geocode request
        // that initMap's callbacks can start.
        initGeoList();

        handler = new Handler(getMainLooper());
        initMap();

        initSuggestionSearch();
    }

    @Override
    public void bindClickListeners() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlaceInfo placeInfo;
                // The mode decides which list's selection is confirmed; with no matching
                // selection, the tap is ignored and the screen stays open.
                if (currentMode == LOCATION_MODE) {
                    placeInfo = selectedGeoPlace;
                } else if (currentMode == PLACE_MODE) {
                    placeInfo = selectedSuggestPlace;
                } else {
                    placeInfo = null;
                }
                if (placeInfo == null) return;
                LiveEventBus.get("choose_place", PlaceInfo.class).post(placeInfo);
                finish();
            }
        });

        binding.btnLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zooms to level 16 on the device location; the move ends in
                // onMapStatusChangeFinish, which reverse-geocodes the new centre unless a geo-list
                // tap set skipNextUpdate.
                if (locationLongitude != Double.MIN_VALUE && locationLatitude != Double.MIN_VALUE) {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(locationLatitude, locationLongitude), 16.0f);
                    baiduMap.setMapStatus(mapStatusUpdate);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops a queued showReverseResult from running after teardown;
        // the geocoder, map view and suggestion search are then released.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        //销毁逆地理编码模块
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        //销毁地图模块
        if (binding.mapView != null) {
            binding.mapView.onDestroy();
        }
        //销毁地址模块
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    /**
     * 成功获取地理信息结果
     *
     * @param result
     */
    @Override
    public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult result) {
        // Null results are dropped; the rest are shown through the handler so that adapter updates
        // run on the main thread.
        if (result == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                showReverseResult(result);
            }
        });

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    /**
     * 地图滑动结束时触发，实现地图
     *
     * @param mapStatus
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng newCenter = mapStatus.target;
        // skipNextUpdate is set only by a tap in the reverse-geocode list. That move updates
        // center but does not re-query, so the list and the tapped selection stay intact. The flag
        // is consumed by the next finish even when the centre did not change.
        if (skipNextUpdate) {
            if (!LatLngUtils.isSame(center, newCenter)) {
                center = newCenter;
                //该方法直接跳转新中心点
            }
            skipNextUpdate = false;
            return;
        }
        // A new reverse geocode starts only when the target differs from the stored centre, so a
        // status change that leaves the centre in place makes no request.
        if (!LatLngUtils.isSame(center, newCenter)) {
            //更新中心点
            center = newCenter;
            //反向地址搜索
            reverseGeocode(newCenter);
        }
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView needs the activity's pause and resume forwarded to it; the null checks guard a
        // binding without a map view.
        if (binding.mapView != null) {
            binding.mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.mapView != null) {
            binding.mapView.onResume();
        }
    }

    /**
     * Converts the centre to a screen point and pins the marker at that fixed screen position, so
     * it stays put while the map pans beneath it. It needs the projection, which is why it runs
     * from onMapLoaded. The bitmap is recycled once the overlay is added.
     */
    private void drawCenterMarker() {
        Projection projection = baiduMap.getProjection();
        if (projection == null) return;
        Point point = projection.toScreenLocation(center);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_binding_point);
        if (bitmap == null) return;
        MarkerOptions option = new MarkerOptions().position(center).icon(bitmap)
                .flat(false).fixedScreenPosition(point);
        baiduMap.addOverlay(option);
        bitmap.recycle();
    }

    private void initMap() {
        if (binding.mapView == null) return;
        baiduMap = binding.mapView.getMap();
        if (baiduMap == null) return;

        // Without both place coordinates, the map is neither centred nor given the status listener
        // or load callback, so no marker is drawn and panning never fills the list.
        if (placeLatitude != Double.MIN_VALUE && placeLongitude != Double.MIN_VALUE) {
            center = new LatLng(placeLatitude, placeLongitude);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(center, 16.0f);
            baiduMap.setMapStatus(mapStatusUpdate);

            baiduMap.setOnMapStatusChangeListener(this);
            // After the map loads, the marker is drawn and the initial centre is reverse-geocoded
            // to fill the bottom list the first time.
            baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    drawCenterMarker();
                    reverseGeocode(center);
                }
            });
        }
    }

    private void initGeoList() {
        // Only the layout manager is set here; the adapter is attached by showReverseResult when
        // the first result arrives.
        if (binding.rvPlaceList == null) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvPlaceList.setLayoutManager(layoutManager);
    }

    private void initSuggestionSearch() {
        // Suggestion results with no suggestion list are ignored, leaving the previous rows on
        // screen.
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                List<SuggestionResult.SuggestionInfo> data = suggestionResult.getAllSuggestions();
                if (data == null) return;
                showSuggestions(data);
            }
        });

        binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Suggestions are scoped to city, so without one the search dialog is never
                // opened.
                if (TextUtils.isEmpty(city)) {
                    return;
                }
                searchDialog = new CustomBottomSheetDialog(MapPlaceChooseActivity.this);
                searchDialog.setCanceledOnTouchOutside(true);
                // Each touch on the sheet is also dispatched to the map container; returning false
                // lets the sheet handle the touch as well.
                searchDialog.setOnSheetTouchListener(new OnSheetTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        binding.layoutMapContainer.dispatchTouchEvent(event);
                        return false;
                    }
                });
                searchDialog.setContentView(R.layout.dialog_place_search);
                // A dim amount of 0 leaves the map behind the sheet fully visible.
                searchDialog.getWindow().setDimAmount(0.0f);

                // The sheet cannot be hidden and collapses to the bottom panel's height, so a
                // collapsed sheet covers the same area as the panel; it opens expanded.
                searchDialog.getBehavior().setHideable(false);
                searchDialog.getBehavior().setPeekHeight(binding.layoutBottomPanel.getHeight());
                searchDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                searchDialog.getBehavior().setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Collapsing the sheet, for example after a suggestion tap, also hides the
                        // soft keyboard.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            if (KeyboardUtils.isSoftInputVisible(MapPlaceChooseActivity.this)) {
                                KeyboardUtils.toggleSoftInput();
                            }
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });

                final EditText searchEditText = searchDialog.findViewById(R.id.ed_search);
                searchEditText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                });

                searchEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Clearing the text empties the suggestion list and drops the selection;
                        // any other change sends a new request with the full text and the city,
                        // one per keystroke.
                        if (s.length() <= 0) {
                            selectedSuggestPlace = null;
                            showSuggestions(null);
                            return;
                        }
                        suggestionSearch.requestSuggestion(new SuggestionSearchOption()
                                .keyword(s.toString()).city(city));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                searchRecycler = searchDialog.findViewById(R.id.rv_search_result);
                searchDialog.findViewById(R.id.btn_place_search_clear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchEditText.getText().clear();
                    }
                });
                searchDialog.findViewById(R.id.tv_place_search_cancel).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        searchDialog.dismiss();
                    }
                });
                // Runs after searchRecycler points at the new dialog's list, so that list gets its
                // own layout manager and a new adapter on the next results.
                resetSearchList();
                searchDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        searchEditText.requestFocus();
                        KeyboardUtils.showSoftInput();
                    }
                });
                // Dismissing the sheet drops the suggestion selection and hides the keyboard if it
                // is showing.
                searchDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        selectedSuggestPlace = null;
                        if (KeyboardUtils.isSoftInputVisible(MapPlaceChooseActivity.this)) {
                            KeyboardUtils.toggleSoftInput();
                        }
                    }
                });
                searchDialog.show();
            }
        });
    }

    private void resetSearchList() {
        // Does nothing until a dialog has supplied searchRecycler.
        if (searchRecycler == null) return;
        suggestAdapter = null;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Null centres are skipped. The geocoder is created on first use and reused, and the listener
     * is set again before every request.
     */
    private void reverseGeocode(LatLng center) {
        if (center == null) return;
        ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                .location(center).newVersion(1).radius(SEARCH_RADIUS);
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }
        geoCoder.setOnGetGeoCodeResultListener(this);
        geoCoder.reverseGeoCode(option);
    }

    /**
     * Converts suggestions into rows, skipping any with a null key, address, point or city; for
     * example, three suggestions where one has no point give two rows. A null list gives an empty
     * list, which clears the display.
     */
    private void showSuggestions(List<SuggestionResult.SuggestionInfo> suggestionInfo) {
        List<PlaceInfo> dataList = new ArrayList<>();
        if (suggestionInfo != null) {
            for (int k = 0; k < suggestionInfo.size(); k++) {
                SuggestionResult.SuggestionInfo item = suggestionInfo.get(k);
                if (item.getKey() == null ||
                        item.getAddress() == null || item.getPt() == null ||
                        item.getCity() == null) continue;
                PlaceInfo placeInfo = new PlaceInfo(item.getKey(), item.getAddress(),
                        item.getPt(), item.getCity());
                placeInfo.setDistrict(item.district);
                dataList.add(placeInfo);
            }
        }

        if (searchRecycler == null) {
            return;
        }
        // Every refresh clears the suggestion selection, so an earlier tap can't be confirmed
        // against a changed list.
        selectedSuggestPlace = null;
        if (suggestAdapter == null) {
            //初次设置数据
            suggestAdapter = new PlaceItemAdapter(dataList);
            searchRecycler.setAdapter(suggestAdapter);
            // A suggestion tap moves the map without setting skipNextUpdate, so the move also
            // reverse-geocodes and refills the geo list, clearing selectedGeoPlace while
            // currentMode stays PLACE_MODE. The sheet then collapses to show the map.
            suggestAdapter.setOnPlaceClickListener(new PlaceItemAdapter.OnPlaceClickListener() {
                @Override
                public void onPlaceClick(int position, PlaceInfo placeInfo) {
                    if (placeInfo == null) return;
                    if (placeInfo.getLatLng() == null) return;
                    selectedSuggestPlace = placeInfo;
                    currentMode = PLACE_MODE;
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(placeInfo.getLatLng());
                    baiduMap.setMapStatus(mapStatusUpdate);
                    if (searchDialog != null) {
                        searchDialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
        } else {
            suggestAdapter.setData(dataList);
        }
    }


    /**
     * Builds the bottom list: the first row is the address itself, kept only when its name,
     * location, address detail and city are all present, followed by nearby POIs that have a name,
     * address, location and city. For example, a complete address plus five POIs, one with an
     * empty city, gives five rows. District is set only on the address row and province on every
     * row.
     */
    private void showReverseResult(ReverseGeoCodeResult result) {
        List<PoiInfo> poiInfoList = result.getPoiList();

        List<PlaceInfo> dataList = new ArrayList<>();

        PlaceInfo addressInfo;
        String placeName = result.getAddress(); //地址基本信息
        String placeAddress = null;
        String placeCity = null;
        LatLng placeLocation = result.getLocation();

        ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();

        if (placeName != null &&
                placeLocation != null && addressDetail != null) {
            placeCity = addressDetail.city;
            if (!TextUtils.isEmpty(placeCity)) {
                addressInfo = new PlaceInfo(
                        placeName, placeName, placeLocation,
                        placeCity);
                addressInfo.setProvince(addressDetail.province);
                addressInfo.setDistrict(addressDetail.district);
                dataList.add(addressInfo);
            }
        }
        if (poiInfoList != null) {
            //周边地理信息
            PlaceInfo placeInfo;
            for (int k = 0; k < poiInfoList.size(); k++) {
                placeName = poiInfoList.get(k).getName();
                placeAddress = poiInfoList.get(k).getAddress();
                placeLocation = poiInfoList.get(k).getLocation();
                placeCity = poiInfoList.get(k).getCity();
                if (placeName == null ||
                        placeAddress == null || placeLocation == null ||
                        TextUtils.isEmpty(placeCity)) continue;
                placeInfo = new PlaceInfo(placeName, placeAddress,
                        placeLocation, placeCity);
                placeInfo.setProvince(poiInfoList.get(k).province);
                dataList.add(placeInfo);
            }
        }

        //选中地点赋空
        selectedGeoPlace = null;
        // The selection is cleared before the list changes. The first result creates and attaches
        // the adapter, and later results replace its data.
        if (geoAdapter == null) {
            //初次设置数据
            geoAdapter = new PlaceItemAdapter(dataList);
            binding.rvPlaceList.setAdapter(geoAdapter);
            // A tap sets skipNextUpdate before moving the map, so the move does not refresh this
            // list, which would otherwise clear the selection just made.
            geoAdapter.setOnPlaceClickListener(new PlaceItemAdapter.OnPlaceClickListener() {
                @Override
                public void onPlaceClick(int position, PlaceInfo placeInfo) {
                    if (placeInfo == null) return;
                    if (placeInfo.getLatLng() == null) return;
                    selectedGeoPlace = placeInfo;
                    currentMode = LOCATION_MODE;
                    skipNextUpdate = true;
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(placeInfo.getLatLng());
                    baiduMap.setMapStatus(mapStatusUpdate);
                }
            });
        } else {
            geoAdapter.setData(dataList);
        }
    }
}
