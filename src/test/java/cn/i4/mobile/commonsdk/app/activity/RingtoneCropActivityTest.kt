package cn.i4.mobile.commonsdk.app.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.audiofx.Visualizer
import android.os.Environment
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import cn.i4.mobile.ScreenCleanup
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import cn.i4.mobile.commonsdk.app.dialog.ringtone.RingDialogFragment
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVisualizer

/**
 * Ringtone crop (the "crop" item of the ringtone sheet): the range dragged on the waveform is cut
 * out of the file into a new mp3 next to it, which becomes a ringtone row of its own and opens the
 * sheet on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [RingtoneCropActivityTest.TimedExtractor::class, RingtoneCropActivityTest.HostVisualizer::class])
class RingtoneCropActivityTest {

    /** The phone's demuxer for the test files: one audio track of 1-second samples (time in µs, bytes). */
    @Implements(MediaExtractor::class)
    class TimedExtractor {
        companion object {
            val files = mutableMapOf<String, List<Pair<Long, ByteArray>>>()
        }

        private var samples = emptyList<Pair<Long, ByteArray>>()
        private var index = 0

        @Implementation protected fun setDataSource(path: String) {
            samples = files[path] ?: throw IOException("not a media file: $path")
        }
        @Implementation protected fun getTrackCount() = 1
        @Implementation protected fun getTrackFormat(i: Int) = MediaFormat.createAudioFormat("audio/mpeg", 44100, 2)
        @Implementation protected fun selectTrack(i: Int) {}
        @Implementation protected fun seekTo(timeUs: Long, mode: Int) {
            index = samples.indexOfLast { it.first <= timeUs }
        }
        /** Like the phone's: the buffer's position and limit end up around the sample just read. */
        @Implementation protected fun readSampleData(buffer: ByteBuffer, offset: Int): Int =
            samples.getOrNull(index)?.second?.also { buffer.position(offset); buffer.put(it).limit(buffer.position()).position(offset) }?.size ?: -1
        @Implementation protected fun getSampleTime(): Long = samples.getOrNull(index)?.first ?: -1
        @Implementation protected fun advance(): Boolean = ++index < samples.size
        @Implementation protected fun release() {}
    }

    /** The phone's visualizer also answers the capture-size range (a static native call). */
    @Implements(Visualizer::class)
    class HostVisualizer : ShadowVisualizer() {
        companion object {
            @JvmStatic @Implementation fun getCaptureSizeRange() = intArrayOf(128, 1024)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Drags a crop handle by dx pixels; once the bar has moved, the finger rests on the handle again and lifts. */
    private fun drag(slider: View, dx: Float) {
        val handle = slider.findViewById<View>(R.id.drag_visualizer_sl)
        fun touch(action: Int, x: Float) = handle.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 9f, 0))
        touch(MotionEvent.ACTION_DOWN, 9f)
        touch(MotionEvent.ACTION_MOVE, 9f + dx)
        idle()
        touch(MotionEvent.ACTION_MOVE, 9f)
        touch(MotionEvent.ACTION_UP, 9f)
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val song = File(Environment.getExternalStorageDirectory(), "i4Tools/download/ringtone/song.mp3")

    @After
    fun closeScreens() {
        ScreenCleanup.closeAll()
        TimedExtractor.files.clear()
    }

    /** Opens the crop screen on the downloaded 30-second ring as the ringtone sheet does (RECORD_AUDIO granted). */
    private fun openCropScreen(): RingtoneCropActivity {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        val item = RingtoneItem(mp3Url = "http://127.0.0.1:9/ring/song.mp3").apply {
            name = "Singer - Song"; person = "Singer"; duration = 30
        }
        val intent = Intent(app, RingtoneCropActivity::class.java)
            .putExtra("filePath", song.path).putExtra("ringtoneInfo", item)
        return Robolectric.buildActivity(RingtoneCropActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun theDraggedRangeIsSavedAsANewRingtone() {
        // sample i (4 bytes of value i) at i seconds
        val samples = (0 until 30).map { it * 1_000_000L to ByteArray(4) { _ -> it.toByte() } }
        song.parentFile!!.mkdirs()
        song.writeBytes(samples.flatMap { it.second.asList() }.toByteArray())
        TimedExtractor.files[song.path] = samples
        val activity = openCropScreen()
        assertEquals(320, activity.findViewById<View>(R.id.ringtone_crop_audio).width)
        // each handle is dragged 78 px inwards, to 80 px into the 320-px waveform: 0.25..0.75 of the ring, 7.5 s to 22.5 s
        drag(activity.findViewById(R.id.drag_crop_slide_start), 78f)
        drag(activity.findViewById(R.id.drag_crop_slide_end), -78f)
        activity.findViewById<View>(R.id.ringtone_corp_set).performClick()

        // the new file holds the samples from the one at or before 7.5 s up to the last one less than a second past 22.5 s
        val clip = song.parentFile!!.listFiles { f -> f.name.matches(Regex("song_clip\\d+\\.mp3")) }!!.single()
        assertArrayEquals(samples.subList(7, 24).flatMap { it.second.asList() }.toByteArray(), clip.readBytes())
        assertEquals(app.getString(R.string.public_ringtone_crop_success), toast())
        // (the database outlives a test in this JVM: other tests' rows may be there too)
        var rows = emptyList<AudioEntity>()
        val end = System.currentTimeMillis() + 10_000
        while (rows.none { it.audioPath == clip.path } && System.currentTimeMillis() < end) {
            idle()
            Thread { rows = ComDatabase.getInstance().audioDao()!!.getAllByTime() }.apply { start(); join() }
        }
        val row = rows.single { it.audioPath == clip.path }
        assertEquals(listOf("Song - 裁剪1", "Singer", clip.path, 15), listOf(row.fileName, row.audioArtistName, row.audioPath, row.audioDuration))
        // the ringtone sheet opens on the new file
        val sheet = activity.supportFragmentManager.findFragmentByTag(RingDialogFragment::class.java.name) as RingDialogFragment
        assertEquals(clip.path, sheet.filePath)
        // saved, so back closes the screen without asking
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFileTheExtractorCannotReadIsReportedAsFailed() {
        song.parentFile!!.mkdirs()
        song.writeText("not audio")
        val activity = openCropScreen()
        drag(activity.findViewById(R.id.drag_crop_slide_start), 78f)
        activity.findViewById<View>(R.id.ringtone_corp_set).performClick()
        idle()

        assertEquals(app.getString(R.string.public_ringtone_crop_fail), toast())
        assertNull(activity.supportFragmentManager.findFragmentByTag(RingDialogFragment::class.java.name))
        // nothing saved, so back asks before the edited range is dropped
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(activity.isFinishing)
    }
}
