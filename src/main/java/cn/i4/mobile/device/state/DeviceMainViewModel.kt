/*
 * Holds the device-detail tabs in an observable holder, where each tab pairs a localized title
 * string with the fragment it displays. The list starts empty when the view model is built.
 * notifyTabTitle fills it with twelve tabs and then republishes it, so anything observing tabInfo
 * receives the complete list at once rather than one tab at a time.
 */
package cn.i4.mobile.device.state

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.device.R
import cn.i4.mobile.device.data.bean.DeviceTab
import cn.i4.mobile.device.ui.fragment.DeviceBasisFragment
import cn.i4.mobile.device.ui.fragment.DeviceOverviewFragment
import com.blankj.utilcode.util.StringUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DeviceMainViewModel : BaseViewModel() {
    /**
     * Observers receive the whole tab list, and tab order is the order of the add calls in
     * notifyTabTitle.
     */
    val tabInfo = UnPeekLiveData<MutableList<DeviceTab>>()

    init {
        // Starting with an empty list keeps the non-null assertion in notifyTabTitle from
        // throwing.
        tabInfo.value = ArrayList()
    }

    /**
     * Appends to the existing list without clearing it, so calling this twice yields twenty-four
     * tabs with repeated titles. Only the second tab uses DeviceBasisFragment; the other eleven
     * use DeviceOverviewFragment.
     */
    fun notifyTabTitle() {
        tabInfo.value!!.apply {
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_overview),
                    DeviceOverviewFragment()
                )
            )
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_device),
                    DeviceBasisFragment()
                )
            )
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_system),
                    DeviceOverviewFragment()
                )
            )
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_cpu),
                    DeviceOverviewFragment()
                )
            )
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_network),
                    DeviceOverviewFragment()
                )
            )
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_storage),
                    DeviceOverviewFragment()
                )
            )
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_battery),
                    DeviceOverviewFragment()
                )
            )
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_screen),
                    DeviceOverviewFragment()
                )
            )
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_camera),
                    DeviceOverviewFragment()
                )
            )
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_temperature),
                    DeviceOverviewFragment()
                )
            )
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_sensor),
                    DeviceOverviewFragment()
                )
            )
            add(
                DeviceTab(
                    StringUtils.getString(R.string.device_title_application),
                    DeviceOverviewFragment()
                )
            )
        }

        // Setting the same list back is what notifies observers, because the in-place adds above
        // change the list without telling anyone.
        tabInfo.value = tabInfo.value
    }

}
