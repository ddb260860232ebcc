package cn.i4.mobile.commonsdk.app.utils.picture

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.engine.ImageEngine

/**
 * The picture selector's image loader, over Glide; also loads backgrounds (a path, a URL or a
 * resource id) into image views, optionally with rounded corners.
 */
class GlideEngine private constructor() : ImageEngine {

    fun loadBgImage(context: Context, url: Any?, imageView: ImageView, round: Boolean = false) {
        val request = Glide.with(context).load(url)
        if (round) {
            request.transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f))).into(imageView)
        } else {
            request.centerCrop().into(imageView)
        }
    }

    companion object {
        private val instance = GlideEngine()

        @JvmStatic
        fun createGlideEngine(): GlideEngine? = instance
    }
}
