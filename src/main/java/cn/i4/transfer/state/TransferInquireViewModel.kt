/*
 * Holds the state of the transfer inquiry screen: injected live data for scanned photos, hotspot
 * Wi-Fi details and server status. readAddressBook chains the permission request into reading
 * contacts and then configuring the access point. It also scans system photos on its own.
 * onCleared closes any hotspot reservation, so the hotspot lasts no longer than this view model.
 */
package cn.i4.transfer.state

import android.Manifest
import android.app.Activity

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging
import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver
import cn.i4.basics.data.repository.SearchLocalFileRepository
import cn.i4.mobile.commonsdk.app.original.kotlin.data.WifiInfo
import cn.i4.mobile.commonsdk.app.original.kotlin.utils.Wifi
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWired
import cn.i4.basics.ui.state.BaseViewModel
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.transfer.R
import cn.i4.transfer.utils.ServerStatus

class TransferInquireViewModel : BaseViewModel() {
    @AutoWired
    lateinit var fileSave: UnPeekLiveData<List<FileResolver?>?>

    @AutoWired
    lateinit var wifiInfo: UnPeekLiveData<WifiInfo>

    @AutoWired
    lateinit var serverStatus: UnPeekLiveData<ServerStatus>


    /**
     * The filter lets only a true permission result through, so contacts are read only on a grant.
     * configWifiInfo runs when that contacts stream completes.
     */
    fun readAddressBook(activity: Activity) {
        // The hotspot starts once the permission request below resolves; it checks fine location
        // itself, so a refused contacts permission doesn't keep it off.
        PermissionI4.get()
            .request(
                activity,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).doOnNext { Wifi.startLocalOnlyHotspot(activity, wifiInfo) }
            .filter { t: Boolean -> t }
            .flatMap { SearchLocalFileRepository.getInstance().readAddressBookList() }
            .doOnComplete { Wifi.configWifiInfo() }
            .subscribe { t -> Logger.d("address >>>> $t") };

        // Photos gather in a local list that is published once, when the scan completes. On error
        // it is never published, and fileSave keeps its earlier value.
        val file: MutableList<FileResolver> = arrayListOf();
        SearchLocalFileRepository.getInstance().systemPhotoSaveImage.doOnComplete {
            fileSave.value = file
        }.subscribe({ t -> file.add(t) }, { e -> Logger.d("photo scan error >>>> $e") });
    }

    override fun onCleared() {
        super.onCleared()
        // Releases any held local-only hotspot when the screen's scope ends.
        Wifi.stopLocalOnlyHotspot()
    }

    init {
        // Starts as an empty list, so observers have a value before the photo scan finishes.
        fileSave.value = ArrayList()
        barBinging.value = ToolBarBinging(R.string.transfer_inquire_title, false, true)
    }
}
