package cn.i4.mobile.commonsdk.app.original.data.repository

import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow
import com.blankj.utilcode.util.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Queries the shared external audio MediaStore table and turns each row whose file exists on disk
 * with nonzero length into an AudioDataShow handed to success. success runs in the caller's
 * coroutine context, once per kept row, while complete is switched to the Main dispatcher and runs
 * once on each normal return, after the cursor is closed, whether zero or many rows were found.
 * invoke must be called from a coroutine, and the query and file checks run on the caller's
 * thread.
 */
internal class AudioSaveScan(
    private val complete: () -> Unit,
    private val success: (AudioDataShow) -> Unit
) {
    suspend operator fun invoke() {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val contentResolver = Utils.getApp().contentResolver
        val cursor = contentResolver.query(uri, null, null, null, null)
        // A null cursor and an empty result both end the scan here, so a device with no indexed
        // audio gets complete but no success calls.
        if (cursor == null || cursor.count <= 0) {
            withContext(Dispatchers.Main) {
                complete.invoke()
            }
            // Nothing to scan: finish once without touching a missing cursor
            cursor?.close()
            return
        }
        while (cursor.moveToNext()) {
            val data =
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
            val file = File(data)
            // Rows whose file was deleted or is zero bytes are skipped, so a stale MediaStore
            // entry never reaches success.
            if (file.exists() && file.length() > 0) {
                val audioDataShow = AudioDataShow()
                audioDataShow.id =
                    cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                audioDataShow.name =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.TITLE))
                audioDataShow.album =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM))
                audioDataShow.artist =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST))
                // path re-reads the same DATA column that was used above to build the File checked
                // for existence.
                audioDataShow.path =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA))
                audioDataShow.displayName =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME))
                audioDataShow.year =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.YEAR))
                audioDataShow.duration =
                    cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION))
                // size is the MediaStore SIZE column read as a Long, not file.length(), so the two
                // can differ if the index is stale.
                audioDataShow.size =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE))
                success.invoke(audioDataShow)
            }
        }
        // The cursor is closed before complete, so the caller is told the scan finished only after
        // the cursor is released.
        cursor.close()
        withContext(Dispatchers.Main) {
            complete.invoke()
        }
    }
}
