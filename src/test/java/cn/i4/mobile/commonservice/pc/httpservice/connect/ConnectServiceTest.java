/*
 * Runs the phone-side connect flow against a PC client started as a separate Java process on
 * loopback. Setup starts that process and reads its first output line, its own address, then a
 * daemon thread queues every later line. The test asks ConnectService to connect and checks the
 * PC's "alive" and "deviceinfo" lines. It waits for the connected state, then kills the PC and
 * waits for the link to drop. Teardown stops the HTTP server held in HttpBinderService's static
 * field, so the next test can start a new one.
 */
package cn.i4.mobile.commonservice.pc.httpservice.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode;
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpBinderService;
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpServer;

import com.blankj.utilcode.util.Utils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The connect flow against the PC stand-in (stubs/pc-client/PcClient.java) on loopback: the phone
 * asks the PC to connect, the PC calls the phone's /deviceinfo, the link turns connected and the
 * heartbeat runs; once the PC is gone, three missed heartbeats end the link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectServiceTest {

    /**
     * pc is the PC process. pcLines collects its output lines, which the reader thread fills and
     * the test consumes.
     */
    private Process pc;
    private final BlockingQueue<String> pcLines = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Hawk is set up without encryption before anything reads or writes settings through it.
        Hawk.init(app).setEncryption(new NoEncryption()).build();
        // Creating HttpBinderService sets up the static httpServer that the PC calls and that
        // tearDown stops.
        Robolectric.buildService(HttpBinderService.class).create();

        // Walks up from the working directory until a folder holding the PC client source is
        // found.
        File source = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (!new File(source, "stubs/pc-client/PcClient.java").isFile()) source = source.getParentFile();
        // Runs the client source through the java launcher of this JVM with the argument "0". Its
        // error output is merged into standard output.
        pc = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                new File(source, "stubs/pc-client/PcClient.java").getPath(), "0").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(pc.getInputStream(), StandardCharsets.UTF_8));
        // The first line is read here, before the reader thread starts, so the test's take()
        // returns the PC's address.
        pcLines.add(out.readLine());
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = out.readLine()) != null; ) pcLines.add(line);
            } catch (Exception ignored) {
            }
        });
        // A daemon thread, so a reader still blocked on output does not keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    @After
    public void tearDown() throws Exception {
        if (pc != null) pc.destroy();
        // Reset by reflection, because otherwise the next test would find the stopped server still
        // in place.
        Field f = HttpBinderService.class.getDeclaredField("httpServer");
        f.setAccessible(true);
        Object server = f.get(null);
        if (server != null) {
            ((HttpServer) server).stop();
            f.set(null, null);
        }
    }

    /**
     * Reads the connect code of the current device state.
     */
    private static int state() {
        return ConnectService.Companion.getINSTANCE().getDeviceState().getValue().getConnect();
    }

    /**
     * Polls every 100 ms, idling the main looper so posted state updates run, and idles once more
     * at the end. It returns quietly on timeout and leaves the check to the caller.
     */
    private static void await(BooleanSupplier condition, long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lines that do not start with the prefix are discarded. The wait lasts about 10 s in 500 ms
     * polls before failing.
     */
    private String pcLine(String prefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        for (String line; System.currentTimeMillis() < end; ) {
            line = pcLines.poll(500, TimeUnit.MILLISECONDS);
            if (line != null && line.startsWith(prefix)) return line;
        }
        throw new AssertionError("the PC never logged " + prefix);
    }

    @Test
    public void connectsThroughThePcAndDropsAfterThreeMissedHeartbeats() throws Exception {
        String pcAddress = pcLines.take().substring("http://".length());
        String[] hostPort = pcAddress.split(":");
        ConnectService service = ConnectService.Companion.getINSTANCE();

        service.connection(new JSONObject().put("ip", hostPort[0]).put("port", hostPort[1])
                .put("forwardPort", 10022).toString(), ConnectMode.CONNECT_USB);
        assertEquals(ConnectService.DEVICE_CONNECTING, state());

        // The PC logs the forwardPort from the request (10022) in its alive line.
        assertEquals("alive 127.0.0.1:10022", pcLine("alive"));
        String deviceInfo = pcLine("deviceinfo ").substring("deviceinfo ".length());
        assertEquals(android.os.Build.MODEL, new JSONObject(deviceInfo).getString("MODEL"));
        await(() -> state() == ConnectService.DEVICE_CONNECT_SUCCESS, 5);
        assertEquals(ConnectService.DEVICE_CONNECT_SUCCESS, state());
        pcLine("alive");   // a heartbeat

        pc.destroy();
        pc.waitFor(5, TimeUnit.SECONDS);
        // Up to 15 s is allowed for three heartbeats to miss after the PC is gone. The error count
        // must be back at 0 once the link has ended.
        await(() -> state() == ConnectService.DEVICE_NOT_CONNECT, 15);
        assertEquals(ConnectService.DEVICE_NOT_CONNECT, state());
        assertTrue(service.getErrorCount() == 0);
    }
}
