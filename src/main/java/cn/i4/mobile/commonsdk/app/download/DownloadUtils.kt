/*
 * Queues wallpaper and ringtone downloads through the Aria engine and mirrors each task's progress
 * into Room rows keyed by the download URL. A start call registers the singleton with Aria and
 * records the item in an in-memory map. It inserts a waiting row if the URL has none, then creates
 * the Aria task. Aria reports state changes through the listener proxy into the task handlers,
 * which all funnel into saveOrUpdataFileData. That function rewrites the matching photo or audio
 * row and posts a status code on the refresh_download_data bus so observers reload.
 */
package cn.i4.mobile.commonsdk.app.download

import android.net.Uri
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import cn.i4.mobile.commonsdk.app.ext.isAudio
import cn.i4.mobile.commonsdk.app.ext.isImage
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadUtils {
    companion object {
        /**
         * The instance is created on first access under a lock, so the Aria.init call in init runs
         * once per process.
         */
        val instance: DownloadUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadUtils()
        }

        /**
         * Function form of instance, which callers also use.
         */
        @JvmName("instanceOf")
        fun getInstance(): DownloadUtils = instance
    }

    /**
     * Both maps are keyed by download URL, the same string Aria later reports as task.key.
     * allAudios is read back in saveOrUpdataFileData to fill in ring name, artist and duration.
     * Access is wrapped in synchronized because the start coroutines write the maps while
     * dbDispatcher's thread reads them.
     */
    val allPhotos: HashMap<String, WallpaperItem> by lazy { HashMap<String, WallpaperItem>() }
    val allAudios: HashMap<String, RingtoneItem> by lazy { HashMap<String, RingtoneItem>() }

    // One thread, so row updates are applied in the order the callbacks arrive.
    private val dbDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    init {
        // Aria needs the application context before any Aria.download(this) call, and doing it
        // here ties that to the first use of instance.
        Aria.init(Utils.getApp())
    }

    fun getAllNotCompleteTask(): List<DownloadEntity>? {
        return Aria.download(this).allNotCompleteTask
    }

    /**
     * 根据id获取下载任务
     */
    fun getDownloadEntity(taskId: Long): DownloadEntity? {
        return Aria.download(this).getDownloadEntity(taskId)
    }

    /**
     * 根据url获取下载任务
     */
    fun getDownloadEntity(url: String): DownloadEntity? {
        // Several entities can exist for one URL, and only the first that Aria returns is given
        // back.
        return Aria.download(this).getFirstDownloadEntity(url)
    }

    fun resumeTask(taskId: Long) {
        // Each entry point registers before acting, so callbacks for the loaded task reach the
        // task handlers below no matter which method is called first.
        Aria.download(this).register()
        Aria.download(this).load(taskId).resume()
    }

    fun stopTask(taskId: Long) {
        Aria.download(this).register()
        Aria.download(this).load(taskId).stop()
    }

    fun cancelTask(taskId: Long) {
        Aria.download(this).register()
        // The cancel callback that follows arrives as state 7, which deletes the audio row in
        // saveOrUpdataFileData.
        Aria.download(this).load(taskId).cancel(true)
    }

    fun startDownloadPhotos(item: WallpaperItem): MutableList<Long> {
        Aria.download(this).register()
        return startDownloadPhotos(mutableListOf(item))
    }

    /**
     * The block creates the wallpaper directory and skips null items. It shows a toast for any
     * item whose maxUrl is not a URL and appends each created Aria task id to ids, the list this
     * method returns.
     */
    fun startDownloadPhotos(items: MutableList<WallpaperItem>?): MutableList<Long> {
        Aria.download(this).register()
        val ids: ArrayList<Long> = ArrayList<Long>()
        requestLaunchMain(block = {
            FileUtils.createOrExistsDir(File(CommonUtils.downloadWallpaperPath))
            if (!items.isNullOrEmpty()) {
                for (item in items) {
                    if (item != null) {
                        if (RegexUtils.isURL(item.maxUrl)) {
                            synchronized(allPhotos) { allPhotos[item.maxUrl] = item }
                            var suffix: String

                            // The extension comes from the URL's last path segment, dot included.
                            // For .../img/sky.png the segment is sky.png, lastIndexOf('.') is 3
                            // and the suffix is .png. A segment with no dot, or a missing one read
                            // as empty, falls back to .jpg.
                            val segment: String = Uri.parse(item.maxUrl).lastPathSegment ?: ""
                            val last: Int = segment.lastIndexOf(".")
                            suffix = if (last != -1)
                                segment.substring(last)
                            else ".jpg"

                            // A row is inserted only when none exists for this URL, so a repeated
                            // download keeps the existing row for the callbacks to update. Status
                            // 5 is the same waiting value that state 3 writes later.
                            if (ComDatabase.instance.photoDao().findByPhotoUrl(item.maxUrl) == null) {
                                val photoEntity = PhotoEntity()
                                photoEntity.photoUrl = item.maxUrl
                                photoEntity.status = 5 //将状态改为等待
                                photoEntity.lastTime = System.currentTimeMillis()
                                ComDatabase.instance.photoDao().insertAll(photoEntity)
                            }

                            // The target path is the wallpaper directory plus the item name and
                            // suffix, passed through fileNameOf. ignoreFilePathOccupy lets
                            // creation go ahead when another task already targets that path, and
                            // create() yields the task id.
                            ids.add(Aria.download(this@DownloadUtils)
                                    .load(item.maxUrl)
                                    .option(HttpOption().useServerFileName(true))
                                    .setFilePath(CommonUtils.downloadWallpaperPath + fileNameOf(item.name + suffix))
                                    .ignoreFilePathOccupy()
                                    .create())
                        } else {
                            // ToastUtils is called on Main, with one toast per invalid item.
                            withContext(Dispatchers.Main) {
                                ToastUtils.showShort(R.string.public_download_address_not_exist)
                            }
                        }
                    }
                }
            }
        }, {

        }, {
            // Errors passed to this handler are only logged, and the user sees no message.
            LogUtils.e("下载出现错误", "错误==" + it.message)
        })
        return ids
    }


    fun startDownloadAudios(item: RingtoneItem): MutableList<Long> {
        Aria.download(this).register()
        return startDownloadAudios(mutableListOf(item))
    }

    /**
     * This mirrors the photo flow with three differences: a null item is not skipped, spaces are
     * stripped from the name and the fallback suffix is .mp3. The inserted row also carries
     * display metadata.
     */
    fun startDownloadAudios(items: MutableList<RingtoneItem>?): MutableList<Long> {
        Aria.download(this).register()
        val ids: ArrayList<Long> = ArrayList<Long>()
        requestLaunchMain(block = {
            FileUtils.createOrExistsDir(File(CommonUtils.downloadRingtonePath))
            if (!items.isNullOrEmpty()) {
                for (item in items) {
                    if (RegexUtils.isURL(item.mp3Url)) {
                        synchronized(allAudios) { allAudios[item.mp3Url] = item }
                        var suffix: String

                        val segment: String = Uri.parse(item.mp3Url).lastPathSegment ?: ""
                        val last: Int = segment.lastIndexOf(".")
                        suffix = if (last != -1)
                            segment.substring(last)
                        else ".mp3"
                        // Spaces are removed before the name is cleaned. A name of Rain Song with
                        // suffix .mp3 becomes RainSong.mp3 under the ringtone directory.
                        val path = CommonUtils.downloadRingtonePath +
                                fileNameOf(item.name.replace(" ", "") + suffix)
                        if (ComDatabase.instance.audioDao().findByAudioUrl(item.mp3Url) == null) {
                            // This reads back the entry written a few lines up, so
                            // currRingtoneItem is normally this item. The let then fills the row's
                            // display fields at insert time.
                            val currRingtoneItem = synchronized(allAudios) { allAudios[item.mp3Url] }
                            val audioEntity = AudioEntity()
                            audioEntity.audioUrl = item.mp3Url
                            audioEntity.status = 5 //将状态改为等待
                            currRingtoneItem?.let {
                                audioEntity.fileName = currRingtoneItem.ringName
                                // A null or empty person falls back to the localized
                                // unknown-singer string, the same rule saveOrUpdataFileData
                                // applies.
                                audioEntity.audioArtistName = if (currRingtoneItem.person.isNullOrEmpty())
                                    StringUtils.getString(R.string.public_ring_unknown_singer) else currRingtoneItem.person
                                audioEntity.audioDuration = currRingtoneItem.duration
                            }
                            audioEntity.lastTime = System.currentTimeMillis()
                            ComDatabase.instance.audioDao().insertAll(audioEntity)
                        }
                        ids.add(Aria.download(this@DownloadUtils)
                                .load(item.mp3Url)
                                .option(HttpOption().useServerFileName(true))
                                .setFilePath(path)
                                .ignoreFilePathOccupy()
                                .create())
                    } else {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort(R.string.public_download_address_not_exist)
                        }
                    }
                }
            }
        }, {

        }, {
            LogUtils.e("下载出现错误", "错误==" + it.message)
        })
        return ids
    }

    /**
     * The result stays a single path segment. Slashes and backslashes become underscores, so
     * a/b.jpg becomes a_b.jpg, and a bare . or .. becomes _.
     */
    private fun fileNameOf(name: String): String {
        val fileName = name.replace('/', '_').replace('\\', '_')
        return if (fileName == "." || fileName == "..") "_" else fileName
    }

    /**
     * Every Aria callback funnels into the same handler, which branches on task.state rather than
     * on which callback fired.
     */
    fun taskStart(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun running(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun taskComplete(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun taskStop(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun taskWait(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun tasCancel(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    fun taskFail(task: DownloadTask) {
        saveOrUpdataFileData(task)
    }

    /**
     * The launch returns at once, so the Aria callback finishes before the row is written. Each
     * branch looks up the row by task.key, and when no row exists it writes nothing. A branch that
     * posts a bus event does so even then. State values not matched by the when change nothing.
     */
    private fun saveOrUpdataFileData(task: DownloadTask) = GlobalScope.launch(dbDispatcher) {
        LogUtils.e("下载状态", "task==" + task.state)
        when (task.state) {
            // failed
            0 -> {
                // Keys are sorted with isImage and isAudio, and a key matching neither updates no
                // row.
                if (task.key.isImage()) {
                    val photoEntity = ComDatabase.instance.photoDao().findByPhotoUrl(task.key)
                    photoEntity?.photoUrl = task.key
                    photoEntity?.taskId = task.downloadEntity.id
                    // If a failure callback still finds isComplete true, the row gets the
                    // completed status 0 and the bus later receives 0. Otherwise both get 3.
                    photoEntity?.status = if (task.isComplete) 0 else 3
                    photoEntity?.fileName = FileUtils.getFileNameNoExtension(task.downloadEntity.filePath)
                    if (photoEntity != null) {
                        ComDatabase.instance.photoDao().update(photoEntity)
                    }
                }

                if (task.key.isAudio()) {
                    val dao = ComDatabase.instance.audioDao()
                    val audioEntity = dao.findByAudioUrl(task.key)
                    // Metadata comes from the item stored at start. After a process restart the
                    // map is empty, so the row keeps the values written at insert.
                    val currRingtoneItem = synchronized(allAudios) { allAudios[task.key] }
                    audioEntity?.audioUrl = task.key
                    audioEntity?.taskId = task.downloadEntity.id
                    audioEntity?.audioPath = task.filePath
                    currRingtoneItem?.let {
                        audioEntity?.fileName = currRingtoneItem.ringName
                        audioEntity?.audioArtistName = if (currRingtoneItem.person.isNullOrEmpty())
                            StringUtils.getString(R.string.public_ring_unknown_singer) else currRingtoneItem.person
                        audioEntity?.audioDuration = currRingtoneItem.duration
                    }
                    audioEntity?.let {
                        it.status = if (task.isComplete) 0 else 3
                        ComDatabase.instance.audioDao().update(audioEntity)
                    }

                }

                // The toast is shown for every failure callback, photo or audio. The switch to
                // Main is needed because this coroutine runs on dbDispatcher.
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(R.string.public_wallpaper_download_fail)
                }
                if (task.isComplete) {
                    LiveEventBus.get<Int>("refresh_download_data").post(0)
                } else {
                    LiveEventBus.get<Int>("refresh_download_data").post(3)
                }
            }

            // running
            4 -> {
                if (task.key.isImage()) {
                    val photoEntity = ComDatabase.instance.photoDao().findByPhotoUrl(task.key)
                    photoEntity?.photoUrl = task.key
                    photoEntity?.taskId = task.downloadEntity.id
                    photoEntity?.status = 1
                    photoEntity?.fileName = FileUtils.getFileNameNoExtension(task.downloadEntity.filePath)
                    // progress takes Aria's percent. Audio rows also store bytes so far and the
                    // total size, for example 40 with 2,000,000 of 5,000,000 bytes.
                    photoEntity?.progress = task.percent
                    if (photoEntity != null) {
                        ComDatabase.instance.photoDao().update(photoEntity)
                    }
                }

                if (task.key.isAudio()) {
                    val dao = ComDatabase.instance.audioDao()
                    val audioEntity = dao.findByAudioUrl(task.key)
                    val currRingtoneItem = synchronized(allAudios) { allAudios[task.key] }
                    audioEntity?.audioUrl = task.key
                    audioEntity?.taskId = task.downloadEntity.id
                    audioEntity?.audioPath = task.filePath
                    currRingtoneItem?.let {
                        audioEntity?.fileName = currRingtoneItem.ringName
                        audioEntity?.audioArtistName = if (currRingtoneItem.person.isNullOrEmpty())
                            StringUtils.getString(R.string.public_ring_unknown_singer) else currRingtoneItem.person
                        audioEntity?.audioDuration = currRingtoneItem.duration
                    }
                    audioEntity?.progress = task.percent
                    audioEntity?.audioDownloadSize = task.currentProgress
                    audioEntity?.status = 1
                    audioEntity?.audioSize = task.fileSize
                    if (audioEntity != null) {
                        ComDatabase.instance.audioDao().update(audioEntity)
                    }
                }
                // Code 1 is posted on every running callback, so observers refresh as often as
                // Aria reports progress.
                LiveEventBus.get<Int>("refresh_download_data").post(1)
            }
            // completed
            1 -> {
                if (task.key.isImage()) {
                    val photoEntity = ComDatabase.instance.photoDao().findByPhotoUrl(task.key)
                    photoEntity?.photoUrl = task.key
                    photoEntity?.taskId = task.downloadEntity.id
                    // Completion stamps lastTime and the final filePath and sets status 0.
                    photoEntity?.lastTime = System.currentTimeMillis()
                    photoEntity?.status = 0
                    photoEntity?.photoPath = task.filePath
                    if (photoEntity != null) {
                        ComDatabase.instance.photoDao().update(photoEntity)
                    }
                    LiveEventBus.get<Int>("refresh_download_data").post(0)
                    // notifySystemToScan asks the media scanner to index the saved file so that
                    // media queries from other apps can find it.
                    FileUtils.notifySystemToScan(task.filePath)
                }

                if (task.key.isAudio()) {
                    val dao = ComDatabase.instance.audioDao()
                    val audioEntity = dao.findByAudioUrl(task.key)
                    val currRingtoneItem = synchronized(allAudios) { allAudios[task.key] }
                    audioEntity?.audioUrl = task.key
                    audioEntity?.taskId = task.downloadEntity.id
                    audioEntity?.audioPath = task.filePath
                    currRingtoneItem?.let {
                        audioEntity?.fileName = currRingtoneItem.ringName
                        audioEntity?.audioArtistName = if (currRingtoneItem.person.isNullOrEmpty())
                            StringUtils.getString(R.string.public_ring_unknown_singer) else currRingtoneItem.person
                        audioEntity?.audioDuration = currRingtoneItem.duration
                    }
                    audioEntity?.let {
                        it.lastTime = System.currentTimeMillis()
                        it.status = 0
                        ComDatabase.instance.audioDao().update(audioEntity)
                    }
                    // Unlike the failure and running branches, the completed event is posted only
                    // inside the image or audio branch.
                    LiveEventBus.get<Int>("refresh_download_data").post(0)
                    FileUtils.notifySystemToScan(task.filePath)
                }
            }
            // waiting
            3 -> {
                if (task.key.isImage()) {
                    val photoEntity = ComDatabase.instance.photoDao().findByPhotoUrl(task.key)
                    photoEntity?.photoUrl = task.key
                    photoEntity?.taskId = task.downloadEntity.id
                    // Waiting rewrites status to 5, the value inserted at start, and posts no bus
                    // event.
                    photoEntity?.status = 5
                    photoEntity?.fileName = FileUtils.getFileNameNoExtension(task.downloadEntity.filePath)

                    if (photoEntity != null) {
                        ComDatabase.instance.photoDao().update(photoEntity)
                    }
                }

                if (task.key.isAudio()) {
                    val dao = ComDatabase.instance.audioDao()
                    val audioEntity = dao.findByAudioUrl(task.key)
                    val currRingtoneItem = synchronized(allAudios) { allAudios[task.key] }
                    audioEntity?.audioUrl = task.key
                    audioEntity?.audioPath = task.filePath
                    audioEntity?.taskId = task.downloadEntity.id
                    currRingtoneItem?.let {
                        audioEntity?.fileName = currRingtoneItem.ringName
                        audioEntity?.audioArtistName = if (currRingtoneItem.person.isNullOrEmpty())
                            StringUtils.getString(R.string.public_ring_unknown_singer) else currRingtoneItem.person
                        audioEntity?.audioDuration = currRingtoneItem.duration
                    }
                    audioEntity?.let {
                        it.status = 5
                        ComDatabase.instance.audioDao().update(audioEntity)
                    }

                }
            }
            // stopped
            2 -> {
                // Only audio rows record a stop, as status 4, but code 4 is posted for any key.
                if (task.key.isAudio()) {
                    val dao = ComDatabase.instance.audioDao()
                    val audioEntity = dao.findByAudioUrl(task.key)
                    audioEntity?.let {
                        it.status = 4
                        ComDatabase.instance.audioDao().update(audioEntity)
                    }
                }

                LiveEventBus.get<Int>("refresh_download_data").post(4)
            }
            // cancelled: the audio record is removed
            7 -> {
                // Cancelling removes the audio row entirely and leaves photo rows as they were.
                // Observers receive 3, the same code a failure that is not complete posts.
                if (task.key.isAudio()) {
                    val dao = ComDatabase.instance.audioDao()
                    val audioEntity = dao.findByAudioUrl(task.key)
                    audioEntity?.let {
                        ComDatabase.instance.audioDao().delete(audioEntity)
                    }
                }
                LiveEventBus.get<Int>("refresh_download_data").post(3)
            }
        }
    }

}
