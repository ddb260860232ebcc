/*
 * Lets layouts attach an OnPinEnteredListener to a PinEntryEditText through the
 * inputCompleteObserver attribute; a null listener leaves any listener already set untouched.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding

import androidx.databinding.BindingAdapter

import cn.i4.mobile.commonsdk.app.view.edit.PinEntryEditText

/**
 * 描述：小密匙输入框自定义注解
 */
object EditTextBindingAdapter {
    @JvmStatic
    @BindingAdapter("inputCompleteObserver", requireAll = false)
    fun inputCompleteObserver(
        pinEntryEditText: PinEntryEditText,
        listener: PinEntryEditText.OnPinEnteredListener?
    ) {
        listener?.let {
            pinEntryEditText.setOnPinEnteredListener(listener)
        }
    }
}
