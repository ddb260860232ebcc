/*
 * Groups apps that have cache into user-installed and system lists, each sorted with
 * ComparatorManage. Each non-empty list is wrapped as an AppExpandData node for a tree adapter.
 * expandData holds these groups, and adapterData is given the very same list object. Every removal
 * edits expandData in place and then republishes it to adapterData. Because dispatchData adds the
 * user group before the system group, index 0 is the user group whenever one exists.
 */
package cn.i4.mobile.slimming.vm

import android.content.pm.PackageInfo
import cn.i4.mobile.commonsdk.app.ext.iteratorDel
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.AppData
import cn.i4.mobile.slimming.data.bind.AppExpandData
import cn.i4.mobile.slimming.utils.ComparatorManage
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import me.hgj.jetpackmvvm.ext.launchShow

/**
 * 文件描述：应用数据清理 ViewModel
 */
class AppDataClearViewModel : BaseToolBarViewModel() {

    /** 原始数据 */
    var expandData = UnPeekLiveData<MutableList<AppExpandData>>().apply { value = mutableListOf() }

    var adapterData = UnPeekLiveData<MutableList<BaseNode>>().apply { value = mutableListOf() }

    /** 处理适配数据 */
    fun dispatchData(appDataList: List<AppData>) {

        launchShow({

            val singleList = mutableListOf<AppData>()
            val systemList = mutableListOf<AppData>()

            appDataList.forEach {
                // Apps whose cacheSize is zero or less go into neither list and are never shown.
                if(!it.isSystem && it.cacheSize>0) {
                    it.allDataSize
                    singleList.add(it)
                } else if(it.isSystem && it.cacheSize>0) {
                    it.allDataSize
                    systemList.add(it)
                }
            }

            singleList.sortWith(ComparatorManage())
            systemList.sortWith(ComparatorManage())

            singleList.run {
                if(size>0) {
                    expandData.value!!.add(AppExpandData(false,
                            R.string.slimming_app_data_single_install,
                            R.drawable.public_svg_app_single, this as MutableList<BaseNode>))
                }
            }

            systemList.run {
                if(size>0) {
                    expandData.value!!.add(AppExpandData(true,
                            R.string.slimming_app_data_system_install,
                            R.drawable.public_svg_app_system, this as MutableList<BaseNode>))
                }
            }

        },{
            // The cast does not copy, so adapterData and expandData point to one list after this.
            adapterData.value = expandData.value as MutableList<BaseNode>

        },{
            Logger.d("rubbish initData >>> $it")
        },true, StringUtils.getString(R.string.public_loading))

    }

    /** 从列表移除该应用并更新UI */
    fun notifyRequestBackData(data: AppData) {
        // Removes the app from every group by package name, then drops any group left with no
        // children.
        expandData.value!!.iteratorDel {
            it.installData!!.iteratorDel { child ->
                (child as AppData).packageName == data.packageName
            }

            it.installData!!.size==0
        }

        adapterData.value = expandData.value as MutableList<BaseNode>
    }

    /** 是否存在安装应用 */
    private fun isExistSingle() : Boolean {
        // Returns true as soon as any group is not the system group.
        expandData.value!!.forEach {
            if(!it.isSystemApp)
                return true
        }

        return false
    }

    /** 检测卸载的应用列表 */
    fun detectUninstallAppList() {
        val installedPackages = Utils.getApp().packageManager.getInstalledPackages(0)

        if(isExistSingle()) {
            var isNotify = false
            // Index 0 is the user group only because dispatchData adds it first. isExistSingle has
            // already confirmed that this group exists.
            expandData.value!![0].installData!!.iteratorDel {
                val data = it as AppData
                val isUnInstall = getInstallAppDetect(installedPackages,data.packageName)
                if(isUnInstall) {
                    // The flag only ever moves to true, so one uninstalled app is enough to
                    // trigger a refresh.
                    isNotify = isUnInstall
                }
                isUnInstall
            }

            // The list is republished only when at least one app was removed.
            if(isNotify) {
                adapterData.value = expandData.value as MutableList<BaseNode>
            }
        }

    }

    /**
     * getInstallAppDetect builds a list of installed package names and reports true when
     * packageName is not in it. For example, with installed packages a and b, asking for c gives
     * true and asking for a gives false.
     */
    companion object {

        /** 应用是否被用户卸载 */
        @JvmStatic
        fun getInstallAppDetect(installedPackages:List<PackageInfo>,packageName:String) : Boolean
                = !installedPackages.map {
            it.packageName
        }.contains(packageName)

    }

}
