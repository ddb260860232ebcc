/*
 * Copies the current row's MediaStore TITLE column into the shared name reference, replacing its
 * earlier value.
 */
package cn.i4.mobile.commonsdk.app.utils

import android.database.Cursor
import android.provider.MediaStore
import kotlin.jvm.internal.Ref

/**
 * 获取铃声名称
 */

class RingtoneNameReader(private val mediaName: Ref.ObjectRef<String?>) :
    (Cursor) -> Unit {
    override fun invoke(it: Cursor) {
        mediaName.element = it.getColumnString(MediaStore.Audio.Media.TITLE)
    }
}
