/*
 * Runs the screen-cast service under Robolectric with three shadows standing in for the device:
 * consent yields a projection only for RESULT_OK, the projection's virtual display just wraps the
 * given surface, and the codec's input surface records which MediaCodec owns it in
 * SurfaceCodec.screen. The test opens the listening sockets, connects to them as the PC, and then
 * starts the service. Next it feeds H.264 NAL units into the recorded codec, which passes input
 * straight through, and reads the bytes the service writes to the video and audio sockets. Finally
 * it destroys the service and requires both encoder threads to end.
 */
package cn.i4.mobile.commonsdk.app.service

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.display.DisplayManagerGlobal
import android.hardware.display.IVirtualDisplayCallback
import android.hardware.display.VirtualDisplay
import android.media.MediaCodec
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.view.Display
import android.view.Surface
import cn.i4.mobile.MainActivity
import cn.i4.mobile.commonsdk.app.utils.record.ServiceSocketManage
import cn.i4.mobile.commonsdk.app.utils.record.socketManage
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoder
import com.blankj.utilcode.util.Utils
import java.net.Socket
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/**
 * The cast as MainActivity starts it after the capture consent, with a PC reading the sockets the
 * /castScreen request opened. The host plays the device: consent gives a projection, the encoder
 * gets an input surface, the screen behind it is this test queueing what an H.264 encoder emits
 * (Robolectric's codec passes input through), and the microphone gives 10 ms of samples a read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [RemoteScreenOutputServiceTest.Consent::class, RemoteScreenOutputServiceTest.Projection::class,
    RemoteScreenOutputServiceTest.SurfaceCodec::class])
class RemoteScreenOutputServiceTest {

    @Implements(MediaProjectionManager::class)
    class Consent {
        /**
         * Any result code other than RESULT_OK gives null. Otherwise it builds a real
         * MediaProjection by reflection around a null proxy of IMediaProjection, so calls the
         * service makes on that binder return default values.
         */
        @Implementation
        fun getMediaProjection(resultCode: Int, data: Intent): MediaProjection? = if (resultCode != Activity.RESULT_OK) null
            else ReflectionHelpers.callConstructor(MediaProjection::class.java, from(Context::class.java, RuntimeEnvironment.getApplication()),
                from(IMediaProjection::class.java, ReflectionHelpers.createNullProxy(IMediaProjection::class.java)))
    }

    /** The display service: the projection's virtual display shows the screen on the given surface. */
    @Implements(MediaProjection::class)
    class Projection {
        /**
         * Only the surface reaches the VirtualDisplay. The name, size, dpi, flags, callback and
         * handler are dropped, and the Display and callback are passed as null.
         */
        @Implementation
        fun createVirtualDisplay(name: String, width: Int, height: Int, dpi: Int, flags: Int, surface: Surface?,
                                 callback: VirtualDisplay.Callback?, handler: Handler?): VirtualDisplay =
            ReflectionHelpers.callConstructor(VirtualDisplay::class.java, from(DisplayManagerGlobal::class.java, DisplayManagerGlobal.getInstance()),
                from(Display::class.java, null), from(IVirtualDisplayCallback::class.java, null), from(Surface::class.java, surface))
    }

    @Implements(MediaCodec::class)
    class SurfaceCodec : ShadowMediaCodec() {
        /**
         * Robolectric injects the real MediaCodec that this shadow belongs to, so
         * createInputSurface can publish it.
         */
        @RealObject lateinit var codec: MediaCodec

        /**
         * The surface's SurfaceTexture is never drawn on. Frames reach the service only when show
         * queues input on the codec recorded here.
         */
        @Implementation
        fun createInputSurface(): Surface = Surface(SurfaceTexture(0)).also { screen = codec }

        /**
         * Volatile, so a codec recorded on a thread other than the test's is still seen when the
         * test reads it.
         */
        companion object { @Volatile var screen: MediaCodec? = null }
    }

    /**
     * Retries up to 50 times, 100 ms apart (about 5 s), because the listener may not be accepting
     * yet. The return inside runCatching leaves connect itself. The 5 s read timeout makes a
     * stalled read fail instead of hanging.
     */
    private fun connect(port: Int): Socket {
        repeat(50) { runCatching { return Socket("127.0.0.1", port).apply { soTimeout = 5000 } }; Thread.sleep(100) }
        error("nothing listens on $port")
    }

    /**
     * Waits up to 5 s (5_000_000 µs) for an input buffer, then writes the Annex B start code 00 00
     * 00 01 and the NAL bytes. For example, show(codec, 0x65, 0x88) queues 6 bytes with time 0 and
     * no flags.
     */
    private fun show(codec: MediaCodec, vararg nal: Int) {
        val index = codec.dequeueInputBuffer(5_000_000)
        codec.getInputBuffer(index)!!.put(byteArrayOf(0, 0, 0, 1, *nal.map { it.toByte() }.toByteArray()))
        codec.queueInputBuffer(index, 0, 4 + nal.size, 0, 0)
    }

    @Test
    fun castSendsEncodedScreenAndMicrophoneToThePcUntilStopped() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Every read fills the whole requested size after 10 ms, so the audio encoder always gets
        // full buffers.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int = size.also { Thread.sleep(10) }
        })
        // The listening sockets have to exist before connect can reach the ports they read.
        socketManage.createServiceSocket() // as /castScreen does
        val video = connect(ServiceSocketManage.videoSocketPort)
        val audio = connect(ServiceSocketManage.audioSocketPort)
        // Waits up to about 5 s while either disconnect flag is still set, meaning until both
        // connections have been taken up.
        repeat(50) { if (!socketManage.videoDisconnect || !socketManage.audioDisconnect) Thread.sleep(100) }

        val service = Robolectric.buildService(RemoteScreenOutputService::class.java, Intent()
            .putExtra("code", Activity.RESULT_OK).putExtra("data", Intent())
            .putExtra("event", Intent(app, MainActivity::class.java))).create().startCommand(0, 1)
        // The codec is set only once the service's encoder has asked for its input surface.
        val codec = SurfaceCodec.screen!!
        show(codec, 0x67, 0x42, 0x80) // SPS: kept
        show(codec, 0x65, 0x88) // IDR: sent behind the kept SPS
        show(codec, 0x41, 0x9a) // P slice: sent as it is
        // The expected stream is 19 bytes: the 7-byte SPS unit is held back and written just
        // before the 6-byte IDR unit, followed by the 6-byte P slice.
        val sent = byteArrayOf(0, 0, 0, 1, 0x67, 0x42, 0x80.toByte(), 0, 0, 0, 1, 0x65, 0x88.toByte(), 0, 0, 0, 1, 0x41, 0x9a.toByte())
        assertArrayEquals(sent, video.getInputStream().readNBytes(sent.size))
        val adts = audio.getInputStream().readNBytes(2)
        // Checks the ADTS header. 0xFF plus the high nibble of 0xF9 form the 12-bit sync word, and
        // 0x9 sets MPEG-2, layer 0 and no CRC.
        assertEquals(0xFF, adts[0].toInt() and 0xFF)
        assertEquals(0xF9, adts[1].toInt() and 0xFF)

        // The video encoder is found by its thread type and the audio encoder by its thread name.
        // Exactly these two must be running.
        val encoders = Thread.getAllStackTraces().keys.filter { it is ScreenCastEncoder || it.name == "AudioEncoder" }
        assertEquals(2, encoders.size)
        // The service is destroyed first, then the client sockets are closed, and each encoder
        // thread gets 5 s to finish.
        service.destroy()
        video.close()
        audio.close()
        encoders.forEach { it.join(5000); assertFalse("${it.name} still runs", it.isAlive) }
        // Free the ports for a later test's sandbox, which has its own socketManage.
        socketManage.closeSocket()
        // The listening sockets are closed directly as well, so both ports are actually released.
        socketManage.videoServiceSocket!!.close()
        socketManage.audioServiceSocket!!.close()
    }
}
