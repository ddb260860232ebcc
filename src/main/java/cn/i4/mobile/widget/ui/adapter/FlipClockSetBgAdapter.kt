/*
 * Binds a background list with a header row (type 7) and image rows (type 8), and fills only the
 * type 8 rows: each one shows its marker when select is true and loads item.bg through
 * GlideEngine.
 */
package cn.i4.mobile.widget.ui.adapter

import cn.i4.mobile.commonsdk.app.utils.picture.GlideEngine
import cn.i4.mobile.widget.R
import cn.i4.mobile.widget.data.bean.FlipClockSetBgBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 * @ProjectName:    widget
 * @Description:   翻牌时钟背景列表
 */
class FlipClockSetBgAdapter : BaseMultiItemQuickAdapter<FlipClockSetBgBean, BaseViewHolder>() {
    init {
        addItemType(7, R.layout.widget_flip_clock_set_bg_head)
        addItemType(8, R.layout.widget_flip_clock_set_bg_item)
    }

    override fun convert(holder: BaseViewHolder, item: FlipClockSetBgBean) {
        if (item.itemType == 8) {
            holder.setGone(R.id.widget_flip_clock_set_bg_item_sel, !item.select)

            // If createGlideEngine returns null, the image is skipped, but the marker has already
            // been set.
            val engine = GlideEngine.createGlideEngine()
            engine?.loadBgImage(context, item.bg, holder.getView(R.id.widget_flip_clock_set_bg_item_iv), true)
        }
    }
}
