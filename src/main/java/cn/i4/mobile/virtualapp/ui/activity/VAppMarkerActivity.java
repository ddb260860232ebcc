package cn.i4.mobile.virtualapp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.i4.mobile.commonsdk.app.app.BaseActivity;
import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.data.room.model.MyCollectModel;
import cn.i4.mobile.virtualapp.data.room.model.MyHistoryModel;
import cn.i4.mobile.virtualapp.databinding.VappActivityMarkerBinding;
import cn.i4.mobile.virtualapp.home.location.LocationSearchPoi;
import cn.i4.mobile.virtualapp.home.models.InstallData;
import cn.i4.mobile.virtualapp.state.VAppMarketViewModel;
import cn.i4.mobile.virtualapp.ui.adapter.VAppSearchPoiAdapter;
import cn.i4.mobile.virtualapp.utils.map.ILocationAction;
import cn.i4.mobile.virtualapp.utils.map.TencentLocationUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lody.virtual.client.core.VirtualCore;
import com.lody.virtual.client.ipc.VirtualLocationManager;
import com.lody.virtual.remote.InstallResult;
import com.lody.virtual.remote.vloc.VLocation;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Map screen where a clone's location is picked. Extras: "type" 1 = create a clone of the app in
 * "virtual_install" with the chosen location (from the app list), 0 = change the location of that
 * installed clone (from the clone settings). The point comes from the device position, a tap on the
 * map, a place search, or the favourites/history list; confirming writes it to the engine, keeps it
 * in the history and returns RESULT_OK.
 */
public class VAppMarkerActivity extends BaseActivity<VAppMarketViewModel, VappActivityMarkerBinding> implements ILocationAction {
    private static final int REQUEST_RECORD = 1001;
    /** Location mode of a clone that uses its own virtual location. */
    private static final int MODE_USE_SELF = 2;

    private TencentLocationUtils locationUtils;
    private VAppSearchPoiAdapter searchAdapter;
    private InstallData installData;
    /** The map engine the point was found with: 0 = Tencent, 1 = OpenStreetMap. */
    private int pointMode = 0;
    private boolean searchOpen = false;

    @Override
    public int layoutId() {
        return R.layout.vapp_activity_marker;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        installData = getIntent().getParcelableExtra("virtual_install");
        mViewModel.joinMode.setValue(getIntent().getIntExtra("type", 0) == 1 ? 1 : 0);

        searchAdapter = new VAppSearchPoiAdapter();
        searchAdapter.setOnTransferPosListener((view, position) -> choosePoi(searchAdapter.getItem(position)));
        mDatabind.setData(mViewModel);
        mDatabind.setProxyClick(new VAppMarketProxyClick());
        mDatabind.setSearchAdapter(searchAdapter);

        VLocation location = installData != null ? installData.getLocation() : null;
        boolean hasLocation = location != null && installData.getMode() == MODE_USE_SELF
                && (location.latitude != 0 || location.longitude != 0);
        locationUtils = new TencentLocationUtils(mDatabind.vAppMarkerMap, !hasLocation);
        locationUtils.setOnILocationAction(this);
        if (hasLocation) {
            LatLng latLng = new LatLng(location.latitude, location.longitude);
            locationUtils.addMarket(latLng);
            mViewModel.setLatLng(latLng.getLatitude(), latLng.getLongitude());
            mViewModel.setAddress(location.region, location.address);
        }
        locationUtils.startLocation();
    }

    @Override
    protected void onDestroy() {
        if (locationUtils != null) {
            locationUtils.removeLocation();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECORD && resultCode == 1001 && data != null) {
            pointMode = data.getIntExtra("mode", 0);
            locationUtils.onMapClick(new LatLng(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0)));
        }
    }

    private void choosePoi(LocationSearchPoi poi) {
        mDatabind.getProxyClick().cancelSearch();
        if (poi != null && poi.getLatLng() != null) {
            locationUtils.onMapClick(poi.getLatLng());
        }
    }

    private VLocation buildLocation() {
        VLocation location = new VLocation();
        location.latitude = mViewModel.latitude;
        location.longitude = mViewModel.longitude;
        location.address = mViewModel.address.get();
        location.region = mViewModel.city;
        return location;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mDatabind.vAppMarkerSearch.getWindowToken(), 0);
        }
    }

    @Override
    public void onLocationLatLng(LatLng latLng) {
        mViewModel.setLatLng(latLng.getLatitude(), latLng.getLongitude());
        // Shown until the address of the point arrives.
        mViewModel.address.set(getString(R.string.v_app_marker_lat_lng, latLng.getLongitude(), latLng.getLatitude()));
    }

    @Override
    public void onLocationAddress(String city, String address, boolean isTencent) {
        pointMode = isTencent ? 0 : 1;
        mViewModel.setAddress(city, address);
    }

    @Override
    public void onSearchPoiResult(List<LocationSearchPoi> searchPois, int type) {
        mViewModel.searchPoi.setValue(searchPois);
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public void onOsmLocation(LatLng latLng) {
    }

    @Override
    public void movePosition() {
    }

    public class VAppMarketProxyClick {
        public TextViewBindingAdapter.OnTextChanged onTextChanged = (s, start, before, count) -> {
            if (searchOpen) {
                locationUtils.searchLocationHint(s.toString());
            }
        };

        public View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
            if (hasFocus && !searchOpen) {
                searchOpen = true;
                mViewModel.searchAction.setValue(1);
            }
        };

        public TextView.OnEditorActionListener onEditorActionListener = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                locationUtils.searchLocationPoi(v.getText().toString(), mViewModel.searchAddressState);
                return true;
            }
            return false;
        };

        public void back() {
            finish();
        }

        public void cancelSearch() {
            hideKeyboard();
            mDatabind.vAppMarkerSearch.setText("");
            mDatabind.vAppMarkerSearch.clearFocus();
            mViewModel.searchPoi.setValue(new ArrayList<>());
            if (searchOpen) {
                searchOpen = false;
                mViewModel.searchAction.setValue(2);
            }
        }

        public void startLocation() {
            locationUtils.setUpdate(true);
            locationUtils.startLocation();
        }

        public void collectLocation() {
            if (mViewModel.latitude == 0 && mViewModel.longitude == 0) {
                ToastUtils.showShort(R.string.v_app_marker_no_location);
                return;
            }
            new MyCollectModel(VAppMarkerActivity.this).insert(buildLocation(), pointMode)
                    .subscribe(count -> ToastUtils.showShort(R.string.v_app_marker_collect_success), Throwable::printStackTrace);
        }

        public void gotCollectPager(boolean isCollect) {
            startActivityForResult(new Intent(VAppMarkerActivity.this, VAppLocationContainerActivity.class)
                    .putExtra("isCollect", isCollect), REQUEST_RECORD);
        }

        public void updateVAppLocation() {
            if (installData == null) {
                finish();
                return;
            }
            if (mViewModel.latitude == 0 && mViewModel.longitude == 0) {
                ToastUtils.showShort(R.string.v_app_marker_no_location);
                return;
            }
            String packageName = installData.getPackageName();
            if (mViewModel.joinMode.getValue() != null && mViewModel.joinMode.getValue() == 1) {
                InstallResult result = VirtualCore.get().installPackage(installData.getPath(), 0);
                if (!result.isSuccess) {
                    ToastUtils.showShort(R.string.v_app_marker_create_fail);
                    return;
                }
            }
            VLocation location = buildLocation();
            VirtualLocationManager.get().setMode(0, packageName, MODE_USE_SELF);
            VirtualLocationManager.get().setLocation(0, packageName, location);
            new MyHistoryModel(VAppMarkerActivity.this).insert(location, pointMode)
                    .subscribe(count -> {
                    }, Throwable::printStackTrace);
            setResult(RESULT_OK);
            finish();
        }
    }
}
