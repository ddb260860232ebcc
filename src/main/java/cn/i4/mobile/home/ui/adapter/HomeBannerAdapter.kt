/*
 * Banner pages of the home screen: each BannerBean's image is loaded into the page through Glide.
 */
package cn.i4.mobile.home.ui.adapter

import cn.i4.mobile.home.data.bean.BannerBean
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeBannerAdapter(datas: List<BannerBean>?) : BannerImageAdapter<BannerBean>(datas) {

    override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data.url).into(holder.imageView)
    }
}
