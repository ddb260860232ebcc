/*
 * Shows a bottom popup with a date wheel whose allowed range depends on selectTimeTag and is set
 * when the popup is created. OK reports the selected year, month and day to the listener and then
 * dismisses; Cancel only dismisses.
 */
package cn.i4.mobile.widget.ui.dialog

import android.content.Context
import cn.i4.mobile.commonsdk.app.ui.dialog.BottomPopupViewBinding
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.databinding.WidgetSelectionTimeDialogBinding
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**选择日期弹窗
 */
class SelectionTimeDialog(context: Context,val selectTimeTag:Int) :
        BottomPopupViewBinding<WidgetSelectionTimeDialogBinding>(context){

    /**
     * Set through setOnDatePickedListener; while it is null, the OK button neither reports a date
     * nor closes the popup.
     */
    private var onDatePickedListener: OnDatePickedListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.widget_selection_time_dialog
    }

    override fun onCreate() {
        // Tag 1 limits picking to future dates, from tomorrow up to 30 years ahead, starting on
        // tomorrow. Any other tag allows 1 Jan 1800 up to today, starting on today.
        if (selectTimeTag == 1){
            mDatabind.widgetSelectionTimeDialogDate.setRange(DateEntity.dayOnFuture(1), DateEntity.yearOnFuture(30), DateEntity.dayOnFuture(1))
        }else{
            mDatabind.widgetSelectionTimeDialogDate.setRange(DateEntity.target(1800, 1, 1), DateEntity.today(), DateEntity.today())
        }
        mDatabind.widgetSelectionTimeDialogDate.setDateFormatter(UnitDateFormatter())
        initEvent()
    }

    fun setOnDatePickedListener(onDatePickedListener: OnDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener
    }

    private fun initEvent() {
        mDatabind.widgetSelectionTimeDialogOk.clickNoRepeat {
            if (onDatePickedListener != null) {
                // Year, month and day are read from the wheel at click time, so the listener gets
                // the selection shown at that moment.
                val year = mDatabind.widgetSelectionTimeDialogDate.selectedYear
                val month = mDatabind.widgetSelectionTimeDialogDate.selectedMonth
                val day = mDatabind.widgetSelectionTimeDialogDate.selectedDay
                onDatePickedListener?.onDatePicked(year, month, day)
                dismiss()
            }
        }
        mDatabind.widgetSelectionTimeDialogCancel.clickNoRepeat {
            dismiss()
        }
    }

}
