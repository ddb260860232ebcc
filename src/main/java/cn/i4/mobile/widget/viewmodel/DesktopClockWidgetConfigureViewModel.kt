/*
 * Holds the editable state of one home-screen widget while its configure screen is open. It either
 * loads the stored record for the widget id or builds a new one, then writes it back to the Room
 * database on save. Setters change the entity inside widgetDataEntity in place, reassign it to
 * re-emit to observers, and post a flag on needUpData so the preview pages refresh.
 * generateFragmentData fills the pager list with one configure page per style code. getLocalData
 * has to deliver an entity first, because every setter skips its change while the value is null.
 */
package cn.i4.mobile.widget.viewmodel

import androidx.fragment.app.Fragment
import cn.i4.mobile.widget.appWidget.fragment.WidgetConfigureFragment
import cn.i4.mobile.widget.data.room.database.WidgetDatabase
import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity
import cn.i4.mobile.widget.utils.WidgetCommon
import cn.i4.mobile.widget.utils.WidgetDataUtils
import com.blankj.utilcode.util.TimeUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

//桌面小部件配置相关ViewModel
class DesktopClockWidgetConfigureViewModel : BaseViewModel() {
    val widgetDataEntity = UnPeekLiveData<WidgetDataEntity>() //小部件配置信息
    /**
     * Compared with checkDays on save to decide whether check-in progress is reset; this class
     * only reads it and never sets it.
     */
    var oldCheckInDays: String? = null //旧打卡日信息
    var needUpData: UnPeekLiveData<Boolean> = UnPeekLiveData() //是否需要更新预览界面
    val fragments:MutableList<Fragment> = ArrayList() //viewpager所需fragment列表
    var isEdit: UnPeekLiveData<Boolean> = UnPeekLiveData() //是否为编辑模式

    /**
     * 获取本地数据
     */
    fun getLocalData(mAppWidgetId:Int,mAppWidgetType:Int,mAppWidgetSize:Int) {
        // The first block does the lookup and the second receives its result. With no stored
        // record, a new entity carries the given id, type and size and isEdit stays unset; a found
        // record also switches on edit mode.
        launch (
            {//执行代码
                WidgetDatabase.getInstance().widgetDataDao().findByAppWidgetId(mAppWidgetId)
            },{//成功回调
                widgetDataEntity.value = if (it == null) {
                    WidgetDataEntity().apply {
                        appWidgetId = mAppWidgetId
                        appWidgetType = mAppWidgetType
                        appWidgetSize = mAppWidgetSize
                    }
                } else {
                    isEdit.value = true
                    it
                }
            }
        )
    }

    /**
     * 保存数据
     */
    fun saveWidgetDataEntity(success: () -> Unit = {}) {
        launch({
            widgetDataEntity.value?.apply {
                creationTime = TimeUtils.getNowMills()
                //判断是否更改了选中天数信息，更改了则直接删除之前打卡信息
                if (isEdit.value == true){
                    if (appWidgetType == WidgetCommon.Widget.UsedClocking){
                        if (oldCheckInDays != checkDays){
                            widgetDataEntity.value?.checkInTime = 0
                            widgetDataEntity.value?.inARowDays = 0
                        }
                    }
                }
            }?.let {
                WidgetDatabase.getInstance().widgetDataDao().insertAll(it)
            }
        }, {
            success()
        })
    }

    /**
     * 管理界面分页fragment
     */
    fun generateFragmentData(typeSize: Int,mAppWidgetType:Int) {
        // Pages are appended and never cleared here, so a second call adds a duplicate set, and an
        // unlisted type adds none.
        when(mAppWidgetType) {
            //时钟
            WidgetCommon.Widget.DesktopClock->{
                generateClockData(typeSize)
            }
            //打卡
            WidgetCommon.Widget.UsedClocking->{
                generateUseClockData(typeSize)
            }
            //倒计时
            WidgetCommon.Widget.Countdown->{
                generateCountdownData(typeSize)
            }
            //计数
            WidgetCommon.Widget.Count->{
                generateCountData(typeSize)
            }
        }
    }

    /**
     * 生成时钟数据
     */
    private fun generateClockData(typeSize: Int) {
        // The second argument is the style code for that page; each widget type uses its own
        // range: 1–2, 101–112, 1001–1004 and 10001–10002.
        fragments.add(WidgetConfigureFragment(typeSize,1))
        fragments.add(WidgetConfigureFragment(typeSize,2))
    }

    /**
     * 生成打卡数据
     * 当前与类型相同
     */
    private fun generateUseClockData(typeSize:Int) {
        fragments.add(WidgetConfigureFragment(typeSize, 101))
        fragments.add(WidgetConfigureFragment(typeSize, 102))
        fragments.add(WidgetConfigureFragment(typeSize, 103))
        fragments.add(WidgetConfigureFragment(typeSize, 104))
        fragments.add(WidgetConfigureFragment(typeSize, 105))
        fragments.add(WidgetConfigureFragment(typeSize, 106))
        fragments.add(WidgetConfigureFragment(typeSize, 107))
        fragments.add(WidgetConfigureFragment(typeSize, 108))
        fragments.add(WidgetConfigureFragment(typeSize, 109))
        fragments.add(WidgetConfigureFragment(typeSize, 110))
        fragments.add(WidgetConfigureFragment(typeSize, 111))
        fragments.add(WidgetConfigureFragment(typeSize, 112))
    }

    /**
     * 生成倒计时数据
     */
    private fun generateCountdownData(typeSize: Int) {
        fragments.add(WidgetConfigureFragment(typeSize, 1001))
        fragments.add(WidgetConfigureFragment(typeSize, 1002))
        fragments.add(WidgetConfigureFragment(typeSize, 1003))
        fragments.add(WidgetConfigureFragment(typeSize, 1004))
    }

    /**
     * 生成计数数据
     */
    private fun generateCountData(typeSize: Int) {
        fragments.add(WidgetConfigureFragment(typeSize, 10001))
        fragments.add(WidgetConfigureFragment(typeSize, 10002))
    }

    /**
     * 通知视图更新
     */
    fun notifyViewUpdate() {
        // Reassigning the same object makes observers fire again after in-place edits, which a
        // plain field change would not do.
        widgetDataEntity.value = widgetDataEntity.value
    }

    /**
     * 切换移除图标
     */
    fun changeRemoveIcon() {
        widgetDataEntity.value?.let {
            // A null flag counts as false, so the first toggle sets it to true.
            it.removeIcon = !(widgetDataEntity.value?.removeIcon ?: false)
        }
        notifyViewUpdate()
        upDataFragmentData()
    }

    /**
     * 更新分页fragment数据
     * tag 是否需要清除缓存
     */
    fun upDataFragmentData(tag:Boolean = false) {
        // Only changeBackgroundPicture passes true, asking pages to drop cached content; every
        // other change posts false.
        needUpData.value = tag
    }

    /**
     * 设置结束日期(selectTimeTag为1)或开始日期
     */
    fun setSelectDate(selectTimeTag:Int, date:String) {
        // Tag 1 sets the end date and any other value sets the start date.
        if (selectTimeTag == 1) {
            widgetDataEntity.value?.endDate = date
        }else {
            widgetDataEntity.value?.startDate = date
        }
        notifyViewUpdate()
        upDataFragmentData()
    }

    /**
     * 通过viewpager位置获取对应fragment数据
     */
    fun getSelectFragmentData(typeStyle:Int) {

        widgetDataEntity.value?.appWidgetStyle = typeStyle
        //如果不存在名称则设置名称
        if (widgetDataEntity.value?.name.isNullOrEmpty()) {
            widgetDataEntity.value?.apply {
                name = WidgetDataUtils.INSTANCE.getWidgetDefaultName(typeStyle)
            }
            notifyViewUpdate()
        }
        //如果不存在字体颜色则设置默认字体颜色
        if (widgetDataEntity.value?.fontColor == null) {
            widgetDataEntity.value?.apply {
                fontColor = WidgetDataUtils.INSTANCE.getUseClockColor(typeStyle)
            }
            notifyViewUpdate()
        }
    }

    /**
     * 修改名称
     */
    fun changeName(name:String) {
        widgetDataEntity.value?.name = name
        upDataFragmentData()
    }

    /**
     * 修改天数限定
     */
    fun changeDays(days:String) {
        // Trimmed so surrounding spaces don't make the save-time comparison with oldCheckInDays
        // see a change.
        widgetDataEntity.value?.checkDays = days.trim()
        upDataFragmentData()
    }

    /**
     * 修改背景图片
     */
    fun changeBackgroundPicture(cutPath:String?) {
        // A null or empty path leaves the current background untouched and sends no refresh.
        if (cutPath.isNullOrEmpty()) return
        widgetDataEntity.value?.backgroundPath = cutPath
        upDataFragmentData(true)
    }
}
