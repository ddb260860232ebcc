/*
 * Two static helpers turn drawable resources into something that can be shown. One builds a vector
 * drawable through the app-wide context from Utils.getApp(), tints it and puts it on an ImageView.
 * The other draws any drawable into a new bitmap through the caller's context.
 */
package cn.i4.mobile.commonsdk.app.utils.svg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import cn.i4.mobile.commonsdk.app.original.utils.Utils

class SvgUtils {

    companion object {

        //动态修改SVG颜色
        @JvmStatic
        fun changeSvgColor(imageView: ImageView, drawable: Int, color: Int) {
            // VectorDrawableCompat.create can return null when the resource cannot be inflated as
            // a vector; in that case the ImageView is left unchanged.
            val drawableCompat =
                VectorDrawableCompat.create(
                    Utils.getApp().resources,
                    drawable,
                    Utils.getApp().theme
                )
            if (drawableCompat != null) {
                // color is a color resource id, not a packed color value; it is resolved through
                // the ImageView's resources, and setTint applies it to the whole drawable.
                drawableCompat.setTint(imageView.resources.getColor(color))
                imageView.setImageDrawable(drawableCompat)
            }
        }

        /**
         * 矢量图转Bitmap: the vector drawable drawn at its own size.
         */
        @JvmStatic
        fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
            val drawable = AppCompatResources.getDrawable(context, drawableId)!!
            // The drawable must report a positive intrinsic size, because createBitmap rejects
            // zero or negative dimensions; a vector declared at 24dp becomes a bitmap of that size
            // in pixels.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Bounds must be set before draw, or the drawable paints into an empty rectangle and
            // the bitmap stays transparent.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

    }
}
