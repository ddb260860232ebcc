/*
 * Data binding adapters that show images in image views, mostly through Glide. Each Glide adapter
 * pairs one kind of source (remote URL, local image, local video or PhotoEntity) with its own
 * caching, size and corner settings, and they share one placeholder and error image. loadImage
 * also checks a PhotoEntity's local file, may rewrite its status and saves it through ComDatabase
 * before falling back to the remote URL. loadBlurImageUrl passes the downloaded bitmap to rsBlur,
 * which shrinks it and blurs it with RenderScript before it is shown.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.view.CircleImageView
import cn.i4.mobile.commonsdk.app.utils.CommonUtils

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File

import kotlin.math.roundToInt

/**
 * 描述：通用的自定义注解
 */
object GlideBindingAdapter {

    /**
     * 加载图片(网络)
     */
    @JvmStatic
    @BindingAdapter("loadImageUrl")
    fun loadImageUrl(imageView: AppCompatImageView, url: String?) {
        // Memory and disk caching are both off, so every bind fetches the URL again.
        Glide.with(imageView.context)
            .asBitmap()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .error(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .into(imageView)
    }

    /**
     * 加载图片(网络/本地)
     */
    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(imageView: AppCompatImageView, entity: PhotoEntity) {
        Glide.with(imageView.context)
            .asBitmap()
            .let {
                // The source depends on status and on whether the file exists. With status 0 and
                // photoPath on disk, the local file loads. With status 0 and the file missing,
                // status becomes 2 if photoUrl passes RegexUtils.isURL and otherwise stays 0; the
                // entity is saved either way and photoUrl loads. Any other status loads photoUrl
                // at once.
                if (entity.status == 0) {
                    if (FileUtils.isFileExists(entity.photoPath)) {
                        it.load(entity.photoPath)//本地存在文件-直接加载
                    } else {
                        //本地不存在文件--根据网络地址是否合法更新状态，再加载网络图片
                        if (RegexUtils.isURL(entity.photoUrl)) {
                            // The status is changed on the bound entity itself, so a later bind of
                            // the same object with status 2 skips the file check.
                            entity.status = 2
                        } else {
                            entity.status = 0
                        }
                        // The update is handed to requestLaunch with an empty second block, and
                        // the image load below is issued as soon as that call returns.
                        requestLaunch({
                            ComDatabase.getInstance().photoDao()
                                .update(entity)
                        }, {})
                        it.load(entity.photoUrl)
                    }
                } else {
                    it.load(entity.photoUrl)
                }
            }
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .error(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .into(imageView)
    }

    /**
     * 加载图片(内存优化)
     */
    @JvmStatic
    @BindingAdapter("loadImageMemoryUrl")
    fun loadImageMemoryUrl(imageView: AppCompatImageView, url: String?) {
        // Strings under CommonUtils.downloadWallpaperPath are wrapped as File so that Glide reads
        // them from disk. Anything else, null included, is passed on unchanged. Default caching
        // applies here, unlike in loadImageUrl.
        Glide.with(imageView.context)
            .asBitmap()
            .load(if (url?.startsWith(CommonUtils.downloadWallpaperPath) == true)
                File(url)
            else
                url)
            .placeholder(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .error(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .into(imageView)
    }

    /**
     * 加载图片(本地)
     */
    @JvmStatic
    @BindingAdapter("localImagePath")
    fun localImagePath(imageView: AppCompatImageView, path: String?) {
        val file = FileUtils.getFileByPath(path)
        // The image is decoded to a 200x200 target with both caches off, so each bind reads the
        // file from disk again.
        Glide.with(imageView.context)
            .asDrawable()
            .load(file)
            .override(200, 200)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .error(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .into(imageView)
    }

    /**
     * 加载图片(本地-有圆角)
     */
    @JvmStatic
    @BindingAdapter("localImageCirclePath")
    fun localImageCirclePath(imageView: AppCompatImageView, path: String?) {
        // A null or empty path loads the public_null drawable through the same request, so it also
        // gets the crop and the rounded corners.
        val file = if (path.isNullOrEmpty()) {
            cn.i4.mobile.commonsdk.R.drawable.public_null
        } else {
            // CenterCrop runs before RoundedCornersTransform, so the 4dp corners are cut from the
            // cropped 200x200 image rather than from the full frame.
            File(path)
        }
        //外壁形状
        Glide.with(imageView.context)
            .asDrawable()
            .load(file)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransform(
                            imageView.context,
                            SizeUtils.dp2px(4f).toFloat()
                        )
                    )
                    .override(200, 200)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
                    .error(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            )
            .into(imageView)
    }

    /**
     * 图片设置圆角
     */
    @JvmStatic
    @BindingAdapter("loadShapePath")
    fun loadShapePath(imageView: AppCompatImageView, filePath: String) {
        // CenterCrop comes before Glide's RoundedCorners. RESOURCE caching stores only the
        // transformed result on disk, so a repeat bind of the same path can reuse the rounded
        // image.
        Glide.with(imageView.context)
            .asBitmap()
            .load(File(filePath))
            //外壁形状
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(ConvertUtils.dp2px(4f))
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)           //只缓存处理后的图片
            .placeholder(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .error(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .into(imageView)
    }

    /**
     * 加载图片（将圆形图片加载显示）
     */
    @JvmStatic
    @BindingAdapter("loadFilletDrawable")
    fun loadFilletDrawable(circleImageView: CircleImageView, bitmap: Bitmap?) {
        // A null bitmap leaves the view's current image in place.
        bitmap?.let {
            circleImageView.setImageBitmap(bitmap)
        }
    }

    /**
     * 加载图片（将圆形图片加载显示）
     */
    @JvmStatic
    @BindingAdapter("loadDrawable")
    fun loadDrawable(circleImageView: AppCompatImageView, drawable: Drawable?) {
        // As in loadFilletDrawable, a null drawable changes nothing.
        drawable?.let {
            circleImageView.setImageDrawable(drawable)
        }
    }

    /**
     * 加载图片，使用本地缓存
     */
    @JvmStatic
    @BindingAdapter("loadImageUrlUseCache")
    fun loadImageUrlUseCache(imageView: AppCompatImageView, url: String?) {
        // Glide's default memory and disk caching stay on, so a repeated URL can be served from
        // cache.
        Glide.with(imageView.context)
            .asBitmap()
            .load(url)
            .placeholder(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .error(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .into(imageView)
    }

    /**
     * 加载视频
     */
    @JvmStatic
    @BindingAdapter("localVideoPath")
    fun localVideoPath(imageView: AppCompatImageView, path: String?) {
        // The path becomes a file Uri, so Glide decodes a frame from the local video; a null path
        // gives a null model. The decoded result is cached on disk.
        Glide.with(imageView.context)
            .load(path?.let { Uri.fromFile(File(it)) })
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .error(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .into(imageView)
    }

    /**
     * 加载视频(内部使用圆角)
     */
    @JvmStatic
    @BindingAdapter("localVideoPathCircle")
    fun localVideoPathCircle(imageView: AppCompatImageView, path: String?) {
        // A null or empty path sets public_null directly and starts no Glide request. Otherwise
        // the video frame gets the same crop, 4dp corners and 200x200 size as
        // localImageCirclePath, but with caching on.
        if (path.isNullOrEmpty()) {
            imageView.setImageResource(cn.i4.mobile.commonsdk.R.drawable.public_null)
        } else {
            Glide.with(imageView.context)
                .load(Uri.fromFile(File(path)))
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransform(
                                imageView.context,
                                SizeUtils.dp2px(4f).toFloat()
                            )
                        )
                        .override(200, 200)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
                        .error(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
                )
                .into(imageView)
        }
    }

    /**
     * 模糊图片
     */
    @JvmStatic
    @BindingAdapter("loadBlurImageUrl")
    fun loadBlurImageUrl(imageView: AppCompatImageView, url: String?) {
        // Both caches are off, and the custom target replaces the default onResourceReady. The
        // sharp bitmap is therefore never shown; only the rsBlur result reaches the view.
        Glide.with(imageView.context)
            .asBitmap()
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .error(cn.i4.mobile.commonsdk.R.mipmap.ic_image_place)
            .into(object : BitmapImageViewTarget(imageView) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // A radius of 24 stays within ScriptIntrinsicBlur's limit of 25.
                    imageView.setImageBitmap(
                        rsBlur(
                            resource,
                            24,
                            8f
                        )
                    )
                }
            })
    }

    /**
     * @param source      原图
     * @param radius      模糊半径
     * @param scale       缩放倍数
     * @return 模糊后的图片
     */
    @JvmStatic
    fun rsBlur(source: Bitmap, radius: Int, scale: Float): Bitmap {
        // The image is shrunk first: a 1080x1920 source with scale 8 becomes 135x240. The blur
        // then runs on 1/64 of the pixels, and it spreads eight times wider once the result is
        // stretched back to the view. Each side is rounded to the nearest whole number, so a side
        // of 3 px or less rounds to 0.
        var inputBmp: Bitmap = Bitmap.createScaledBitmap(
            source,
            (source.width / scale).roundToInt(),
            (source.height / scale).roundToInt(),
            false
        )

        val rs = RenderScript.create(Utils.getApp())
        // Output takes input's type, so it has the scaled bitmap's size and can be copied straight
        // back into inputBmp.
        val input = Allocation.createFromBitmap(rs, inputBmp) //分配内存
        val output = Allocation.createTyped(rs, input.type) //分配内存
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

        scriptIntrinsicBlur.setInput(input)
        scriptIntrinsicBlur.setRadius(radius.toFloat())
        scriptIntrinsicBlur.forEach(output)
        output.copyTo(inputBmp)
        // The RenderScript context is destroyed only after copyTo has read output. The returned
        // bitmap is the scaled copy, not source.
        rs.destroy()
        return inputBmp
    }
}
