/*
 * Loads the stored widget data for one app widget id, resets the streak when the last check-in is
 * too old, and records new check-ins. performClocking changes the entity that getLocalData
 * published. If nothing was loaded, it saves nothing but still republishes null and sets
 * checkInStatus to true.
 */
package cn.i4.mobile.widget.viewmodel

import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.room.database.WidgetDatabase
import cn.i4.mobile.widget.data.room.entity.WidgetDataEntity
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch

/**
 * 功能：打卡打包项模板数据交互类
 */
class UseClockingViewModel : BaseViewModel() {
    //打卡打包项布局的数据
    val widgetDataEntity = UnPeekLiveData<WidgetDataEntity>()
    //打卡是否完成
    val checkInStatus = UnPeekLiveData<Boolean>()

    fun getLocalData(mAppWidgetId: Int){
        launch({
            WidgetDatabase.getInstance().widgetDataDao().findByAppWidgetId(mAppWidgetId)
        },{
            // A missing row only shows a toast, and widgetDataEntity keeps its previous value.
            if (it != null) {
                /**** 处理打卡推迟的问题 */
                countCheckInDays(it)

                widgetDataEntity.value = it
            } else {
                ToastUtils.showLong(R.string.widget_not_data)
            }
        })
    }

    /**
     * 计算打卡推迟的天数，超过一天则清空连续打卡天数
     */
    private fun countCheckInDays(entity: WidgetDataEntity) {
        //计算打卡时间与现在时间的天数
        val timeSpanByNow = TimeUtils.getTimeSpanByNow(entity.checkInTime, TimeConstants.DAY)

        // Only a gap of more than one day resets the streak (a past check-in gives a negative
        // span). The reset is made in memory here and is saved by the next check-in's update.
        if (timeSpanByNow < -1L) entity.inARowDays = 0
    }

    /**
     * 点击打卡
     */
    fun performClocking(){
        launch({
            widgetDataEntity.value?.let {
                // checkDays is stored as text, so it is parsed, incremented and written back; for
                // example, "4" becomes "5".
                it.checkDays = "${(it.checkDays.toInt() + 1)}"
                it.checkInTime = TimeUtils.getNowMills()
                it.inARowDays = it.inARowDays + 1
                // Keeps the record streak in step with the current one. For example, inARowDays 6
                // with highest 6 becomes 7 and 7.
                if (it.inARowDays > it.highestInARowDays){
                    it.highestInARowDays = it.inARowDays
                }
                WidgetDatabase.getInstance().widgetDataDao().update(it)
            }

            // Returns the same changed instance, or null. Setting it again in the callback
            // notifies observers.
            widgetDataEntity.value
        },{
            widgetDataEntity.value = it

            checkInStatus.value = true
        })
    }
}
