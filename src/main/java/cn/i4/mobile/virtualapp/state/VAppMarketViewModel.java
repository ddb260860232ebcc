package cn.i4.mobile.virtualapp.state;

import androidx.databinding.ObservableField;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.virtualapp.home.location.LocationSearchPoi;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * State of the map screen where a clone's location is picked: the chosen point and its address, the
 * place search, and whether the screen creates a clone (joinMode 1) or changes a clone's location
 * (joinMode 0).
 */
public class VAppMarketViewModel extends BaseViewModel {
    /** 0 = change the location of an installed clone, 1 = create a clone with this location. */
    public UnPeekLiveData<Integer> joinMode = new UnPeekLiveData<>();
    /** True while the address of the chosen point (or a place search) is being looked up. */
    public UnPeekLiveData<Boolean> searchAddressState = new UnPeekLiveData<>();
    /** The address of the chosen point. */
    public ObservableField<String> address = new ObservableField<>();
    /** Places found for the search keyword. */
    public UnPeekLiveData<List<LocationSearchPoi>> searchPoi = new UnPeekLiveData<>();
    /** Search panel: 0 = no change, 1 = open (search started), 2 = close. */
    public UnPeekLiveData<Integer> searchAction = new UnPeekLiveData<>();

    /** The chosen point and its city. */
    public double latitude;
    public double longitude;
    public String city = "";

    public VAppMarketViewModel() {
        joinMode.setValue(0);
        searchAddressState.setValue(false);
        address.set("");
        searchPoi.setValue(new ArrayList<>());
        searchAction.setValue(0);
    }

    public void setLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setAddress(String city, String address) {
        this.city = city == null ? "" : city;
        this.address.set(address);
        searchAddressState.setValue(false);
    }
}
