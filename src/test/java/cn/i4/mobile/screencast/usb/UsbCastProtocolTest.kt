/*
 * Runs the USB accessory protocol end to end under Robolectric through a single file. pcSends
 * appends each PC command to that file and records its byte range in commands. answers walks the
 * same bytes, jumps over those ranges, and reads every other stretch as one frame: a four-byte
 * header, a four-byte length and that many bytes of JSON. events subscribes a list to a
 * LiveEventBus channel before the action, so the posts are caught. Each test deletes the file
 * first so the recorded ranges begin at zero, and unplug stops the shared receiver after every
 * test.
 */
package cn.i4.mobile.screencast.usb

import android.content.Context
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Looper
import cn.i4.mobile.MainActivity
import cn.i4.mobile.ScreenCleanup
import cn.i4.mobile.TestHost
import cn.i4.mobile.screencast.tools.castParams
import cn.i4.mobile.screencast.usb.groupcontrol.GroupControlCode
import cn.i4.mobile.screencast.wireless.mdns.ScreencastInfo
import cn.i4.mobile.ui.activity.LaunchActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import entity.ConnStep
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The PC's commands over the USB accessory. Robolectric's UsbManager opens the accessory as one file:
 * the test writes the PC's command into it, and the phone's answers follow it there.
 */
@RunWith(RobolectricTestRunner::class)
class UsbCastProtocolTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Handed to the shadow UsbManager and to postUsbAccessory; no assertion reads its fields.
     */
    private val accessory = UsbAccessory("i4", "PC", "cast", "1.0", "", "1")
    /**
     * Lazy, so the Robolectric temp directory is asked for only once the test environment is up;
     * the test and the phone's side both use this one path.
     */
    private val stream: File by lazy {
        File(RuntimeEnvironment.getTempDirectory().createIfNotExists("usb-accessory").toFile(), "usb-accessory-file")
    }
    /** Where the PC's commands lie in the stream. */
    private val commands = ArrayList<IntRange>()

    @After
    fun unplug() {
        // usbAccessoryReceiver is a top-level object shared by every test in the process, so it is
        // stopped here before the next test attaches an accessory.
        usbAccessoryReceiver.destroy()
        ScreenCleanup.closeAll()
    }

    /** The PC sends a command. */
    private fun pcSends(command: String) {
        val bytes = command.toByteArray()
        // The range starts at the current file length, which is where appended bytes land; a
        // 95-byte first command into an empty file gives 0 until 95.
        val start = stream.length().toInt()
        FileOutputStream(stream, true).use { it.write(bytes) }
        // answers() matches this range's first offset to recognise the command and skip it.
        commands.add(start until start + bytes.size)
    }

    /** The frames the phone wrote between the PC's commands: header and JSON payload each. */
    private fun answers(): List<Pair<Int, JSONObject>> {
        val buf = ByteBuffer.wrap(stream.readBytes())
        val frames = ArrayList<Pair<Int, JSONObject>>()
        // A frame needs at least 8 bytes for its header and length, so a shorter tail is left
        // unread.
        while (buf.remaining() >= 8) {
            // Only a range starting exactly at the current position counts, so frames and commands
            // must meet at their boundaries.
            val command = commands.find { it.first == buf.position() }
            if (command != null) {
                buf.position(command.last + 1)
                continue
            }
            // ByteBuffer reads big-endian by default, so the bytes 00 00 00 03 give the header
            // 0x03.
            val header = buf.int
            // The length read next sets how many bytes are taken as the JSON text, decoded with
            // the default charset; a length past the end makes ByteBuffer.get throw.
            val payload = ByteArray(buf.int).also { buf.get(it) }
            frames.add(header to JSONObject(String(payload)))
        }
        return frames
    }

    private fun <T> events(name: String): MutableList<T> =
        ArrayList<T>().also { list -> LiveEventBus.get<T>(name).observeForever { list.add(it) } }

    @Test
    fun pcPluggedInSetsTheCastSettingsIsAnsweredAndClosesTheCast() {
        val started = events<Boolean>("usb_accessory_cast_execute")
        val state = events<ConnStep>("usb_accessory_state")
        // Emptying the file first keeps the recorded ranges in line with the file's real offsets.
        stream.delete()
        // Written before the accessory is attached, so it is the first thing the phone reads.
        pcSends("""{"cmd":"set_params","height":1280,"width":720,"bitrate":4000000,"fps":25,"mic":0}""")
        shadowOf(app.getSystemService(Context.USB_SERVICE) as UsbManager).setAttachedUsbAccessory(accessory)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // the cable's USB_STATE broadcast (ActivityLifecycleCallbacksImpl) as the event MainActivity observes
        LiveEventBus.get<Boolean>("usb_connect_state").post(true)
        TestHost.waitFor { answers().isNotEmpty() && started.isNotEmpty() }

        // set_params maps to castParams: height 1280, width 720, bitrate 4000000 as a Long, fps
        // 25, and mic 0 as false.
        assertEquals(ScreencastInfo(1280, 720, 4000000L, 25, false), castParams)
        val (header, info) = answers().single()
        assertEquals(0x03, header)
        assertEquals("device_info", info.getString("cmd"))
        assertEquals(Build.ID, info.getString("deviceId"))
        assertEquals(listOf(true), started)

        // Appended after the device_info frame; answers() skips it by its range.
        pcSends("""{"cmd":"close"}""")
        TestHost.waitFor { state.isNotEmpty() }
        // The close adds false after the earlier true on the start channel.
        assertEquals(listOf(true, false), started)
        assertEquals(ConnStep.NOT, state.first())
        assertFalse(usbAccessoryReceiver.isRunning())
    }

    @Test
    fun startAppLaunchesAnInstalledAppAndAnswersNotFoundForAnUnknownOne() {
        stream.delete()
        pcSends("""{"cmd":"0x19","startApp":"com.example.not.installed"}""")
        // The accessory goes straight to the receiver, without MainActivity or the cable event.
        usbAccessoryReceiver.postUsbAccessory(accessory)
        TestHost.waitFor { answers().isNotEmpty() }
        val (header, notFound) = answers().last()
        assertEquals(0x10, header)
        assertEquals(GroupControlCode.StartAppNotExist.code, notFound.getInt("code"))

        pcSends("""{"cmd":"0x19","startApp":"${app.packageName}"}""")
        // Two frames means the not-found answer plus the answer to this launch.
        TestHost.waitFor { answers().size == 2 }
        assertEquals(GroupControlCode.Success.code, answers().last().second.getInt("code"))
        assertEquals(LaunchActivity::class.java.name, TestHost.nextStarted().component!!.className)
    }
}
