/*
 * Tests that CastScreenActivity sends its screen encoder's output to a client on port 5588, with
 * the capture consent, projection and codec shadowed from RemoteScreenOutputServiceTest. Each test
 * connects over loopback as the PC would, then waits on fields the activity sets from its own
 * threads. The helpers do three jobs: connect retries until the server listens, quietMicrophone
 * lets the audio encoder read without a real device, and show feeds frames into the shadowed
 * screen codec. Each finally block stops the encoders and closes every socket the test can reach,
 * so port 5588 is free for the next test.
 */
package cn.i4.mobile.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaCodec;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

import java.net.DatagramSocket;
import java.net.Socket;

import cn.i4.mobile.commonsdk.app.service.RemoteScreenOutputServiceTest;
import cn.i4.mobile.commonsdk.app.utils.record.video.ScreenCastEncoder;

/**
 * The older debug cast screen: after the capture consent its encoder's output goes to the PC that
 * connected to port 5588 (the host plays the device as in RemoteScreenOutputServiceTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {RemoteScreenOutputServiceTest.Consent.class,
        RemoteScreenOutputServiceTest.Projection.class, RemoteScreenOutputServiceTest.SurfaceCodec.class})
public class CastScreenActivityTest {

    // Tries up to 50 times with 100 ms pauses, giving the activity's server thread about 5 s to
    // start listening; the 5 s read timeout makes a stalled read fail the test instead of hanging
    // it.
    private static Socket connect(int port) throws Exception {
        for (int i = 0; i < 50; i++) {
            try {
                Socket s = new Socket("127.0.0.1", port);
                s.setSoTimeout(5000);
                return s;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
        throw new AssertionError("nothing listens on " + port);
    }

    /** The app set up, and a microphone that gives silence every 10 ms for the audio encoder. */
    private static void quietMicrophone() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Returning the full requested size means the recorder never sees a short or failed read,
        // and the 10 ms sleep keeps the audio loop from spinning.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException ignored) {
                }
                return size;
            }
        });
    }

    // Waits up to 5 s (the timeout is in microseconds) for an input buffer, writes the prefix
    // 0,0,0,1 and then the payload, and queues 4 + nal.length bytes at offset 0 with time 0 and no
    // flags; a two-byte payload queues 6 bytes.
    private static void show(MediaCodec codec, byte... nal) {
        int index = codec.dequeueInputBuffer(5_000_000);
        java.nio.ByteBuffer in = codec.getInputBuffer(index);
        in.put(new byte[]{0, 0, 0, 1});
        in.put(nal);
        codec.queueInputBuffer(index, 0, 4 + nal.length, 0, 0);
    }

    @Test
    public void consentedCastSendsTheEncodedScreenToThePcOnPort5588() throws Exception {
        quietMicrophone();
        CastScreenActivity cast = Robolectric.buildActivity(CastScreenActivity.class).setup().get();
        Socket pc = connect(5588);
        try {
            // Answers the consent request the activity started with RESULT_OK, as if the user had
            // accepted.
            Intent consent = shadowOf(cast).getNextStartedActivityForResult().intent;
            shadowOf(cast).receiveResult(consent, Activity.RESULT_OK, new Intent());
            MediaCodec codec = RemoteScreenOutputServiceTest.SurfaceCodec.Companion.getScreen();
            // Waits up to 5 s for the activity to accept the connection and set outputStream, so
            // the frames are queued only after that.
            for (int i = 0; i < 50 && cast.outputStream == null; i++) Thread.sleep(100);
            show(codec, (byte) 0x67, (byte) 0x42);
            show(codec, (byte) 0x65, (byte) 0x88);
            // Both frames, 6 bytes each, in the order they were queued; readNBytes blocks until
            // all 12 arrive or the 5 s socket timeout fails the read.
            byte[] sent = {0, 0, 0, 1, 0x67, 0x42, 0, 0, 0, 1, 0x65, (byte) 0x88};
            assertArrayEquals(sent, pc.getInputStream().readNBytes(sent.length));
        } finally {
            // the screen never stops its encoders or closes its sockets: free them for later tests
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t instanceof ScreenCastEncoder) ((ScreenCastEncoder) t).stopLoop();
            }
            cast.audioEncoder.stop();
            pc.close();
            cast.socketHandler.close();
            cast.mServerSocket.close();
            ((DatagramSocket) ReflectionHelpers.getField(cast, "socket")).close();
        }
    }

    @Test
    public void aCastScreenOpenedAgainListensOnPort5588() throws Exception {
        quietMicrophone();
        ActivityController<CastScreenActivity> first = Robolectric.buildActivity(CastScreenActivity.class).setup();
        // Waits until the first instance has its server socket, so it is destroyed only after it
        // has bound the port.
        for (int i = 0; i < 50 && first.get().mServerSocket == null; i++) Thread.sleep(100);
        first.get().audioEncoder.stop();
        first.destroy();
        // This second instance has to listen on 5588 again after the first one is destroyed.
        CastScreenActivity again = Robolectric.buildActivity(CastScreenActivity.class).setup().get();
        Socket pc = connect(5588);
        try {
            for (int i = 0; i < 50 && again.outputStream == null; i++) Thread.sleep(100);
            assertNotNull(again.outputStream);
        } finally {
            again.audioEncoder.stop();
            pc.close();
            // These are null-checked because an assertion may fail before the activity sets them.
            if (again.socketHandler != null) again.socketHandler.close();
            if (again.mServerSocket != null) again.mServerSocket.close();
            // The first instance's sockets are closed too, if set, so nothing stays bound for
            // later tests.
            if (first.get().mServerSocket != null) first.get().mServerSocket.close();
            DatagramSocket udp = ReflectionHelpers.getField(again, "socket");
            if (udp != null) udp.close();
            DatagramSocket firstUdp = ReflectionHelpers.getField(first.get(), "socket");
            if (firstUdp != null) firstUdp.close();
        }
    }
}
