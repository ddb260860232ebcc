/*
 * Tests the screencast file browser end to end under Robolectric. Each test puts files on external
 * storage and matching rows into a provider registered as the media authority. It then opens one
 * of the four entries (documents, video, photos, audio) from a freshly set-up main activity and
 * reads the page's view model until loading finishes. Rows are tapped through helpers that respect
 * the 800 ms double-tap guard, move the main looper past the page's load delay and lay out the
 * list. A tap either navigates to the next page or starts a viewer intent, and that intent is
 * checked against the file it should show.
 */
package cn.i4.screencast

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.i4.mobile.TestHost.waitFor
import cn.i4.screencast.audio.PlayerController
import cn.i4.screencast.state.AlbumDetailViewModel
import cn.i4.screencast.state.AlbumImageViewModel
import cn.i4.screencast.state.AlbumVideoViewModel
import cn.i4.screencast.state.AudioPlayerViewModel
import cn.i4.screencast.state.DocumentViewModel
import cn.i4.screencast.ui.ScreenMainActivity
import cn.i4.screencast.ui.pager.AlbumDetailFragment
import cn.i4.screencast.ui.pager.AlbumPhotoFragment
import cn.i4.screencast.ui.pager.AlbumVideoFragment
import cn.i4.screencast.ui.pager.AudioPlayerFragment
import cn.i4.screencast.ui.pager.DocumentDetailFragment
import cn.i4.screencast.ui.pager.DocumentFragment
import cn.i4.screencast.ui.pager.ImagePreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * The screencast file browser started by intent: its four entries list the files put on the
 * storage (and in MediaStore, which a small provider plays here).
 */
@RunWith(RobolectricTestRunner::class)
class ScreenCastBrowserTest {

    /** MediaStore: the rows put here, by kind (images, video, audio, file) and path. */
    class MediaStore : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query from the shared rows; when refused is set, every query fails
         * instead, which the last test uses to simulate withdrawn storage access.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            if (refused) throw SecurityException("storage access withdrawn")
            val cursor = MatrixCursor(arrayOf("_data", "title", "artist", "duration"))
            // A row matches when the queried path contains a slash and its kind, so a path
            // containing "/video" returns only rows put as "video". Each row reports its path, its
            // file name without extension as title, artist "Band" and a duration of 60000 ms.
            rows.filter { uri.path!!.contains("/${it.first}") }.forEach { cursor.addRow(arrayOf(it.second, File(it.second).nameWithoutExtension, "Band", 60000)) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * Shared by the provider instance and the test through the companion object, and
             * cleared before each test so one test's rows never reach another.
             */
            val rows = mutableListOf<Pair<String, String>>()
            var refused = false
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MediaStore.rows.clear()
        MediaStore.refused = false
        // Registers the provider under the "media" authority, so the app's media queries reach it.
        Robolectric.setupContentProvider(MediaStore::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // FileProvider keeps the storage folder it first resolved, and each test here has its own
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /**
     * The file holds the given number of zero bytes under external storage, and its absolute path
     * is what the provider returns as _data.
     */
    private fun put(kind: String, path: String, bytes: Int = 100): File {
        val file = File(Environment.getExternalStorageDirectory(), path)
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(bytes))
        MediaStore.rows.add(kind to file.path)
        return file
    }

    /** Lets the main looper run, the clock moving on (pages load 200 ms after they open). */
    private fun settle() {
        // Five steps of 300 ms move the looper clock 1500 ms, well past the 200 ms page-load
        // delay, and run the work posted along the way.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
    }

    private fun current(activity: ScreenMainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.drawer_fragment_host)!!
        // The page on top of the navigation stack is the primary navigation fragment of the host's
        // child manager.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Taps closer than 800 ms apart count as a double tap, which the click adapter drops. */
    private fun tap(view: View) {
        // Sleeping before the click, not after, keeps this tap 800 ms from any earlier one,
        // however the test reached this point.
        Thread.sleep(800)
        view.performClick()
        settle()
    }

    private fun open(entry: Int): ScreenMainActivity {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // entry views can be clicked.
        val activity = Robolectric.buildActivity(ScreenMainActivity::class.java).setup().get()
        tap(activity.findViewById(entry))
        return activity
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Waits for the adapter to hold the row first, because loading is asynchronous and a
        // missing position would give a null holder.
        waitFor { list.adapter!!.itemCount > position }
        list.measure(0, 0)
        // Without a measure and layout pass, the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null; a 1080 by 1920 screen fits the few rows
        // used.
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A viewer is asked to show the file, of the type given, through the app's FileProvider. */
    private fun assertViews(intent: Intent, file: File, type: String) {
        assertEquals(Intent.ACTION_VIEW to type, intent.action to intent.type)
        assertEquals("content" to "cn.i4.mobile.fileProvider", intent.data!!.scheme to intent.data!!.authority)
        // The content URI's path must end with the file's path relative to the storage root; for
        // Download/report.pdf, it must end with "/Download/report.pdf".
        assertTrue(intent.data!!.path!!.endsWith(file.path.removePrefix(Environment.getExternalStorageDirectory().path)))
    }

    @Test
    fun documentPageGroupsTheFilesByTypeAndOpensOne() {
        put("file", "Documents/plan.docx")
        put("file", "Documents/notes.doc")
        val pdf = put("file", "Download/report.pdf")
        val sheet = put("file", "Download/sheet.xlsx")
        put("file", "Download/photo.jpg")
        val activity = open(R.id.tv_doc)
        val page = current(activity) as DocumentFragment
        val vm = ViewModelProvider(page).get(DocumentViewModel::class.java)
        // Five files are put, but the jpg is not a document, so loading is done once four files
        // appear across the groups.
        waitFor { vm.data.value!!.sumOf { it.fileResolvers.size } == 4 }
        // The groups are keyed by their title: the .docx and .doc files form Word (2), the .xlsx
        // file forms Excel and the .pdf file forms PDF.
        assertEquals(mapOf("Word" to 2, "Excel" to 1, "PDF" to 1), vm.data.value!!.associate { it.docTitleText to it.fileResolvers.size })

        // the Word row opens the type's own list, and a file there opens in a viewer
        tap(row(findList(page.mBinding.root), vm.data.value!!.indexOfFirst { it.docTitleText == "Word" }))
        val detail = current(activity) as DocumentDetailFragment
        val files = findList(detail.mBinding.root)
        waitFor { files.adapter!!.itemCount == 2 }
        tap(row(files, 0))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // a PDF and an Excel file open as what they are
        for ((file, title, type) in listOf(Triple(pdf, "PDF", "application/pdf"), Triple(sheet, "Excel", "application/x-xls"))) {
            // Going back returns to the type list each round; the next type row is then found on
            // whatever page is current again.
            activity.onBackPressedDispatcher.onBackPressed()
            settle()
            // The position is looked up by title each time, because the order of the groups is not
            // fixed by the test.
            tap(row(findList(current(activity).requireView()), vm.data.value!!.indexOfFirst { it.docTitleText == title }))
            tap(row(findList(current(activity).requireView()), 0))
            assertViews(shadowOf(activity).nextStartedActivity, file, type)
        }
    }

    @Test
    fun videoAlbumsGroupByFolderAndOpenAVideoInAPlayer() {
        put("video", "DCIM/Camera/trip.mp4")
        val clip = put("video", "Movies/clip.mp4")
        val activity = open(R.id.tv_video)
        val page = current(activity) as AlbumVideoFragment
        val vm = ViewModelProvider(page).get(AlbumVideoViewModel::class.java)
        // Albums are grouped by parent folder, so DCIM/Camera and Movies give two albums of one
        // video each.
        waitFor { vm.albumTable.value!!.size == 2 }
        assertEquals(mapOf("Camera" to 1, "Movies" to 1), vm.albumTable.value!!.associate { it.title to it.fileResolvers.size })

        tap(row(findList(page.mBinding.root), vm.albumTable.value!!.indexOfFirst { it.title == "Movies" }))
        val detail = current(activity) as AlbumDetailFragment
        // Row 0 of the album detail is a date group; row 1 holds the tiles, and its first child is
        // the only clip.
        tap((row(findList(detail.mBinding.root), 1) as android.view.ViewGroup).getChildAt(0))
        assertViews(shadowOf(activity).nextStartedActivity, clip, "video/*")
    }

    @Test
    fun photoAlbumsGroupByFolderAndOpenThePreview() {
        put("images", "DCIM/Camera/a.jpg")
        put("images", "DCIM/Camera/b.jpg")
        put("images", "Pictures/Screenshots/c.png")
        val activity = open(R.id.tv_image)
        val page = current(activity) as AlbumPhotoFragment
        val vm = ViewModelProvider(page).get(AlbumImageViewModel::class.java)
        // Loading is done once all three images are counted, whatever the number of albums at that
        // moment.
        waitFor { vm.albumTable.value!!.sumOf { it.fileResolvers.size } == 3 }
        assertEquals(mapOf("Camera" to 2, "Screenshots" to 1), vm.albumTable.value!!.associate { it.title to it.fileResolvers.size })

        val camera = vm.albumTable.value!!.indexOfFirst { it.title == "Camera" }
        tap(row(findList(page.mBinding.root), camera))
        val detail = current(activity) as AlbumDetailFragment
        val detailVm = ViewModelProvider(detail).get(AlbumDetailViewModel::class.java)
        waitFor { detailVm.albumList.value!!.isNotEmpty() }
        // the date group, then its two pictures: the first picture opens the preview
        tap((row(findList(detail.mBinding.root), 1) as android.view.ViewGroup).getChildAt(0))
        assertTrue(current(activity) is ImagePreviewFragment)
    }

    /**
     * Depth-first search for the first RecyclerView under the view. A branch with none throws
     * NoSuchElementException, which runCatching turns into null so the next child is tried. Only
     * the outermost call lets the exception through when the whole tree has no list.
     */
    private fun findList(view: View): RecyclerView =
        if (view is RecyclerView) view else (0 until (view as android.view.ViewGroup).childCount)
            .map { view.getChildAt(it) }.filter { it is RecyclerView || it is android.view.ViewGroup }
            .firstNotNullOf { runCatching { findList(it) }.getOrNull() }

    @Test
    fun audioPagePlaysAndStopsOneOfTwoTracks() {
        val first = put("audio", "Music/one.mp3")
        put("audio", "Music/two.mp3")
        // Registers a duration of 60000 ms and no preparation delay for the first track only, so
        // the shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first.path), ShadowMediaPlayer.MediaInfo(60000, 0))
        val activity = open(R.id.tv_audio)
        val page = current(activity) as AudioPlayerFragment
        val vm = ViewModelProvider(page).get(AudioPlayerViewModel::class.java)
        waitFor { vm.playerList.value!!.size == 2 }
        // The controller is a singleton, and its player field is read directly to observe
        // playback.
        val player = ReflectionHelpers.getField<MediaPlayer>(PlayerController.getInstance(), "mediaPlayer")
        val list = findList(page.mBinding.root)
        val one = vm.playerList.value!!.indexOfFirst { it.path == first.path }

        // The same row is clicked twice: the first click must start the track, the second must
        // stop it.
        row(list, one).performClick()
        settle()
        assertTrue(player.isPlaying)
        // Confirms that the track clicked is the one loaded, not the other.
        assertEquals(DataSource.toDataSource(first.path), shadowOf(player).dataSource)
        row(list, one).performClick()
        settle()
        assertFalse(player.isPlaying)
    }

    @Test
    fun aVideoTheFileProviderDoesNotServeOpensNoEmptyPlayer() {
        // a video outside the shared storage (as on a removable card), which MediaStore still lists
        val card = File(app.filesDir, "card/Movies/card.mp4")
        card.parentFile!!.mkdirs()
        card.writeBytes(ByteArray(100))
        MediaStore.rows.add("video" to card.path)
        val activity = open(R.id.tv_video)
        val page = current(activity) as AlbumVideoFragment
        val vm = ViewModelProvider(page).get(AlbumVideoViewModel::class.java)
        waitFor { vm.albumTable.value!!.size == 1 }

        tap(row(findList(page.mBinding.root), 0))
        val detail = current(activity) as AlbumDetailFragment
        tap((row(findList(detail.mBinding.root), 1) as android.view.ViewGroup).getChildAt(0))
        // Tapping the clip must start nothing at all, rather than a player with no content.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theAudioPageOpenedAgainStillPlaysATrack() {
        val first = put("audio", "Music/one.mp3")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first.path), ShadowMediaPlayer.MediaInfo(60000, 0))
        val activity = open(R.id.tv_audio)
        // Going back and entering the audio page a second time gives a new page, while the
        // controller singleton and its player persist from the first visit.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        tap(activity.findViewById(R.id.tv_audio))
        val page = current(activity) as AudioPlayerFragment
        val vm = ViewModelProvider(page).get(AudioPlayerViewModel::class.java)
        waitFor { vm.playerList.value!!.size == 1 }

        row(findList(page.mBinding.root), 0).performClick()
        settle()
        assertTrue(ReflectionHelpers.getField<MediaPlayer>(PlayerController.getInstance(), "mediaPlayer").isPlaying)
    }

    @Test
    fun aScanThatFailsEndsTheLoadingAndMarksTheListComplete() {
        // Every media query now throws, for all four entries checked below.
        MediaStore.refused = true
        for ((entry, model) in listOf(R.id.tv_image to AlbumImageViewModel::class.java, R.id.tv_video to AlbumVideoViewModel::class.java,
                R.id.tv_doc to DocumentViewModel::class.java, R.id.tv_audio to AudioPlayerViewModel::class.java)) {
            // Each entry opens in a new activity, so one page's state cannot carry into the next.
            val vm = ViewModelProvider(current(open(entry))).get(model)
            // loadComplete must still turn true after the failed scan; otherwise the wait never
            // ends.
            waitFor { ReflectionHelpers.getField<ObservableField<Boolean>>(vm, "loadComplete").get()!! }
            // No dialog may be left showing; the model's name labels the failure so the entry at
            // fault can be identified.
            assertFalse(model.simpleName, ShadowDialog.getLatestDialog()?.isShowing ?: false)
        }
    }
}
