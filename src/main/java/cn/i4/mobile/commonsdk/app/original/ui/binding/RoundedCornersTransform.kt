/*
 * Glide bitmap transformation that center-crops the source to the requested output aspect ratio
 * and paints it with rounded corners, optionally keeping any of the four corners square. transform
 * computes the crop size, scales the radius to that size, draws through a clamped BitmapShader
 * onto a pooled bitmap, then paints plain squares over corners that should stay sharp. equals,
 * hashCode and updateDiskCacheKey all derive from the radius and the four corner flags, so Glide
 * treats instances with equal settings as the same transformation.
 */
package cn.i4.mobile.commonsdk.app.original.ui.binding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import java.security.MessageDigest

class RoundedCornersTransform(
    context: Context?,
    var radius: Float,
    var leftTop: Boolean = true,
    var rightTop: Boolean = true,
    var leftBottom: Boolean = true,
    var rightBottom: Boolean = true
) : Transformation<Bitmap> {

    private val mBitmapPool: BitmapPool
    private val id = javaClass.name
    private val idBytes = id.toByteArray()

    init {
        // A null context throws here, so the constructor needs a non-null one; the pool is fetched
        // once and reused by every transform call.
        mBitmapPool = Glide.get(context!!).bitmapPool
    }

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        val source: Bitmap = resource.get()

        val width: Int
        val height: Int
        // Picks the largest centered region of the source with the output's aspect ratio. Example:
        // source 1000x800 with output 400x200 gives h = 500, which fits, so the crop is 1000x500;
        // with a 1000x400 source, h = 500 is too tall, so the crop becomes 800x400.
        when {
            outWidth > outHeight -> {
                val h = (source.width * (outHeight / outWidth.toFloat())).toInt()
                if (h > source.height) {
                    width = (source.height * (outWidth / outHeight.toFloat())).toInt()
                    height = source.height
                } else {
                    width = source.width
                    height = h
                }
            }
            outWidth < outHeight -> {
                val w = (source.height * (outWidth / outHeight.toFloat())).toInt()
                if (w > source.width) {
                    height = (source.width * (outHeight / outWidth.toFloat())).toInt()
                    width = source.width
                } else {
                    height = source.height
                    width = w
                }
            }
            else -> {
                // Square outputs take the shorter source side for both dimensions.
                width = minOf(source.width, source.height)
                height = width
            }
        }

        // The radius is given in output pixels but drawing happens at crop size; a 500-high crop
        // for a 200-high output turns radius 10 into 25.
        val radius = this.radius * (height / outHeight.toFloat())

        val bitmap = mBitmapPool[width, height, Bitmap.Config.ARGB_8888]

        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Half the trimmed margin on each axis; translating the shader by minus these values
        // centers the crop, e.g. 1000 wide cropped to 800 gives dx = 100.
        val dx = (source.width - width) / 2
        val dy = (source.height - height) / 2

        if (dx != 0 || dy != 0) {
            shader.setLocalMatrix(
                Matrix().apply {
                    setTranslate(-dx.toFloat(), -dy.toFloat())
                }
            )
        }

        paint.shader = shader
        paint.isAntiAlias = true

        val rectF = RectF(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        )
        canvas.drawRoundRect(rectF, radius, radius, paint)
        // Each disabled corner gets a radius-sized square painted with the same shader over the
        // rounded corner, which restores the sharp corner.
        if (!this.leftTop) {
            canvas.drawRect(
                0f,
                0f,
                radius,
                radius,
                paint
            )
        }
        if (!this.rightTop) {
            canvas.drawRect(
                canvas.width - radius,
                0f,
                canvas.width.toFloat(),
                radius,
                paint
            )
        }
        if (!this.leftBottom) {
            canvas.drawRect(
                0f,
                canvas.height - radius,
                radius,
                canvas.height.toFloat(),
                paint
            )
        }
        if (!this.rightBottom) {
            canvas.drawRect(
                canvas.width - radius,
                canvas.height - radius,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                paint
            )
        }
        return BitmapResource.obtain(bitmap, mBitmapPool)!!
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && other.radius == radius &&
            other.leftTop == leftTop && other.rightTop == rightTop &&
            other.leftBottom == leftBottom && other.rightBottom == rightBottom
    }

    override fun hashCode(): Int {
        return listOf(id, radius, leftTop, rightTop, leftBottom, rightBottom).hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        messageDigest.update("$radius$leftTop$rightTop$leftBottom$rightBottom".toByteArray())
    }
}
