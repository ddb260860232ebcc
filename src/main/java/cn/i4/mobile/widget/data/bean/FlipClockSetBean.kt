/*
 * List row for a multi-type adapter carrying temperature text, a weather code, an optional
 * background and selection state.
 */
package cn.i4.mobile.widget.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FlipClockSetBean(
    override val itemType: Int,
    var temperature:String = "25",
    var weather:Int = 0,
    var bg:String? = null,
    var select:Boolean = false
) : MultiItemEntity
