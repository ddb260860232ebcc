/*
 * Shows feedback image tiles from a list of ImagePath entries. An entry flagged add shows a fixed
 * add icon and hides its delete button; any other entry loads its imagePath through Glide and
 * shows the delete button. Taps go to the activity's ProxyClick.
 */
package cn.i4.mobile.my.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import cn.i4.mobile.my.R
import cn.i4.mobile.my.ui.activity.MyFeedbackActivity
import cn.i4.mobile.my.ui.data.bean.ImagePath
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyFeedbackSelectImageAdapter(val proxyClick: MyFeedbackActivity.ProxyClick) : BaseQuickAdapter<ImagePath, BaseViewHolder>(R.layout.my_feedback_activity_item) {

    override fun convert(helper: BaseViewHolder, item: ImagePath) {
        if (item.add) {
            helper.itemView.findViewById<AppCompatImageView>(R.id.my_feedback_activity_item_iv)?.setImageResource(R.drawable.my_svg_feedback_add)
            helper.itemView.findViewById<AppCompatImageView>(R.id.my_feedback_activity_item_del)?.visibility = View.INVISIBLE
        } else {
            //提交有个叉
            Glide.with(context).load(item.imagePath).into(helper.itemView.findViewById<AppCompatImageView>(R.id.my_feedback_activity_item_iv))
            helper.itemView.findViewById<AppCompatImageView>(R.id.my_feedback_activity_item_del)?.visibility = View.VISIBLE
        }
        // Listeners are set again on every bind because holders are reused. The captured item
        // decides whether an image tap counts, so only the add tile calls itemAddClick.
        helper.itemView.findViewById<AppCompatImageView>(R.id.my_feedback_activity_item_iv)?.setOnClickListener {
            if (item.add) {
                proxyClick.itemAddClick()
            }
        }
        helper.itemView.findViewById<AppCompatImageView>(R.id.my_feedback_activity_item_del)?.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it matches the row's
            // place after earlier removals.
            proxyClick.itemDelClick(helper.bindingAdapterPosition)
        }
    }
}
