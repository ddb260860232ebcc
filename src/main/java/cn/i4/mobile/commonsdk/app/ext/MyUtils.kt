/*
 * Gathers app-wide helpers: ARouter navigation by path, string-keyed LiveEventBus posting and
 * observing, view lookup by resource name, and exception-swallowing wrappers. Number formatters
 * return a value and unit pair, and second2TimeSpan trims zeros through deleteRMBZero. Cache
 * handling walks the internal cache and, when storage is mounted, the external one, sizing it with
 * getFolderSize and removing it with deleteDir. The functions keep no state beyond the application
 * from Utils.getApp().
 */
package cn.i4.mobile.commonsdk.app.ext

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import cn.i4.mobile.commonsdk.R

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus

import java.io.File
import java.math.BigDecimal
import java.util.Locale

/**
 * 类似navigation()方法，不需要传入name
 */
fun String.navigation() = ARouter.getInstance().build(this).navigation()

/**
 * Same route lookup, but ARouter starts the target from the given context.
 */
fun navigation(context: Context, path: String) = ARouter.getInstance().build(path).navigation(context)

/**
 * Spans the whole hint text from resource res at size, read as dp because of the true flag, so the
 * hint size changes without touching the typed text size.
 */
fun setViewHintSize(context: Context?, size: Int, v: TextView, res: Int) {
    val strText = Utils.getApp().resources.getString(res)
    val ss = SpannableString(strText)
    val ass = AbsoluteSizeSpan(size, true)//dp
    ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    v.setHint(SpannedString(ss))
}

/**
 * 发送一条 LiveEventBus 消息
 *
 * @param T
 * @param target 消息的 key
 * @param value 发送的消息
 * @param isStick 是否为粘性的
 */
fun <T> addEventLiveData(target: String, value: T, isStick: Boolean = false) {
    // Posts value on the channel keyed by target, reaching observers registered there with
    // addEventLiveData or addEventLiveDataForever.
    LiveEventBus.get<T>(target).post(value)
}

/**
 * 监听一条 LiveEventBus 消息
 *
 * @param T
 * @param target 消息的 key
 * @param owner observe 绑的有生命周期的对象
 * @param observes 监听
 * @param isStick 是否为粘性的
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Any.addEventLiveData(
        target: String,
        owner: LifecycleOwner,
        observes: Observer<in T>,
        isStick: Boolean = false
) {

    // The channel is untyped, so the observer is cast to Observer<Any> and must expect what is
    // posted on target; sticky observing also receives the last value posted before registration.
    isStick.let {
        when (it) {
            true -> LiveEventBus.get<Any>(target).observeSticky(owner, observes as Observer<Any>)
            false -> LiveEventBus.get<Any>(target).observe(owner, observes as Observer<Any>)
        }
    }
}

/**
 * 与 addEventLiveData 方法一直代码
 * 无生命周期感应(此方法需要 手动 取消监听)
 *
 * @removeEventLiveDataForever removeEventLiveDataForever 在生命周期结束后 ，调用这个方法
 * @param T
 * @param target 消息的 key
 * @param observes 监听
 * @param isStick 是否为粘性的
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Any.addEventLiveDataForever(
        target: String,
        observes: Observer<in T>,
        isStick: Boolean = false
) {
    // This has no lifecycle, so the observer stays until removeEventLiveDataForever gets the same
    // target and the same observer instance.
    isStick.let {
        when (it) {
            true -> LiveEventBus.get<Any>(target).observeStickyForever(observes as Observer<Any>)
            false -> LiveEventBus.get<Any>(target).observeForever(observes as Observer<Any>)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Any.removeEventLiveDataForever(
        target: String,
        observes: Observer<in T>
) {
    LiveEventBus.get<Any>(target).removeObserver(observes as Observer<Any>)
}

/**
 * 以名查找
 */
fun findViewByName(context: Context, view: View, viewName: String?): View? {
    // Resolves viewName as an id in context's package, then searches below view; the Activity
    // overload searches the whole window instead.
    return view.findViewById(Utils.getApp().resources.getIdentifier(viewName, "id", context.packageName))
}

fun Any.findViewByName(context: Context, activity: Activity, viewName: String?): View? {
    return activity.findViewById(Utils.getApp().resources.getIdentifier(viewName, "id", context.packageName))
}

fun Any.tryCatchError(result: () -> Unit, error: (Exception) -> Unit) {
    // Only Exception subclasses reach error; an Error thrown by result propagates to the caller.
    try {
        result()
    } catch (e: java.lang.Exception) {
        error(e)
    }
}

fun Any.tryCatch(result: () -> Unit) {
    // Exceptions are logged at debug level and dropped.
    try {
        result()
    } catch (e: java.lang.Exception) {
        LogUtils.d("tryCat error >> $e")
    }
}

/**
 * # 字节数转换为合适的大小
 *
 * @param byteSize 字节数
 * @param precision 保留的小数位数
 * @return List{数值, 单位} 自动匹配单位
 */
fun byte2FitMemorySize(byteSize: Long, precision: Int): List<String> {
    require(precision >= 0) { "precision shouldn't be less than zero!" }
    if (byteSize < 0) throw IllegalArgumentException("byteSize shouldn't be less than zero!")
    // Units step by 1024 and each branch divides by its range's lower bound: 1536 with precision 2
    // gives 1.50 and KB, and anything from 1024 GB up stays in GB.
    val list: MutableList<String> = ArrayList()
    if (byteSize < 1024) {
        list.add(String.format("%." + precision + "f", byteSize.toDouble()))
        list.add("B")
    } else if (byteSize < 1048576) {
        list.add(String.format("%." + precision + "f", byteSize.toDouble() / 1024))
        list.add("KB")
    } else if (byteSize < 1073741824) {
        list.add(String.format("%." + precision + "f", byteSize.toDouble() / 1048576))
        list.add("MB")
    } else {
        list.add(String.format("%." + precision + "f", byteSize.toDouble() / 1073741824))
        list.add("GB")
    }
    return list
}

// Double 版的 byte2FitMemorySize
fun byte2FitMemorySize2(byteSize: Double, precision: Int): List<String> {
    require(precision >= 0) { "precision shouldn't be less than zero!" }
    if (byteSize < 0) throw IllegalArgumentException("byteSize shouldn't be less than zero!")
    // Same thresholds computed in Double, so 512.5 with precision 2 gives 512.50 and B.
    val KB: Double = 1024.0
    val MB: Double = KB * KB
    val GB: Double = MB * KB
    val list: MutableList<String> = ArrayList()
    if (byteSize < KB) {
        list.add(String.format("%." + precision + "f", byteSize))
        list.add("B")
    } else if (byteSize < MB) {
        list.add(String.format("%." + precision + "f", byteSize / KB))
        list.add("KB")
    } else if (byteSize < GB) {
        list.add(String.format("%." + precision + "f", byteSize / MB))
        list.add("MB")
    } else {
        list.add(String.format("%." + precision + "f", byteSize / GB))
        list.add("GB")
    }
    return list
}

/**
 *
 * ### 去掉无效的0 和 下面的小数点
 * @param s
 * @return
 */
fun deleteRMBZero(s: String): String {
    var s = s
    // Only a dot after the first character triggers trimming, so 100 keeps its zeros; trailing
    // zeros go first, then a dangling dot, so 2.50 becomes 2.5 and 3.00 becomes 3.
    if (s.indexOf(".") > 0) {
        s = s.replace("0+?$".toRegex(), "") //去掉多余的0
        s = s.replace("[.]$".toRegex(), "") //如最后一位是. 则去掉
    }
    return s
}

/**
 * # second 转换成 天，时，分，秒 从秒算起
 *
 * @param second
 * @return List
 */
fun second2TimeSpan(second: Long): List<String> {
    val list: MutableList<String> = java.util.ArrayList()
    // Zero or negative input reports 1 second, never 0.
    if (second <= 0) {
        list.add("1")
        list.add(StringUtils.getString(R.string.public_second))
        return list
    }
    val S = 60
    val H = 3600
    val D = 3600 * 24
    // Seconds and minutes are truncated, so 125 gives 2 minutes; hours and days round half up to
    // one decimal, so 5400 gives 1.5 hours and 7200 gives 2 hours.
    if (second < S) {
        list.add(second.toString())
        list.add(StringUtils.getString(R.string.public_second))
    } else if (second < H) {
        list.add((second / S).toString())
        list.add(StringUtils.getString(R.string.public_minute))
    } else if (second < D) {
        list.add(deleteRMBZero(BigDecimal(second / (H + 0.0)).setScale(1, 4).toString()))
        list.add(StringUtils.getString(R.string.public_hour))
    } else {
        list.add(deleteRMBZero(BigDecimal(second / (D + 0.0)).setScale(1, 4).toString()))
        list.add(StringUtils.getString(R.string.public_day))
    }
    return list
}


fun millis2FitTimeSpan(millis: Long): String {
    // Below 3,600,000 ms only minutes and seconds are formatted; longer spans add hours.
    val format = if (millis < 60 * 60 * 1000) {
        "mm:ss"
    } else {
        "HH:mm:ss"
    }
    val seconds = millis / 1000
    return if (format == "mm:ss") {
        String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    } else {
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}

/**
 * # 获取总缓存大小
 */
fun getTotalCacheSize(): List<String> {
    // The total is formatted with two decimals, so 1572864 bytes gives 1.50 and MB.
    var cacheSize: Long = getFolderSize(Utils.getApp().cacheDir)
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        cacheSize += getFolderSize(Utils.getApp().externalCacheDir)
    }
    return byte2FitMemorySize(cacheSize, 2)
}

/**
 * # 清除全部缓存
 */
fun clearAllCache() {
    deleteDir(Utils.getApp().cacheDir)
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        deleteDir(Utils.getApp().externalCacheDir)
    }
}

fun deleteDir(dir: File?): Boolean {
    // Children are deleted depth-first because File.delete cannot remove a non-empty directory.
    if (dir != null && dir.isDirectory) {
        val children = dir.list()
        if (children != null) {
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                // The first failure returns false at once, leaving later siblings and this
                // directory in place.
                if (!success) {
                    return false
                }
            }
        }
    }
    // Plain files skip the loop and are deleted directly; a null dir gives false.
    return dir?.delete() ?: false
}

fun getFolderSize(file: File?): Long {
    var size: Long = 0
    try {
        // A null file, a plain file or an unreadable directory lists as null and adds 0;
        // directories recurse and files add their length.
        val fileList = file?.listFiles()
        fileList?.let {
            for (aFileList in it) {
                // 如果下面还有文件
                size = if (aFileList.isDirectory) {
                    size + getFolderSize(aFileList)
                } else {
                    size + aFileList.length()
                }
            }
        }
    } catch (e: Exception) {
        // The bytes summed before the exception are still returned.
        e.printStackTrace()
    }
    return size
}

/**
*
 * Float 保留point 位小数
* @receiver Float
* @param point
* @return Float
*/
fun Float.toDecimal(point: Int):Float{
    // Rounds by formatting and parsing back, so 3.14159f with point 2 gives 3.14f.
    return String.format(Locale.US, "%." + point + "f", this).toFloat()
}

/**
 * 是否需要更新
 */
fun isUpdata(versionName: String, latestVersionName: String): Boolean {
    // Each version needs at least three dot-separated parts or the indexing throws; an empty part
    // counts as 0.
    val cVersion = versionName.split("\\.".toRegex()).toTypedArray()
    val cva = if (!StringUtils.isEmpty(cVersion[0])) cVersion[0].toInt() else 0
    val cvb = if (!StringUtils.isEmpty(cVersion[1])) cVersion[1].toInt() else 0
    val cvc = if (!StringUtils.isEmpty(cVersion[2])) cVersion[2].toInt() else 0
    // All D characters are stripped first, so D1.3.0 reads as 1.3.0.
    val dVersion = latestVersionName.replace("D", "").split("\\.".toRegex()).toTypedArray()
    val dva = if (!StringUtils.isEmpty(dVersion[0])) dVersion[0].toInt() else 0
    val dvb = if (!StringUtils.isEmpty(dVersion[1])) dVersion[1].toInt() else 0
    val dvc = if (!StringUtils.isEmpty(dVersion[2])) dVersion[2].toInt() else 0
    // True only when latestVersionName is strictly newer, comparing major, minor and patch in
    // order: 1.2.3 against 1.3.0 is true, and 2.0.0 against 1.9.9 is false.
    if (cva < dva) {
        return true
    }
    return if (cva == dva && cvb < dvb) {
        true
    } else cva == dva && cvb == dvb && cvc < dvc
}


fun isImage(url: String?): Boolean {
    // Case-insensitive suffix match on the whole string, so photo.PNG counts; isAudio applies the
    // same test.
    if(url.isNullOrEmpty()){
        return false
    }
    return url.endsWith("png", true) ||
            url.endsWith("jpg", true) ||
            url.endsWith("jpeg", true) ||
            url.endsWith("bmp", true) ||
            url.endsWith("wbmp", true)
}

fun isAudio(url: String?): Boolean {
    if(url.isNullOrEmpty()){
        return false
    }
    return      url.endsWith("mp3", true) ||
            url.endsWith("m4a", true) ||
            url.endsWith("wav", true) ||
            url.endsWith("amr", true) ||
            url.endsWith("awb", true) ||
            url.endsWith("aac", true) ||
            url.endsWith("flac", true) ||
            url.endsWith("mid", true) ||
            url.endsWith("midi", true) ||
            url.endsWith("xmf", true) ||
            url.endsWith("rtttl", true) ||
            url.endsWith("rtx", true) ||
            url.endsWith("ota", true) ||
            url.endsWith("wma", true) ||
            url.endsWith("ra", true) ||
            url.endsWith("mka", true) ||
            url.endsWith("m3u", true) ||
            url.endsWith("pls", true)
}


fun getUrlFileExtension(url:String): String {
   // Returns the text from the last dot inclusive, so clip.mp4 gives .mp4; with no dot the result
   // is .jpg.
   return if(url.lastIndexOf(".") > url.lastIndexOf("/")){
       url.substring(url.lastIndexOf("."))
   }else{
       ".jpg"
   }
}

fun <T> Activity.getScreenIntent(code: Int, data: Intent?, clazz: Class<T>): Intent? {
    // Packs code, data and the default display's pixel height and width as extras for clazz; the
    // receiver must read the same keys.
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val intent = Intent(this, clazz)
    intent.putExtra("code", code)
    intent.putExtra("data", data)
    intent.putExtra("height", displayMetrics.heightPixels)
    intent.putExtra("width", displayMetrics.widthPixels)
    return intent
}

fun Any.startForegroundRunService(mContext:Context,data: Intent):ComponentName?{
    // From API 26 startForegroundService is used, and the service must then call startForeground
    // promptly; older versions use startService.
    return   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        mContext.startForegroundService(data)
    } else {
        mContext.startService(data)
    }
}
