/*
 * Data-binding adapter that lets a layout attach a checked-change listener to a RadioButton
 * through the OnCheckBox attribute.
 */
package cn.i4.transfer.ui.binding

import android.widget.CompoundButton
import android.widget.RadioButton

import androidx.databinding.BindingAdapter

object CheckBoxAdapter {
    @BindingAdapter(value = ["OnCheckBox"])
    @JvmStatic
    fun onCheckBox(
        check: RadioButton,
        listener: CompoundButton.OnCheckedChangeListener
    ) {
        check.setOnCheckedChangeListener(listener)
    }
}
