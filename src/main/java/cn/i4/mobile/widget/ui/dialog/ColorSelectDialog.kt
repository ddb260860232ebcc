/*
 * Shows a centered popup with a color picker, and wires its alpha and brightness sliders in when
 * the popup is created. Cancel and OK both dismiss the popup first and then call the optional
 * listener. Only OK passes a value, which is the picker's current color envelope.
 */
package cn.i4.mobile.widget.ui.dialog

import android.content.Context
import cn.i4.mobile.commonsdk.app.ui.dialog.CenterPopupViewBinding
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.databinding.WidgetColorSelectDialogBinding
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**选择颜色弹窗
 */
class ColorSelectDialog(context: Context) :
        CenterPopupViewBinding<WidgetColorSelectDialogBinding>(context) {

    /**
     * Optional; when null, both buttons still dismiss the popup but no one is notified.
     */
    var onClickBottomListener: OnClickBottomListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.widget_color_select_dialog
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
    }

    private fun initView() {
        // Both sliders are bound to the same picker, so the envelope read on OK combines hue,
        // alpha and brightness.
        mDatabind.widgetColorSelectDialogColorPickerView.attachAlphaSlider(mDatabind.widgetColorSelectDialogAlphaSlideBar)
        mDatabind.widgetColorSelectDialogColorPickerView.attachBrightnessSlider(mDatabind.widgetColorSelectDialogBrightnessSlideBar)
        mDatabind.widgetColorSelectDialogColorPickerView.preferenceName = "ColorSelectDialog"
        // Color changes are not acted on while dragging; the chosen value is read from
        // colorEnvelope only when OK is clicked.
        mDatabind.widgetColorSelectDialogColorPickerView.setColorListener(ColorEnvelopeListener { _, _ -> })

    }

    private fun initEvent() {
        mDatabind.widgetColorSelectDialogCancel.clickNoRepeat {
            dismiss()
            onClickBottomListener?.onNegtiveClick()
        }
        mDatabind.widgetColorSelectDialogOk.clickNoRepeat {
            dismiss()
            onClickBottomListener?.onPositiveClick(mDatabind.widgetColorSelectDialogColorPickerView.colorEnvelope)
        }
    }

    //初始化颜色
    fun setInitialColor(color: Int) {
        mDatabind.widgetColorSelectDialogColorPickerView.setInitialColor(color)
    }

    interface OnClickBottomListener {
        fun onNegtiveClick()
        fun onPositiveClick(colorEnvelope: ColorEnvelope)
    }
}
