package cn.i4.mobile.slimming

import cn.i4.mobile.TestHost.waitFor
import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import cn.i4.mobile.commonsdk.app.core.RouterHub
import cn.i4.mobile.slimming.ui.activity.ProcessClearActivity
import cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity
import cn.i4.mobile.slimming.vm.ProcessClearViewModel
import cn.i4.mobile.slimming.vm.SlimmingViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * Phone cleaning and speed-up through the app's own screens, opened by their routes as the home
 * tools open them: the cleaning dashboard's scans and storage figure, each dashboard row's screen
 * (rubbish, images, audio, video, app data, documents) and the recycle bin on files and media rows
 * the test makes, speed-up listing the recently used apps (less the ignore list) and closing
 * the selected ones, and the ignore list.
 */
@RunWith(RobolectricTestRunner::class)
class SlimmingJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()


    /** Opens a screen the way the home tools do, through its route. */
    private fun <T : Activity> openByRoute(path: String, type: Class<T>): T {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build(path).navigation(from)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }


    private val root = android.os.Environment.getExternalStorageDirectory()

    private fun file(path: String, size: Int): java.io.File =
        java.io.File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size) { 1 }) }

    /** The phone's media store as the scans query it: one table, each row typed by the URI it is inserted under. */
    class MediaStoreFake : android.content.ContentProvider() {
        private lateinit var db: android.database.sqlite.SQLiteDatabase
        override fun onCreate(): Boolean {
            db = android.database.sqlite.SQLiteDatabase.create(null)
            db.execSQL("create table files(_id integer primary key, kind text, _data text, title text, album text, artist text," +
                " _display_name text, year text, duration integer, _size integer, mime_type text, date_added integer, date_modified integer)")
            return true
        }
        private fun kind(uri: android.net.Uri) = uri.pathSegments[1]
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            db.query("files", projection, "kind='${kind(uri)}'" + (selection?.let { " and ($it)" } ?: ""), args, null, null, sort)
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri {
            values!!.put("kind", kind(uri))
            return android.content.ContentUris.withAppendedId(uri, db.insert("files", null, values))
        }
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = db.delete("files", selection, args)
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun getType(uri: android.net.Uri): String? = null
    }

    private val mediaStore by lazy { Robolectric.setupContentProvider(MediaStoreFake::class.java, "media") }

    /** Storage sizes the system reports for each app: 1,000 code, 2,000 data and 3,000 cache bytes (data and cache count here). */
    @org.robolectric.annotation.Implements(android.app.usage.StorageStatsManager::class)
    class SizedStorageStats {
        @org.robolectric.annotation.Implementation
        fun queryStatsForUid(uuid: java.util.UUID?, uid: Int) = android.app.usage.StorageStats().apply {
            codeBytes = 1000; dataBytes = 2000; cacheBytes = 3000
        }
    }

    /** A file on the card with its media-store row. */
    private fun media(uri: android.net.Uri, path: String, size: Int, mime: String = ""): java.io.File {
        val f = file(path, size)
        mediaStore
        app.contentResolver.insert(uri, android.content.ContentValues().apply {
            put("_data", f.path); put("title", f.nameWithoutExtension); put("_display_name", f.name); put("_size", size)
            put("mime_type", mime); put("date_added", 1); put("date_modified", 1); put("duration", 1000)
        })
        return f
    }

    /** The cleaning dashboard opened from its home tool, on this test's card. */
    private fun dashboard(): SlimmingMainActivity {
        // An earlier test's dashboard posts its finished-layout event on the app-wide bus 1 s after
        // its scans end, which would set this dashboard's rows back to scanning: let it land first.
        val settled = System.currentTimeMillis() + 1100
        waitFor { System.currentTimeMillis() > settled }
        ScanFileUtils.ROOT_PATH = root.absolutePath
        ScanFileUtils.RECYCLE_PATH = root.absolutePath + "/i4Tools/Recycle/"
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a 64 GB card with 40 GB free (4 KB blocks)
        ShadowStatFs.registerStats(ScanFileUtils.ROOT_PATH, 16777216, 10485760, 10485760)
        return openByRoute(RouterHub.SlimmingGroup.SlimmingActivity, SlimmingMainActivity::class.java)
    }

    /** Taps a dashboard row once its scan is done and opens the screen it starts. */
    private fun <T : Activity> openRow(dashboard: SlimmingMainActivity, row: Int, type: Class<T>): T {
        val vm = ViewModelProvider(dashboard).get(SlimmingViewModel::class.java)
        // 1 once its scan is done; 2 once all are done and the finished layout (1 s later) landed,
        // which a slow main-looper pass can bring before this check sees the 1
        waitFor { vm.slimmingLoadItemList.value!![row].status.let { it == 1 || it == 2 && vm.allUpdateComplete.value == true } }
        dashboard.onPositionClick(row)
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Confirms the delete dialog the screen shows. */
    private fun confirmDialog() {
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvEvent2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun installApp(packageName: String, label: String) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo()
        info.applicationInfo!!.packageName = packageName
        info.applicationInfo!!.nonLocalizedLabel = label
        shadowOf(app.packageManager).installPackage(info)
    }

    /** Gives each package a usage record that ended a second ago, as the speed-up screen reads them. */
    private fun usedRecently(vararg packageNames: String) {
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        val now = System.currentTimeMillis()
        for (name in packageNames) {
            usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(name).setFirstTimeStamp(now - 3000).setLastTimeStamp(now - 1000).setLastTimeUsed(now - 1000).build())
        }
    }

    @Test
    fun dashboardScansAndShowsStorageUse() {
        // a 64 GB card with 40 GB free (4 KB blocks)
        val activity = dashboard()
        val vm = ViewModelProvider(activity).get(SlimmingViewModel::class.java)
        val rows = vm.slimmingLoadItemList.value!!
        // rubbish, images, audio, video and documents finish on an empty card
        waitFor { listOf(0, 1, 2, 3, 5).all { rows[it].status == 1 } }

        assertEquals("已用24.00GB/共64.00GB", vm.sizeData.value)
        assertEquals(listOf("垃圾文件", "图片", "音频", "视频", "应用数据", "文档"), rows.map { it.text })
        assertEquals("0.00B", rows[1].totalSize)
    }

    @Test
    fun speedUpListsRecentAppsLessIgnoredAndClosesTheSelected() {
        installApp("com.example.notes", "Notes")
        installApp("com.example.music", "Music")
        Hawk.put("process_ignore_list", arrayListOf("com.example.music"))
        usedRecently("com.example.notes", "com.example.music", "cn.i4.mobile")

        val activity = openByRoute(RouterHub.SlimmingGroup.ProcessClearActivity, ProcessClearActivity::class.java)
        val vm = ViewModelProvider(activity).get(ProcessClearViewModel::class.java)
        waitFor { vm.scanStatus.value == ProcessClearViewModel.PROGRESS_SCAN_COMPLETE }
        assertEquals(listOf("Notes"), vm.processInfoData.value!!.map { it.appName })

        activity.findViewById<android.view.View>(R.id.btn_clear).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { ProcessClearViewModel.clearedProcessData.contains("com.example.notes") }
        assertEquals(ProcessClearViewModel.PROGRESS_CLEANUP, vm.scanStatus.value)
        val activityManager = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        waitFor { activityManager.backgroundPackage == "com.example.notes" }
    }

    @Test
    fun rubbishCleanFindsEachKindAndDeletesTheSelected() {
        installApp("com.example.notes", "Notes")
        val cache = file("Android/data/com.example.notes/cache/page.bin", 300)
        val residue = file("Android/data/com.example.gone/files/state.dat", 200)
        // a folder the bundled marker list names for an app that is not installed
        val marked = file("OldReader/cache/page.txt", 60)
        val temp = file("Download/part.tmp", 50)
        val log = file("Download/app.log", 40)
        val apk = file("Download/old.apk", 500)
        val dashboard = dashboard()
        val screen = openRow(dashboard, 0, cn.i4.mobile.slimming.ui.activity.SlimmingRubbishClearActivity::class.java)
        val vm = ViewModelProvider(screen).get(cn.i4.mobile.slimming.vm.RubbishClearViewModel::class.java)
        waitFor { vm.adapterData.value!!.isNotEmpty() }
        val groups = vm.cacheFileList.value!!.associateBy { it.fid }
        assertEquals(setOf(0, 1, 2, 3), groups.keys)
        assertEquals(300L, groups[0]!!.allSize)
        assertEquals(setOf(residue.parentFile!!.parent, marked.parent),
            groups[1]!!.rubbishData!!.map { (it as cn.i4.mobile.slimming.data.bind.FileDetailBean).filePath }.toSet())
        assertEquals(listOf(apk.path), groups[3]!!.rubbishData!!.map { (it as cn.i4.mobile.slimming.data.bind.FileDetailBean).filePath })
        // all is selected on arrival; the APK group is taken out before cleaning
        screen.nodeCheckClick1(groups[3]!!)
        vm.clearSelectDataOrUpdateView()
        waitFor { !cache.exists() && !residue.exists() && !marked.exists() && !temp.exists() && !log.exists() }
        assertTrue(apk.exists())
    }

    @Test
    fun dashboardOpenedAgainAfterARubbishCleanFinishesItsScan() {
        val temp = file("Download/part.tmp", 50)
        file("Download/old.apk", 500)
        val first = dashboard()
        val screen = openRow(first, 0, cn.i4.mobile.slimming.ui.activity.SlimmingRubbishClearActivity::class.java)
        val vm = ViewModelProvider(screen).get(cn.i4.mobile.slimming.vm.RubbishClearViewModel::class.java)
        waitFor { vm.adapterData.value!!.isNotEmpty() }
        // the APK group is kept, so the clean's result holds fewer groups than a scan has
        screen.nodeCheckClick1(vm.cacheFileList.value!!.single { it.fid == 3 })
        vm.clearSelectDataOrUpdateView()
        waitFor { !temp.exists() }
        screen.onBackKeyDown()
        first.finish()
        val again = ViewModelProvider(dashboard()).get(SlimmingViewModel::class.java)
        waitFor { again.slimmingLoadItemList.value!![0].status == 1 }
    }

    @Test
    fun audioVideoAndDocumentsAreListedAndTheSelectedDeleted() {
        val song = media(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/song.mp3", 700)
        val tune = media(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/tune.mp3", 300)
        val clip = media(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/clip.mp4", 900)
        val doc = media(android.provider.MediaStore.Files.getContentUri("external"), "Documents/a.pdf", 120, "application/pdf")
        val text = media(android.provider.MediaStore.Files.getContentUri("external"), "Documents/b.txt", 80, "text/plain")
        val dashboard = dashboard()

        val audio = openRow(dashboard, 2, cn.i4.mobile.slimming.ui.activity.SlimmingAudioActivity::class.java)
        val audioVm = ViewModelProvider(audio).get(cn.i4.mobile.slimming.vm.AudioDataViewModel::class.java)
        waitFor { audioVm.audioDataList.value!!.size == 2 }
        assertEquals(mapOf("song" to 700L, "tune" to 300L), audioVm.audioDataList.value!!.associate { it.name to it.size })
        audioVm.audioDataList.value!!.first { it.name == "tune" }.check = true
        audioVm.singleSelected()
        audio.mDatabind.proxyClick!!.clearSelectedAudioPath()
        confirmDialog()
        waitFor { !tune.exists() }
        assertTrue(song.exists())
        assertEquals(listOf("song"), audioVm.audioDataList.value!!.map { it.name })

        val video = openRow(dashboard, 3, cn.i4.mobile.slimming.ui.activity.SlimmingVideoActivity::class.java)
        val videoVm = ViewModelProvider(video).get(cn.i4.mobile.slimming.vm.VideoDataViewModel::class.java)
        waitFor { !videoVm.adapterList.value.isNullOrEmpty() }
        assertEquals(listOf(900L), videoVm.dateSortList.value!!.map { it.allFileSize })
        videoVm.dispatchVideoCheckAll()
        video.mDatabind.proxyClick!!.delSelectedVideoData()
        confirmDialog()
        // a deleted video goes to the recycle bin
        waitFor { !clip.exists() && java.io.File(ScanFileUtils.moveToFilePath(clip.path)).exists() }

        val documents = openRow(dashboard, 5, cn.i4.mobile.slimming.ui.activity.SlimmingDocumentClearActivity::class.java)
        val docVm = ViewModelProvider(documents).get(cn.i4.mobile.slimming.vm.DocumentViewModel::class.java)
        waitFor { docVm.documentList.value!!.size == 2 }
        assertEquals(200L, docVm.allSize.get())
        // everything is selected on arrival; the text group is left out
        val textGroup = docVm.documentList.value!!.indexOfFirst { it.documentShows.single().filePath == text.path }
        docVm.dispatchDocumentGroupSelect(textGroup)
        docVm.clearSelectDataOrUpdateView()
        waitFor { !doc.exists() }
        assertTrue(text.exists())
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [SizedStorageStats::class])
    fun appDataListsUserAppsWithSizesAndShowsOne() {
        installApp("com.example.notes", "Notes")
        val dashboard = dashboard()
        val list = openRow(dashboard, 4, cn.i4.mobile.slimming.ui.activity.SlimmingAppDataClearActivity::class.java)
        val vm = ViewModelProvider(list).get(cn.i4.mobile.slimming.vm.AppDataClearViewModel::class.java)
        val user = vm.expandData.value!!.first { !it.isSystemApp }
        val notes = user.installData!!.map { it as cn.i4.mobile.slimming.data.bind.AppData }.single { it.packageName == "com.example.notes" }
        assertEquals(2000L, notes.allDataSize)

        list.nodeCheckClick2(user, notes)
        shadowOf(Looper.getMainLooper()).idle()
        val detail = Robolectric.buildActivity(cn.i4.mobile.slimming.ui.activity.SlimmingAppDataDetailActivity::class.java,
            shadowOf(list).nextStartedActivity).setup().get()
        val detailVm = ViewModelProvider(detail).get(cn.i4.mobile.slimming.vm.AppDetailViewModel::class.java)
        assertEquals("Notes", detailVm.data.value!!.appName)
        assertEquals(2000L, detailVm.getAppSize())
    }

    @Test
    fun ignoreListRemovesAndAddsAndSpeedUpLeavesTheIgnoredOut() {
        installApp("com.example.notes", "Notes")
        installApp("com.example.music", "Music")
        installApp("com.example.maps", "Maps")
        Hawk.put("process_ignore_list", arrayListOf("com.example.maps"))
        val speedUp = openByRoute(RouterHub.SlimmingGroup.ProcessClearActivity, ProcessClearActivity::class.java)
        speedUp.mDatabind.proxyClick!!.onSelected.onClick(null)
        val ignore = Robolectric.buildActivity(cn.i4.mobile.slimming.ui.activity.ProcessIgnoreActivity::class.java,
            shadowOf(speedUp).nextStartedActivity).setup().get()
        val ignoreVm = ViewModelProvider(ignore).get(cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel::class.java)
        assertEquals(listOf("com.example.maps"), ignoreVm.processInfoIgnoreList.value!!.map { it.packageName })
        ignore.onPositionClick(0)
        assertEquals(null, Hawk.get<ArrayList<String>>("process_ignore_list"))

        ignore.mDatabind.ignoreClick!!.gotoAddIgnorePager()
        val add = Robolectric.buildActivity(cn.i4.mobile.slimming.ui.activity.ProcessAddIgnoreActivity::class.java,
            shadowOf(ignore).nextStartedActivity).setup().get()
        val addVm = ViewModelProvider(add).get(cn.i4.mobile.slimming.vm.ProcessIgnoreViewModel::class.java)
        waitFor { addVm.processInfoData.value!!.size >= 6 }
        // apps under their letters: M (Maps, Music), N (Notes)
        assertEquals(0, addVm.getScrollIndex("M"))
        assertEquals(3, addVm.getScrollIndex("N"))
        val music = addVm.processInfoData.value!!.indexOfFirst { it.packageName == "com.example.music" && !it.isGroup }
        add.onPositionClick(music)
        add.mDatabind.proxyClick!!.addIgnore()
        add.onBackKeyDown()
        shadowOf(ignore).receiveResult(shadowOf(ignore).nextStartedActivityForResult.intent,
            shadowOf(add).resultCode, shadowOf(add).resultIntent)
        assertEquals(listOf("com.example.music"), ignoreVm.processInfoIgnoreList.value!!.map { it.packageName })

        usedRecently("com.example.notes", "com.example.music")
        val again = openByRoute(RouterHub.SlimmingGroup.ProcessClearActivity, ProcessClearActivity::class.java)
        val vm = ViewModelProvider(again).get(ProcessClearViewModel::class.java)
        waitFor { vm.scanStatus.value == ProcessClearViewModel.PROGRESS_SCAN_COMPLETE }
        assertEquals(listOf("Notes"), vm.processInfoData.value!!.map { it.appName })
    }

    /** A picture file (left half dark, right half light) with its media-store row. */
    private fun picture(path: String, shade: Int): java.io.File {
        val bitmap = android.graphics.Bitmap.createBitmap(128, 128, android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.rgb(200 + shade, 200 + shade, 200 + shade))
        canvas.drawRect(0f, 0f, 64f, 128f, android.graphics.Paint().apply { color = android.graphics.Color.rgb(40 + shade, 40 + shade, 40 + shade) })
        val png = java.io.ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        return media(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path, png.size).apply { writeBytes(png) }
    }

    private fun inRecycleBin(f: java.io.File) = !f.exists() && java.io.File(ScanFileUtils.moveToFilePath(f.path)).exists()

    private fun <T : Activity> openImageGroup(main: cn.i4.mobile.slimming.ui.activity.SlimmingImageMainActivity, position: Int, type: Class<T>): T {
        main.onPositionClick(position)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun imageGroupsEachMovePicturesToTheRecycleBin() {
        val big = media(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Big/big.jpg", 8388608)
        val shot = media(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/Screenshots/shot.png", 200)
        val like1 = picture("DCIM/Camera/like1.png", 0)
        val like2 = picture("DCIM/Camera/like2.png", 10)
        val trip1 = media(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Trip/trip1.jpg", 300)
        val trip2 = media(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Trip/trip2.jpg", 400)
        // the preview's first-time hint was dismissed before (its looping animation never lets the
        // test host's main looper go idle)
        Hawk.put("slimming_image_preview_scroll_hint", true)
        val main = openRow(dashboard(), 1, cn.i4.mobile.slimming.ui.activity.SlimmingImageMainActivity::class.java)
        val mainVm = ViewModelProvider(main).get(cn.i4.mobile.slimming.vm.ImageMainViewModel::class.java)
        waitFor { mainVm.loadComplete.value == true }
        assertEquals(listOf("相册", "过大的图片", "屏幕截图", "相似图片"), mainVm.imageChildData.value!!.map { it.title })

        // too large: only the 8 MB picture
        val bigScreen = openImageGroup(main, 1, cn.i4.mobile.slimming.ui.activity.SlimmingImageBigActivity::class.java)
        val bigVm = ViewModelProvider(bigScreen).get(cn.i4.mobile.slimming.vm.ImageBigViewModel::class.java)
        assertEquals(8388608L, bigVm.allSize.get())
        bigVm.dispatchVideoCheckAll(true)
        bigScreen.findViewById<android.view.View>(R.id.btn_clear).performClick()
        confirmDialog()
        waitFor { inRecycleBin(big) }

        // screenshots: only the picture in a Screenshots folder
        val screen = openImageGroup(main, 2, cn.i4.mobile.slimming.ui.activity.SlimmingImageScreenActivity::class.java)
        val screenVm = ViewModelProvider(screen).get(cn.i4.mobile.slimming.vm.ImageScreenViewModel::class.java)
        assertEquals(listOf(shot.path), screenVm.screenData.value!!.map { it.imagePath })
        // the select-all view, then the clear button
        screen.findViewById<android.view.View>(R.id.slimming_screen_clear_v).performClick()
        assertEquals(200L, screenVm.allSelectSize.value)
        screen.findViewById<android.view.View>(R.id.btn_clear).performClick()
        confirmDialog()
        waitFor { inRecycleBin(shot) }

        // similar: the two half-dark pictures; smart select (on by default) keeps the first of the pair
        val like = openImageGroup(main, 3, cn.i4.mobile.slimming.ui.activity.SlimmingImageLikeActivity::class.java)
        val likeVm = ViewModelProvider(like).get(cn.i4.mobile.slimming.vm.ImageLikeViewModel::class.java)
        waitFor { likeVm.likeData.value!!.isNotEmpty() }
        // the header's smart-select check turns it off, then on again
        shadowOf(Looper.getMainLooper()).idle()
        like.findViewById<android.view.View>(R.id.radio_check).performClick()
        assertEquals(0L, likeVm.allSelectSize.value)
        like.findViewById<android.view.View>(R.id.radio_check).performClick()
        assertEquals(setOf(like1.path, like2.path), likeVm.likeData.value!!.single().likeData.map { (it as cn.i4.mobile.slimming.data.bind.ImageLoadBind).imagePath }.toSet())
        likeVm.deleteSelectedLikeImageData(like)
        confirmDialog()
        waitFor { inRecycleBin(like1) || inRecycleBin(like2) }
        assertTrue(like1.exists() || like2.exists())

        // albums: the Trip folder, one picture deleted from the full-screen preview, the other from the album
        val albums = openImageGroup(main, 0, cn.i4.mobile.slimming.ui.activity.SlimmingPhotoAlbumActivity::class.java)
        val albumsVm = ViewModelProvider(albums).get(cn.i4.mobile.slimming.vm.PhotoAlbumViewModel::class.java)
        waitFor { albumsVm.albumData.value!!.any { it.albumName == "Trip" } }
        albums.onPositionClick(albumsVm.albumData.value!!.indexOfFirst { it.albumName == "Trip" })
        val detail = Robolectric.buildActivity(cn.i4.mobile.slimming.ui.activity.SlimmingAlbumDetailActivity::class.java,
            shadowOf(albums).nextStartedActivity).setup().get()
        val detailVm = ViewModelProvider(detail).get(cn.i4.mobile.slimming.vm.AlbumDetailViewModel::class.java)
        waitFor { detailVm.orderlyList.size == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        val list = detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_audio)
        val cell = (0 until list.childCount).map { list.getChildAt(it) }
            .first { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) is cn.i4.mobile.slimming.databinding.SlimmingAdapterImageDetailChildBinding }
        detail.onImagePreview(androidx.databinding.DataBindingUtil.getBinding(cell)!!, list.getChildAdapterPosition(cell))
        val preview = Robolectric.buildActivity(cn.i4.mobile.slimming.ui.activity.SlimmingPreviewImageActivity::class.java,
            shadowOf(detail).nextStartedActivity).setup().get()
        val previewVm = ViewModelProvider(preview).get(cn.i4.mobile.slimming.vm.PreviewViewModel::class.java)
        val shown = java.io.File(previewVm.imagePreviewData.value!![previewVm.loadIndex.get()].imagePath)
        // swiping the picture up onto the trash icon
        preview.onScroll(null, previewVm.loadIndex.get(), 0, 0, true)
        waitFor { inRecycleBin(shown) }
        val other = if (shown == trip1) trip2 else trip1
        assertTrue(other.exists())
        detailVm.dispatchVideoCheckAll(true)
        shadowOf(Looper.getMainLooper()).idle()
        detail.findViewById<android.view.View>(R.id.btn_clear).performClick()
        confirmDialog()
        waitFor { inRecycleBin(other) }
    }

    @Test
    fun recycleBinTabsRestoreDeleteForGoodAndDropExpiredRows() {
        val dashboard = dashboard()
        fun binned(path: String, type: Int, ageDays: Int): Pair<java.io.File, cn.i4.mobile.slimming.data.room.table.RecycleTable> {
            val front = java.io.File(root, path)
            val row = cn.i4.mobile.slimming.data.room.table.RecycleTable(type, 10, front.path, 1000)
            row.delDateTime = System.currentTimeMillis() - ageDays * 86_400_000L
            java.io.File(row.delRearName).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
            return front to row
        }
        val (photo, photoRow) = binned("DCIM/Camera/kept.jpg", 0, 1)
        val (old, oldRow) = binned("DCIM/Camera/old.jpg", 0, 8)
        val (clip, clipRow) = binned("Movies/kept.mp4", 1, 2)
        // rows as the cleaning screens write them, off the main thread
        Thread { cn.i4.mobile.slimming.data.room.dao.Injection.provideUserDataSource(app).insertAll(listOf(photoRow, oldRow, clipRow)).blockingFirst() }
            .apply { start(); join() }

        dashboard.findViewById<android.view.View>(R.id.btn_op).performClick()
        val bin = Robolectric.buildActivity(cn.i4.mobile.slimming.ui.activity.SlimmingRecycleActivity::class.java,
            shadowOf(dashboard).nextStartedActivity).setup().get()
        val vm = ViewModelProvider(bin).get(cn.i4.mobile.slimming.vm.RecycleViewModel::class.java)
        waitFor { vm.imageRecycleBind.value!!.any { it.delFrontName == photo.path } }
        // past the seven-day limit: not listed, its file removed
        assertTrue(vm.imageRecycleBind.value!!.none { it.delFrontName == old.path })
        waitFor { !java.io.File(oldRow.delRearName).exists() }
        assertTrue(vm.videoRecycleBind.value!!.any { it.delFrontName == clip.path })

        // image tab: delete for good
        vm.imageRecycleBind.value!!.forEach { it.isCheck = it.delFrontName == photo.path }
        bin.mDatabind.recyclerClick!!.delSelectItem()
        confirmDialog()
        waitFor { !java.io.File(photoRow.delRearName).exists() && vm.imageRecycleBind.value!!.none { it.delFrontName == photo.path } }
        assertTrue(!photo.exists())

        // video tab: restore to where it was
        bin.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, vm.tabSelectPosition.value)
        vm.videoRecycleBind.value!!.forEach { it.isCheck = it.delFrontName == clip.path }
        bin.mDatabind.recyclerClick!!.restoreSelectItem()
        waitFor { clip.exists() && !java.io.File(clipRow.delRearName).exists() && vm.videoRecycleBind.value!!.none { it.delFrontName == clip.path } }
        assertEquals(listOf(clip.path), vm.recycleRestoreData.map { it.delFrontName })
    }

    @Test
    fun modernOfficeDocumentsAreListed() {
        val word = media(android.provider.MediaStore.Files.getContentUri("external"), "Documents/report.docx", 90,
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        val sheet = media(android.provider.MediaStore.Files.getContentUri("external"), "Documents/sums.xlsx", 70,
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
        val found = mutableListOf<String>()
        var done = false
        cn.i4.mobile.slimming.data.repository.ScanResourcesRepository.getInstance().getDocumentation()
            .subscribe({ found.add(it.filePath) }, { throw it }, { done = true })
        waitFor { done }
        assertEquals(setOf(word.path, sheet.path), found.toSet())
    }

    /** Storage sizes as in [SizedStorageStats], except for the app with uid 10999, whose query fails. */
    @org.robolectric.annotation.Implements(android.app.usage.StorageStatsManager::class)
    class OneAppUnreadableStorageStats {
        @org.robolectric.annotation.Implementation
        fun queryStatsForUid(uuid: java.util.UUID?, uid: Int): android.app.usage.StorageStats {
            if (uid == 10999) throw java.io.IOException("no stats for uid $uid")
            return android.app.usage.StorageStats().apply { codeBytes = 1000; dataBytes = 2000; cacheBytes = 3000 }
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [OneAppUnreadableStorageStats::class])
    fun appDataScanFinishesWhenOneAppsSizesCannotBeRead() {
        installApp("com.example.notes", "Notes")
        // an app whose storage figures the system cannot give
        val gone = PackageInfo()
        gone.packageName = "com.example.gone"
        gone.applicationInfo = ApplicationInfo()
        gone.applicationInfo!!.packageName = "com.example.gone"
        gone.applicationInfo!!.nonLocalizedLabel = "Gone"
        gone.applicationInfo!!.uid = 10999
        shadowOf(app.packageManager).installPackage(gone)
        val list = openRow(dashboard(), 4, cn.i4.mobile.slimming.ui.activity.SlimmingAppDataClearActivity::class.java)
        val vm = ViewModelProvider(list).get(cn.i4.mobile.slimming.vm.AppDataClearViewModel::class.java)
        val user = vm.expandData.value!!.first { !it.isSystemApp }
        assertEquals(listOf("com.example.notes"),
            user.installData!!.map { (it as cn.i4.mobile.slimming.data.bind.AppData).packageName }.filter { it.startsWith("com.example.") })
    }

    @Test
    fun videoThatCannotBeCopiedToTheRecycleBinIsKept() {
        val clip = media(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/stuck.mp4", 900)
        val dashboard = dashboard()
        // the recycle bin's place for it is taken by a folder, so the copy fails
        java.io.File(ScanFileUtils.moveToFilePath(clip.path), "taken").apply { parentFile!!.mkdirs(); writeText("x") }
        val video = openRow(dashboard, 3, cn.i4.mobile.slimming.ui.activity.SlimmingVideoActivity::class.java)
        val videoVm = ViewModelProvider(video).get(cn.i4.mobile.slimming.vm.VideoDataViewModel::class.java)
        waitFor { !videoVm.adapterList.value.isNullOrEmpty() }
        videoVm.dispatchVideoCheckAll()
        video.mDatabind.proxyClick!!.delSelectedVideoData()
        confirmDialog()
        // the list drops the checked rows once the delete has run
        waitFor { videoVm.adapterList.value!!.none { it is cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode1 && it.check } }
        assertTrue(clip.exists())
        // and the video that stayed is still listed
        assertTrue(videoVm.dateSortList.value!!.flatMap { it.videoDataShows!! }
            .any { it is cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2 && it.videoPath == clip.path })
    }

    @Test
    fun speedUpScansAgainAfterTheIgnoreListChanges() {
        installApp("com.example.notes", "Notes")
        installApp("com.example.music", "Music")
        Hawk.put("process_ignore_list", arrayListOf("com.example.music"))
        usedRecently("com.example.notes", "com.example.music")
        val speedUp = openByRoute(RouterHub.SlimmingGroup.ProcessClearActivity, ProcessClearActivity::class.java)
        val vm = ViewModelProvider(speedUp).get(ProcessClearViewModel::class.java)
        waitFor { vm.scanStatus.value == ProcessClearViewModel.PROGRESS_SCAN_COMPLETE }
        assertEquals(listOf("Notes"), vm.processInfoData.value!!.map { it.appName })

        // Music taken off the ignore list, then back on the speed-up screen
        speedUp.mDatabind.proxyClick!!.onSelected.onClick(null)
        val started = shadowOf(speedUp).nextStartedActivityForResult
        val ignore = Robolectric.buildActivity(cn.i4.mobile.slimming.ui.activity.ProcessIgnoreActivity::class.java, started.intent).setup().get()
        ignore.onPositionClick(0)
        ignore.finish()
        shadowOf(speedUp).receiveResult(started.intent, shadowOf(ignore).resultCode, shadowOf(ignore).resultIntent)
        waitFor { vm.processInfoData.value!!.size >= 2 && vm.scanStatus.value == ProcessClearViewModel.PROGRESS_SCAN_COMPLETE }
        assertEquals(listOf("Music", "Notes"), vm.processInfoData.value!!.map { it.appName }.sorted())
    }

    @Test
    fun speedUpIsNotDoneWhileSomeListedAppsWereLeft() {
        // one app closed in an earlier clean
        ProcessClearViewModel.CLEAR_COMPLETE_STATUS = false
        ProcessClearViewModel.clearedProcessData.clear()
        ProcessClearViewModel.clearedProcessData.add("com.example.old")
        installApp("com.example.notes", "Notes")
        installApp("com.example.music", "Music")
        usedRecently("com.example.notes", "com.example.music")
        val speedUp = openByRoute(RouterHub.SlimmingGroup.ProcessClearActivity, ProcessClearActivity::class.java)
        val vm = ViewModelProvider(speedUp).get(ProcessClearViewModel::class.java)
        waitFor { vm.scanStatus.value == ProcessClearViewModel.PROGRESS_SCAN_COMPLETE }
        // only Notes is closed this time, Music stays listed
        vm.processInfoData.value!!.forEach { it.isSelect = it.packageName == "com.example.notes" }
        vm.killBackgroundProcesses(speedUp)
        assertFalse(ProcessClearViewModel.CLEAR_COMPLETE_STATUS)
        ProcessClearViewModel.clearedProcessData.clear()
    }
}
