/*
 * List row for a multi-type adapter that carries only its view type.
 */
package cn.i4.mobile.widget.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WidgetDesktopStyleBean(
    override val itemType: Int
) : MultiItemEntity
