package cn.i4.mobile.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.provider.ContactsContract;
import android.util.Base64;

import com.orhanobut.hawk.Hawk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import cn.i4.mobile.MainActivity;
import cn.i4.mobile.MainService;
import cn.i4.mobile.ScreenCleanup;
import cn.i4.mobile.ScreenshotService;
import cn.i4.mobile.manager.ScreenshotConnectStateManager;
import cn.i4.mobile.TestHost;
import cn.i4.mobile.commonsdk.app.original.utils.HawkKey;
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpBinderService;
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpServer;
import cn.i4.mobile.commonservice.pc.httpservice.http.PcHttpServerTest;

/**
 * The older PC server: MainService started as the host starts it runs HttpClientHandle on
 * 127.0.0.1:10022; the test plays the PC against it, and the PC stand-in (stubs/pc-client) answers
 * ConnectManager's heartbeat.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientHandleTest {

    /**
     * Created in setUp and destroyed in tearDown, so each test gets its own service.
     */
    private ServiceController<MainService> service;
    /**
     * Set only by the heartbeat test, and destroyed in tearDown when present.
     */
    private Process pc;

    /** Stops the main version's PC server if an earlier test left it up: both use port 10022. */
    public static void stopTheMainPcServer() throws Exception {
        // Reads the private static httpServer field by reflection. When it is set, that server is
        // stopped and the field cleared, so the port is released and the next look at the field
        // finds null.
        java.lang.reflect.Field f = HttpBinderService.class.getDeclaredField("httpServer");
        f.setAccessible(true);
        Object server = f.get(null);
        if (server != null) {
            ((HttpServer) server).stop();
            f.set(null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        stopTheMainPcServer();
        // Empty host and port reset the connection state that an earlier test may have stored in
        // MyApplication.
        MyApplication.setConnectState("", "");
        service = Robolectric.buildService(MainService.class).create();
        // The external storage root is created so file-manager requests have an existing folder to
        // work in.
        Environment.getExternalStorageDirectory().mkdirs();
    }

    @After
    public void tearDown() {
        service.destroy();
        if (pc != null) pc.destroy();
    }

    private static String[] call(String method, String path, byte[] body) throws Exception {
        // Every request goes to the fixed loopback port, and the path carries any query string.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:10022" + path).openConnection();
        c.setRequestMethod(method);
        // A body is sent as JSON only when one is given. GET calls pass null and send none.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        int code = c.getResponseCode();
        // HttpURLConnection throws from getInputStream for status 400 and above, so the error
        // stream is read instead. Either can be null when there is no body, which leaves the text
        // empty.
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if (in != null) in.transferTo(buf);
        // Returns {status code as text, body decoded as UTF-8}, for example {"400", ""} for a
        // refused request with no body.
        return new String[]{String.valueOf(code), buf.toString("UTF-8")};
    }

    /** Paths and names go in the query as plain Base64, as the PC sends them. */
    private static String b64(String s) {
        // NO_WRAP keeps the encoding on one line with no trailing newline, which would otherwise
        // land in the query string.
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void deviceInfoMarksThePhoneConnectedAndDisconnectClearsIt() throws Exception {
        JSONObject info = new JSONObject(call("GET", "/deviceinfo", null)[1]);
        assertTrue(info.length() > 0);
        TestHost.waitFor(MyApplication::isConnected);
        assertEquals("127.0.0.1", MyApplication.getConnectHost());

        // /disconnect answers the literal "Ok". The flag is awaited because it can change after
        // the response is sent.
        assertEquals("Ok", call("GET", "/disconnect", null)[1]);
        TestHost.waitFor(() -> !MyApplication.isConnected());
    }

    @Test
    public void heartbeatRunsAgainstThePcStandInAndStopConnectEndsTheLink() throws Exception {
        // Walks up from the working directory to the first folder that holds
        // stubs/pc-client/PcClient.java, whichever subfolder the test runs in.
        File root = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (!new File(root, "stubs/pc-client/PcClient.java").isFile()) root = root.getParentFile();
        // Launches PcClient.java as a single-file source program with the running JDK's java
        // launcher and the argument "0". stderr is merged into stdout so one reader sees all its
        // output.
        pc = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                new File(root, "stubs/pc-client/PcClient.java").getPath(), "0").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(pc.getInputStream(), StandardCharsets.UTF_8));
        // The first output line ends with the port after its last colon. The regex drops
        // everything up to that colon, so a line ending ":51234" gives "51234".
        String pcPort = out.readLine().replaceAll(".*:", "");
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        // The remaining output is drained into a queue on a daemon thread, so the test can poll
        // the lines without blocking and the thread does not keep the JVM alive.
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = out.readLine()) != null; ) lines.add(line);
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();

        // The arguments are the PC host, the PC's port and the phone's own port 10022.
        MainService.getMainServiceInstance().startConnect("127.0.0.1", pcPort, "10022");
        // The PC answers the first heartbeat by calling the phone's /deviceinfo: the link is up,
        // stored with the PC's own port, which the transfer screen sends /stopTrans to.
        TestHost.waitFor(MyApplication::isConnected);
        assertEquals(pcPort, MyApplication.getConnectPort());
        TestHost.waitFor(() -> lines.stream().filter(l -> l.startsWith("alive 127.0.0.1:10022")).count() >= 2);

        // stopConnect to the same host and port must end the link. The flag is awaited because it
        // changes asynchronously.
        MainService.getMainServiceInstance().stopConnect("127.0.0.1", pcPort);
        TestHost.waitFor(() -> !MyApplication.isConnected());
    }

    @Test
    public void queryListsTheTwoContactsTheSetterAdded() throws Exception {
        // Registers PcHttpServerTest.ContactsStore under the contacts authority, so the server's
        // contact writes and reads go to that provider.
        Robolectric.setupContentProvider(PcHttpServerTest.ContactsStore.class, ContactsContract.AUTHORITY);
        for (String name : new String[]{"Alice", "Bob"}) {
            // The contact is nested as JSON text twice: it goes in as the string "data" of params
            // with type 0, and params goes in as a string inside the outer body, also with type 0.
            JSONObject contact = new JSONObject()
                    .put("name", new JSONObject().put("display_name", name))
                    .put("phone", new JSONArray().put(new JSONObject().put("number", "10010").put("type", 2)));
            JSONObject params = new JSONObject().put("type", 0).put("data", contact.toString());
            byte[] post = new JSONObject().put("type", 0).put("params", params.toString()).toString().getBytes(StandardCharsets.UTF_8);
            assertTrue(new JSONObject(call("POST", "/setter", post)[1]).getBoolean("state"));
        }
        // queryCount for type 0 must count exactly the two added contacts, and a page from pos 0
        // of up to 10 must return both names.
        assertEquals(2, new JSONObject(call("GET", "/queryCount?type=0", null)[1]).getInt("count"));
        JSONArray contacts = new JSONArray(call("GET", "/query?type=0&pos=0&count=10", null)[1]);
        assertEquals(2, contacts.length());
        assertTrue(contacts.toString().contains("Alice"));
        assertTrue(contacts.toString().contains("Bob"));
    }

    @Test
    public void appListEndsWithTheLastPartialPageAndUninstallOpensTheSystemScreen() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Three packages are installed through the shadow package manager, each with an apk path
        // under the cache dir. The count is read from the server because the list may hold other
        // packages too.
        for (String name : new String[]{"com.example.notes", "com.example.maps", "com.example.clock"}) {
            android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
            p.packageName = name;
            p.applicationInfo = new android.content.pm.ApplicationInfo();
            p.applicationInfo.packageName = name;
            p.applicationInfo.sourceDir = new File(app.getCacheDir(), name + ".apk").getPath();
            shadowOf(app.getPackageManager()).installPackage(p);
        }
        int count = new JSONObject(call("GET", "/queryCount?type=6", null)[1]).getInt("count");
        // Starting at count - 2 with a page size of 10 must return only the last two entries. For
        // example, count 5 asks from pos 3 and gets positions 3 and 4.
        JSONArray last = new JSONArray(call("GET", "/query?type=6&pos=" + (count - 2) + "&count=10", null)[1]);
        assertEquals(2, last.length());

        // /uninstall answers "OK", and the system uninstall screen is started with ACTION_DELETE
        // and the URI "package:com.example.notes".
        assertEquals("OK", call("GET", "/uninstall?packageName=com.example.notes&clear=0", null)[1]);
        TestHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent uninstall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());
        // the outcome comes through the main screen, as the PC asks for it
        Robolectric.buildActivity(MainActivity.class).setup();
        // The result reads "name:0" while the package is still installed, and "name:1" once the
        // shadow package manager has deleted it.
        assertEquals("com.example.notes:0", call("GET", "/uninstall_result", null)[1]);
        shadowOf(app.getPackageManager()).deletePackage("com.example.notes");
        assertEquals("com.example.notes:1", call("GET", "/uninstall_result", null)[1]);
        ScreenCleanup.closeAll();
    }

    @Test
    public void fileManagerMakesAFolderInStorageAndRefusesOneOutsideIt() throws Exception {
        String storage = Environment.getExternalStorageDirectory().getPath();
        // Type 1001 with a Base64 path and name must answer SUCCEED and leave the new folder on
        // disk.
        JSONObject made = new JSONObject(call("GET", "/fileManager?type=1001&path=" + b64(storage) + "&name=" + b64("Made"), null)[1]);
        assertEquals("SUCCEED", made.getString("result"));
        assertTrue(new File(storage, "Made").isDirectory());

        // Two levels above storage lies outside the storage tree, so the same request must answer
        // FAILED and create nothing there.
        String outside = storage + "/../..";
        JSONObject refused = new JSONObject(call("GET", "/fileManager?type=1001&path=" + b64(outside) + "&name=" + b64("Made"), null)[1]);
        assertEquals("FAILED", refused.getString("result"));
        assertFalse(new File(outside, "Made").exists());
    }

    @Test
    public void getterAndCloseScreenshotAnswerABadSetterIsRefusedAndTheJunkScanDateIsItsOwn() throws Exception {
        // /getter and /closeScreenshot are checked only for status 200. A setter body that is not
        // JSON gets 400.
        assertEquals("200", call("GET", "/getter", null)[0]);
        assertEquals("200", call("GET", "/closeScreenshot", null)[0]);
        assertEquals("400", call("POST", "/setter", "not json".getBytes(StandardCharsets.UTF_8))[0]);
        // the image preview's scroll-hint flag is no date: the last junk scan date stays its own
        Hawk.put(HawkKey.KEY_SCROLL_HINT, true);
        Hawk.delete(HawkKey.KEY_LAST_SLIMMING_DATE);
        // With the date key removed, lastDate reads 0 even though the scroll-hint key holds true.
        // After 1234 is stored, it reads 1234.
        assertEquals(0L, new JSONObject(call("GET", "/deviceLastSlimmingDate", null)[1]).getLong("lastDate"));
        Hawk.put(HawkKey.KEY_LAST_SLIMMING_DATE, 1234L);
        assertEquals(1234L, new JSONObject(call("GET", "/deviceLastSlimmingDate", null)[1]).getLong("lastDate"));
    }

    @Test
    public void screenshotAsksTheMainScreenForCaptureConsentWhichBindsTheScreenshotService() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before consent, /screenshot answers 400 and MainActivity starts the consent screen for a
        // result, while the state manager reports that it is connecting.
        assertEquals("400", call("GET", "/screenshot", null)[0]);
        TestHost.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent consent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(ScreenshotConnectStateManager.getInstance().isConnecting());

        // the host has no screen to capture: the bound service hands back no binder
        ComponentName screenshots = new ComponentName(main, ScreenshotService.class);
        // Binding to ScreenshotService is given a null binder, so the test can check that the
        // binding was made without a running service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(screenshots, null);
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, new Intent());
        // The wait is for any bound connection, and the check that follows requires the state
        // manager to be the one bound.
        TestHost.waitFor(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()
                .contains(ScreenshotConnectStateManager.getInstance()));
        ScreenCleanup.closeAll();
        // The state manager is one shared instance, so the test reports the service as
        // disconnected before it ends.
        ScreenshotConnectStateManager.getInstance().onServiceDisconnected(screenshots);
    }

    @Test
    public void deletingAContactWithoutDetailsRemovesIt() throws Exception {
        Robolectric.setupContentProvider(PcHttpServerTest.ContactsStore.class, ContactsContract.AUTHORITY);
        // A raw contact with only deleted = 0 and no name or phone rows is inserted directly. The
        // id from the returned URI is the target of the type 2 setter request.
        android.content.ContentValues empty = new android.content.ContentValues();
        empty.put("deleted", 0);
        long id = android.content.ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(ContactsContract.RawContacts.CONTENT_URI, empty));
        JSONObject params = new JSONObject().put("type", 2).put("id", String.valueOf(id));
        byte[] post = new JSONObject().put("type", 0).put("params", params.toString()).toString().getBytes(StandardCharsets.UTF_8);
        // The delete must answer state true and leave no raw contact rows behind.
        assertTrue(new JSONObject(call("POST", "/setter", post)[1]).getBoolean("state"));
        try (android.database.Cursor left = RuntimeEnvironment.getApplication().getContentResolver()
                .query(ContactsContract.RawContacts.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, left.getCount());
        }
    }
}
