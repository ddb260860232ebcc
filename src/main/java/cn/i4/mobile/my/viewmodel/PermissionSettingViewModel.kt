/*
 * Supplies permission rows to a settings adapter. adapterDatas starts as an empty list, and
 * getPermissionData replaces it with PermissionI4's permissions once launch succeeds.
 */
package cn.i4.mobile.my.viewmodel

import cn.i4.mobile.commonsdk.app.original.utils.permission.Permission
import cn.i4.mobile.commonsdk.app.original.utils.permission.PermissionI4
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

class PermissionSettingViewModel : BaseViewModel() {

    val adapterDatas: UnPeekLiveData<List<Permission>> = UnPeekLiveData()

    init {
        adapterDatas.value = arrayListOf()
    }

    fun getPermissionData() {
        launch({
            return@launch PermissionI4.get().permission
        }, {
            adapterDatas.value = it
        }
        )
    }

}
