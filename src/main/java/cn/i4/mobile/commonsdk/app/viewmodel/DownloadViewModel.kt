/*
 * Checks for app updates and keeps local media records in a Room database in step with files on
 * disk and with download tasks. getAppVersionName fetches update info and either publishes it
 * through isNeedUpdata or falls back to showing the installed version. The two firstInsert methods
 * scan the wallpaper and ringtone download folders and insert one entity per file. The audio path
 * also reads duration, artist and size from MediaStore through getAudioMessage. checkTaskStatus
 * copies the state of each unfinished download task onto the photo or audio row whose url equals
 * the task key.
 */
package cn.i4.mobile.commonsdk.app.viewmodel

import android.annotation.SuppressLint
import android.provider.MediaStore
import androidx.core.database.getStringOrNull
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.UpdateData
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.ext.isAudio
import cn.i4.mobile.commonsdk.app.ext.isImage
import cn.i4.mobile.commonsdk.app.ext.isUpdata
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.download.DownloadUtils
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.orhanobut.hawk.Hawk
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.request

class DownloadViewModel : BaseViewModel() {
    /**
     * Holds either the new-version notice or "V" plus the installed version name.
     */
    val appVersionName = UnPeekLiveData<String>()
    /**
     * Receives the server UpdateData, with needUpdata set to true, only when isUpdata reports a
     * newer version.
     */
    val isNeedUpdata = MutableLiveData<UpdateData>()
    /**
     * isClick only controls the "already latest" toast, so background checks stay silent. The last
     * lambda shows the local version when the request fails.
     */
    fun getAppVersionName(isClick: Boolean) {

        request({ commonApiService.getCheckUpdate() },
            {
                //判断是否有新版本
                val appVersionName = AppUtils.getAppVersionName()
                if (isUpdata(appVersionName, it.versionName)) {
                    // Qualified with the class name because a local val of the same name shadows
                    // the field here.
                    this@DownloadViewModel.appVersionName.value =
                        StringUtils.getString(R.string.public_new_version_found)
                    it.isNeedUpdata = true
                    isNeedUpdata.value = it
                } else {
                    if (isClick) {
                        ToastUtils.showShort(R.string.public_already_latest_version)
                    }
                    getMyAppVersionName()
                }
            }, { getMyAppVersionName() })

    }

    /**
     * Appends the 测试版 suffix when the Hawk flag isDevelopBuild is true; the flag defaults to false
     * when unset. For example, version 1.2.0 in a develop build gives "V1.2.0测试版".
     */
    private fun getMyAppVersionName() {
        appVersionName.value =
            "V" + AppUtils.getAppVersionName() + if (Hawk.get("isDevelopBuild", false)) "测试版" else ""
    }

    /**
     * Each file gets status 0 and its index in the directory listing as photoUrl, so the first
     * file gets "0". Rows are inserted one at a time inside launch.
     */
    fun firstInsertALocalPicture() {
        launch({
            // A null listing, such as for a missing directory, skips the whole insert.
            FileUtils.listFilesInDir(CommonUtils.downloadWallpaperPath)?.let { files ->
                files.forEachIndexed { index, file ->
                    file?.let {

                        val photoEntity = PhotoEntity()
                        photoEntity.status = 0
                        photoEntity.photoUrl = index.toString()
                        photoEntity.photoPath = file.absolutePath
                        photoEntity.fileName = FileUtils.getFileNameNoExtension(file)
                        photoEntity.lastTime = TimeUtils.getNowMills()

                        //写入数据库
                        ComDatabase.getInstance().photoDao().insertAll(
                            photoEntity
                        )

                    }

                }
            }

        })
    }

    /**
     * Same scan as firstInsertALocalPicture but over the ringtone folder, with MediaStore metadata
     * filled in before each insert; errors are only logged.
     */
    fun firstInsertALocalAudio() {
        launch({
            FileUtils.listFilesInDir(CommonUtils.downloadRingtonePath)?.let { files ->
                files.forEachIndexed { index, file ->
                    file?.let {

                        val audioEntity = AudioEntity()
                        audioEntity.status = 0
                        audioEntity.audioUrl = index.toString()
                        audioEntity.audioPath = file.absolutePath
                        audioEntity.fileName = FileUtils.getFileNameNoExtension(file)
                        getAudioMessage(file.absolutePath, audioEntity)
                        audioEntity.lastTime = TimeUtils.getNowMills()

                        //写入数据库
                        ComDatabase.getInstance().audioDao().insertAll(
                            audioEntity
                        )


                    }

                }
            }

        }, error = {
            LogUtils.e("错误信息", "it==$it")
        })
    }

    @SuppressLint("Range")
    fun getAudioMessage(audioPath: String, audioEntity: AudioEntity) {
        val cursor = Utils.getApp().contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            null, MediaStore.Audio.Media.DATA + " =? ", arrayOf(audioPath),
            null)
        LogUtils.e("音乐信息", "cursor==$cursor")

        // Only the first matching row is read.
        try {
        if (cursor != null && cursor.moveToNext()) {
            //音乐毫秒时长
            val duration =
                cursor.getStringOrNull(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))

            // Converts milliseconds to whole seconds rounded up, e.g. 1500 becomes 2 and 1000
            // stays 1.
            if (duration != null) audioEntity.audioDuration =
                BigDecimal(duration).divide(BigDecimal(1000), 0, BigDecimal.ROUND_UP).toInt()

            //音乐演唱者
            var artist =
                cursor.getStringOrNull(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST))

            // Null, empty, "<unknown>" or "unknown" artists become the localized unknown-singer
            // string.
            audioEntity.audioArtistName =
                if (artist.isNullOrEmpty() || artist == "<unknown>" || artist == "unknown") StringUtils.getString(
                    R.string.public_ring_unknown_singer) else artist

            //音乐大小
            val size =
                cursor.getStringOrNull(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE))

            // Size stays null when the column is null.
            audioEntity.audioSize = size?.toLong()
            LogUtils.e("音乐信息", "artist==${artist}", "duration==${duration}", "size==${size}")
        }
        } finally {
            // Reached whether or not a row matched, so the cursor is closed on both paths.
            cursor?.close()
        }

    }

    /**
     * Runs on the IO dispatcher because the DAO calls here block.
     */
    fun checkTaskStatus() = viewModelScope.launch(Dispatchers.IO) {
        // The image and audio checks are separate ifs, and each only updates a row that already
        // exists; tasks without a matching row change nothing.
        DownloadUtils.getInstance().getAllNotCompleteTask()?.let {
            it.forEach { downloadTask ->
                //图片
                if (downloadTask.key.isImage()) {
                    val photoEntity =
                        ComDatabase.getInstance().photoDao().findByPhotoUrl(downloadTask.key)
                    photoEntity?.run {
                        // Task state 0 gives status 3; any other state gives 0 when the task is
                        // complete and 4 otherwise.
                        status = when (downloadTask.state) {
                            0 -> 3
                            else -> {
                                if (downloadTask.isComplete) 0 else 4
                            }
                        }
                        ComDatabase.getInstance().photoDao().update(this)
                    }
                }
                if (downloadTask.key.isAudio()) {
                    val audioEntity =
                        ComDatabase.getInstance().audioDao().findByAudioUrl(downloadTask.key)
                    audioEntity?.run {
                        // Same mapping as in the photo branch.
                        status = when (downloadTask.state) {
                            0 -> 3
                            else -> {
                                if (downloadTask.isComplete) 0 else 4
                            }
                        }
                        ComDatabase.getInstance().audioDao().update(this)
                    }
                }
            }

        }


    }
}
