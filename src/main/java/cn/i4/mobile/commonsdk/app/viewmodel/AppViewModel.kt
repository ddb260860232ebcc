/*
 * Keeps one mutable list of tool entries that is built on first access with three fixed entries.
 * Callers can also insert or remove the virtual-positioning entry while the app runs. Entries are
 * matched only by route path, so adding twice still leaves a single entry and removing an absent
 * one does nothing.
 */
package cn.i4.mobile.commonsdk.app.viewmodel

import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean
import com.blankj.utilcode.util.StringUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AppViewModel : BaseViewModel() {
    /*工具栏数据 */
    val toolsData by lazy {
        mutableListOf<HomeToolsBean>(
            HomeToolsBean(
                StringUtils.getString(R.string.public_scan_connection),
                R.mipmap.public_home_tool_1,
                "",
                StringUtils.getString(R.string.public_scan_connection_info)
            )
        ).apply {
            add(
                HomeToolsBean(
                    StringUtils.getString(R.string.public_mobile_phone_slimming),
                    R.mipmap.public_home_tool_2,
                    "/slimming/SlimmingMainActivity",
                    StringUtils.getString(R.string.public_mobile_phone_slimming_info)
                )
            )
            add(
                HomeToolsBean(
                    StringUtils.getString(R.string.public_phone_acceleration),
                    R.mipmap.public_home_tool_3,
                    "/slimming/ProcessClearActivity",
                    StringUtils.getString(R.string.public_phone_acceleration_info)
                )
            )
        }
    }

    /*增加虚拟定位 */
    fun addVirtualLocation() {
        // Insert only when no entry already carries this route, which prevents duplicates.
        if (toolsData.all { it.routePath != "/Vapp/VAppHomeActivity" }) {
            // Index 1 puts the entry right after the first one. The list always holds the three
            // fixed entries, so index 1 is in range.
            toolsData.add(
                1,
                HomeToolsBean(
                    StringUtils.getString(R.string.public_virtual_positioning),
                    R.mipmap.public_home_tool_4,
                    "/Vapp/VAppHomeActivity",
                    StringUtils.getString(R.string.public_virtual_positioning_info),
                    true
                )
            )
        }
    }

    /*移出虚拟定位 */
    fun removeVirtualLocation() {
        // indexOfFirst returns -1 when the route is missing, and the check below turns that into a
        // no-op.
        val index = toolsData.indexOfFirst { it.routePath == "/Vapp/VAppHomeActivity" }
        if (index != -1) {
            toolsData.removeAt(index)
        }
    }
}
