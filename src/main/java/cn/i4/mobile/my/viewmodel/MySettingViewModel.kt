/*
 * Backs the settings screen with a notification on/off flag, kept in Hawk under
 * "notificationSettings", and a formatted cache-size string. The flag is read once when the view
 * model is built and written back on every toggle. Clearing the cache runs through launch, then
 * shows a toast and recomputes the size so the string matches the emptied cache.
 */
package cn.i4.mobile.my.viewmodel

import cn.i4.mobile.commonsdk.app.ext.clearAllCache
import cn.i4.mobile.commonsdk.app.ext.getTotalCacheSize
import cn.i4.mobile.my.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.orhanobut.hawk.Hawk
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

class MySettingViewModel : BaseViewModel() {
    val onOffNotifications = UnPeekLiveData<Boolean>()

    val cacheSize: UnPeekLiveData<String> = UnPeekLiveData()

    init {
        onOffNotifications.value = Hawk.get("notificationSettings", false)
    }

    /**
     * 打开/关闭 消息通知
     */
    fun setOnOffNotifications() {
        // A null value counts as off, so the first toggle from an unset flag turns notifications
        // on.
        onOffNotifications.value = !(onOffNotifications.value ?: false)
        Hawk.put("notificationSettings", onOffNotifications.value)
    }

    /**
     * 缓存大小
     */
    @JvmName("loadCacheSize")
    fun getCacheSize() {
        val totalCacheSize = getTotalCacheSize()
        LogUtils.e("aaa", "缓存大小==${totalCacheSize}")
        // The first two elements of getTotalCacheSize's result fill the two placeholders of the
        // my_clear_cache string.
        cacheSize.value =
            String.format(StringUtils.getString(R.string.my_clear_cache), totalCacheSize[0],totalCacheSize[1])
    }

    /**
     * 清除所有的缓存
     */
    fun clearAllCaches() {
        launch({
            clearAllCache()
        }, {
            ToastUtils.showShort(R.string.my_cache_cleaned_successfully)
            getCacheSize()
        })
    }

}
