/*
 * Loads a font resource and writes it by reflection into Typeface's static MONOSPACE field. Text
 * that resolves that typeface afterwards is drawn with the loaded font.
 */
package cn.i4.mobile.commonsdk.app.original.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger

// 设置整体app的字体
object FontUtils {
    /**
     * fontStyle is a font resource id passed to ResourcesCompat.getFont.
     */
    fun replaceSystemDefaultFont(context: Context, fontStyle: Int) {
        replaceTypefaceField(
                "MONOSPACE",
                ResourcesCompat.getFont(context, fontStyle)
        )
    }

    private fun replaceTypefaceField(fieldName: String, value: Any?) {
        try {
            //我们都知道，在Java中，修饰符private只能让类内可见，外部类如果想要访问私有变量，就必须要使用反射才可以。
            val field = Typeface::class.java.getDeclaredField(fieldName)
            field.isAccessible = true
            // The receiver is null because the field is static. Failures are only logged, and the
            // previous typeface stays in place.
            field.set(null, value)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            Logger.d("change font >>>> $e")
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            Logger.d("change font >>>> $e")
        }
    }
}
