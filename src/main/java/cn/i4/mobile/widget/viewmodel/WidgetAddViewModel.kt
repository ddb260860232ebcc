/*
 * Holds the guide image resource ids for the add-widget screens, plus a battery-optimization
 * whitelist flag that callers reach only through its getter. requestAddWidgetImages appends one of
 * two fixed sets of ids to the list, and getAddWidgetImage reads an id by position and turns it
 * into a Drawable. Appending never clears the list, so calling requestAddWidgetImages twice adds
 * the images again after the first set.
 */
package cn.i4.mobile.widget.viewmodel

import android.graphics.drawable.Drawable
import cn.i4.mobile.widget.R
import com.blankj.utilcode.util.ResourceUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class WidgetAddViewModel : BaseViewModel() {

    //是否处于白名单中
    private val batteryOptimizationSettingSwitch = UnPeekLiveData<Boolean>()

    //主视图图片资源id
    private val addWidgetImages = UnPeekLiveData<MutableList<Int>>().apply { value = mutableListOf() }

    /**
     * 获取电池优化开关
     * @return UnPeekLiveData<Boolean>
     */
    fun getBatteryOptimizationSettingSwitch(): UnPeekLiveData<Boolean> {
        // Returns the LiveData itself, so callers both set and observe the flag. Nothing in this
        // class sets it.
        return batteryOptimizationSettingSwitch
    }

    /**
     * 获取一個添加组件的引导图片
     * @param position Int
     * @return Drawable?
     */
    fun getAddWidgetImage(position: Int): Drawable? {
        // A position at or past the list size returns null instead of throwing. For example, after
        // tag 1 loads six ids, positions 0 to 5 give images and 6 gives null.
        if (addWidgetImages.value == null || addWidgetImages.value!!.size <= position) return null

        return ResourceUtils.getDrawable(addWidgetImages.value!![position])
    }

    /**
     * 模拟获取数据
     */
    fun requestAddWidgetImages(tag:Int) {

        // Tag 1 adds the six tutorial images, and any other value adds the four keep-setting
        // images.
        if(tag == 1){
            addWidgetImages.value?.add(R.drawable.widget_add_tutorials1)
            addWidgetImages.value?.add(R.drawable.widget_add_tutorials2)
            addWidgetImages.value?.add(R.drawable.widget_add_tutorials3)
            addWidgetImages.value?.add(R.drawable.widget_add_tutorials4)
            addWidgetImages.value?.add(R.drawable.widget_add_tutorials5)
            addWidgetImages.value?.add(R.drawable.widget_add_tutorials6)
        }else{
            addWidgetImages.value?.add(R.drawable.widget_keep_setting1)
            addWidgetImages.value?.add(R.drawable.widget_keep_setting2)
            addWidgetImages.value?.add(R.drawable.widget_keep_setting3)
            addWidgetImages.value?.add(R.drawable.widget_keep_setting4)
        }
    }

}
