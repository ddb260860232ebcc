/*
 * List row for a multi-type adapter holding an optional background string and a selection flag.
 */
package cn.i4.mobile.widget.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FlipClockSetBgBean(
    override val itemType: Int,
    var bg: String? = null,
    var select: Boolean = false
) : MultiItemEntity
