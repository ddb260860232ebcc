/*
 * Reads the device's ringtone lists through RingtoneManager and installs an audio file as a
 * default sound. Counting and paged listing each build a fresh RingtoneManager for the requested
 * type and walk its cursor by position. Setting a sound first needs the write-settings permission.
 * Once it is granted, the file is registered in MediaStore and its content URI becomes the default
 * for the type. For type 10, SMS sound keys specific to the device brand are also written to
 * system settings.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import cn.i4.mobile.commonsdk.app.ext.getContentResolver
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import com.blankj.utilcode.util.Utils
import java.io.File
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RingtoneUtils {

    /**
     * Counts the rows RingtoneManager lists for the given type, so an empty list yields 0.
     */
    fun getRingtoneSize(mRingtoneType: Int): Int {
        val ringtoneManager = RingtoneManager(Utils.getApp())
        ringtoneManager.setType(mRingtoneType)
        val mCursor = ringtoneManager.cursor
        return mCursor.count
    }

    /**
     * 按类型获取铃声信息
     */
    fun getNotifyRingtoneQueryInfo(
        begin: Int,
        take: Int,
        ringtoneType: Int,
        result: (Cursor, Uri) -> Unit
    ) {
        val mRingtoneManager = RingtoneManager(Utils.getApp())
        mRingtoneManager.setType(ringtoneType)
        //获取全部铃声数据
        val mCursor = mRingtoneManager.cursor

        // When begin is past the last row, moveToPosition returns false and the callback is never
        // called. Positions given to getRingtoneUri follow this same cursor's order.
        if (mCursor.moveToPosition(begin)) {
            // Example: begin 2 and take 3 report positions 2, 3 and 4, and the loop stops at 5.
            // The row count ends every page at the last ringtone; with take -1 and 5 rows it is
            // the only limit, so the loop goes through positions 2 to 4.
            var index = begin
            // take 为 -1 时一直遍历到最后一条铃声
            do {
                // Each entry is queried again by its own URI, so the callback gets a cursor for
                // that single media row, already moved to its first row.
                val ringtoneCursor = Utils.getApp().contentResolver.query(mRingtoneManager.getRingtoneUri(index), null, null, null, null)
                if (ringtoneCursor != null && ringtoneCursor.moveToNext()) {
                    val ringtoneUri = mRingtoneManager.getRingtoneUri(index)
                    result(ringtoneCursor, ringtoneUri)
                }
                ringtoneCursor?.close()
                index++
            } while (index < mCursor.count && (index < begin + take || take == -1))
        }
    }

    /**
     * 判断是否修改系统权限
     */
    fun isReviseSystemPermission(): Boolean {
        // Below API 23 this permission is granted at install time, so it is reported as held.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(Utils.getApp())
        } else {
            true
        }
    }

    /**
     * 设置默认铃声
     */
    fun setRingtone(type: Int, filePath: String, result: (String) -> Unit = {}): Boolean {
        val mContentResolver = getContentResolver()
        //判断是否修改系统权限
        var isDo = false
        // Without the permission, the system's write-settings screen is opened for this package on
        // the main thread. The method then returns false without calling result, so the caller has
        // to try again once the user grants it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(Utils.getApp())) {
                GlobalScope.launch(Dispatchers.Main) {
                    // The application context has no activity task, so FLAG_ACTIVITY_NEW_TASK is
                    // required to start the screen.
                    Utils.getApp().startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + Utils.getApp().packageName)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            } else {
                isDo = true
            }
        } else {
            isDo = true
        }
        //如果获取到修改系统权限 则执行设置
        if (isDo) {
            val sdfile = File(filePath)//文件路径

            //把歌曲数据插入到数据库中
            val newCv = ContentValues()
            // The flags mark the file as usable for ringtone, notification and alarm alike,
            // whatever type is being set.
            newCv.put(MediaStore.MediaColumns.DATA, sdfile.absolutePath)
            newCv.put(MediaStore.MediaColumns.TITLE, sdfile.name)
            // The media store takes only a concrete audio type (it refuses "audio/*").
            newCv.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(sdfile.absolutePath).takeIf { it.startsWith("audio/") } ?: "audio/mpeg")
            newCv.put(MediaStore.Audio.Media.IS_RINGTONE, true)
            newCv.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
            newCv.put(MediaStore.Audio.Media.IS_ALARM, true)
            newCv.put(MediaStore.Audio.Media.IS_MUSIC, false)

            //把要设置为系统铃声的歌曲。存入系统
            var newUri: Uri? = null
            // Picks the internal or external audio table according to where the path lies.
            val uri = MediaStore.Audio.Media.getContentUriForPath(sdfile.absolutePath)
            if (uri != null) {
                newUri = mContentResolver.insert(uri, newCv)

                //查询音乐文件在媒体库是否存在
                val cursor = mContentResolver.query(uri, null, MediaStore.MediaColumns.DATA + "=?", arrayOf(filePath), null)
                if (cursor != null) {
                    if (cursor.moveToFirst() && cursor.count > 0) {
                        val id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                        if (id.isNotEmpty()) {
                            //修改媒体库数据
                            mContentResolver.update(uri, newCv, MediaStore.MediaColumns.DATA + "=?", arrayOf(filePath))
                            newUri = ContentUris.withAppendedId(uri, id.toLong())
                        }
                    }
                    cursor.close()
                }
            }

            // newUri stays null only when no table matched the path, or when the insert returned
            // nothing and the lookup found no row. The caller then receives the failure message
            // through result.
            if (newUri != null) {
                // type 为 10 时额外写入各品牌的短信提示音设置，并按通知铃声设置
                if (type==10){
                    writeSettingsDatabase(Utils.getApp(), newUri, sdfile.absolutePath)
                }

                // Types other than 10 are passed through unchanged, so they must be
                // RingtoneManager TYPE_ constants. True is returned once this call is made.
                RingtoneManager.setActualDefaultRingtoneUri(Utils.getApp(), if (type==10) RingtoneManager.TYPE_NOTIFICATION else type, newUri)
                return true
            } else {
                result("当前铃声为系统铃声，暂时无法设置")
            }
        }
        return false
    }

    /**
     * 写入系统设置数据库，适配部分品牌手机的短信提示音
     */
    fun writeSettingsDatabase(context: Context, uri: Uri?, filePath: String?): Boolean {
        val resolver = context.contentResolver
        try {
            // A null URI is written as an empty string.
            val tempUri = if (uri != null) uri.toString() else ""
            // Each brand test is independent and ignores case. A device whose brand matches none
            // of them writes nothing.
            if (Build.BRAND.equals("OPPO", ignoreCase = true)) {
                // SystemProperties is a hidden platform class, so its get method is reached by
                // reflection. Whether that ROM property is empty decides which key pair is
                // written.
                val c = Class.forName("android.os.SystemProperties")
                val get: Method = c.getDeclaredMethod("get", String::class.java)
                val oplusRom: String = get.invoke(null, "ro.build.version.oplusrom") as String
                if (TextUtils.isEmpty(oplusRom)) {
                    Settings.System.putString(resolver, "oppo_sms_notification_sound", tempUri)
                    Settings.System.putString(resolver, "notification_sim2", tempUri)
                } else {
                    Settings.System.putString(resolver, "oplus_customize_sms_notification_sound", tempUri)
                    Settings.System.putString(resolver, "notification_sim2", tempUri)
                }
            }
            if (Build.BRAND.equals("Xiaomi", ignoreCase = true)) {
                // If this write throws, the sound URI and the raw file path are written under two
                // other keys instead.
                try {
                    Settings.System.putString(resolver, "sms_received_sound", tempUri)
                } catch (e: Exception) {
                    Settings.System.putString(resolver, "mms_sound", tempUri)
                    Settings.System.putString(resolver, "mms_sound_file_path", filePath)
                }
            }
            if (Build.BRAND.equals("Meizu", ignoreCase = true)) {
                Settings.System.putString(resolver, "mms_sound", tempUri)
                Settings.System.putString(resolver, "mms_sound_file_path", filePath)
            }
            if (Build.BRAND.equals("nubia", ignoreCase = true)) {
                Settings.System.putString(resolver, "card_one_message_sound", tempUri)
            }
            if (Build.BRAND.equals("samsung", ignoreCase = true)) {
                Settings.System.putString(resolver, "notification_sound_2", tempUri)
            }
            if (Build.BRAND.equals("vivo", ignoreCase = true)) {
                Settings.System.putString(resolver, "message_sound", tempUri)
                Settings.System.putString(resolver, "message_sound_sim2", tempUri)
            }
            if (Build.BRAND.equals("meitu", ignoreCase = true)) {
                Settings.System.putString(resolver, "notification_sound", tempUri)
            }
            if (Build.BRAND.equals("huawei", ignoreCase = true) || Build.BRAND.equals("honor", ignoreCase = true)) {
                Settings.System.putString(resolver, "message", tempUri)
            }
        } catch (e: Exception) {
            // Any failure, including a reflection error or a refused settings write, is logged and
            // swallowed, and the method returns true in every case.
            Logger.d("set >>>>> $e")
            e.printStackTrace()
        }
        return true
    }
}
