package cn.i4.mobile.commonservice.pc.httpservice.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService;

import com.blankj.utilcode.util.Utils;
import com.orhanobut.hawk.Hawk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Plays the desktop client: starts the phone's HTTP server through HttpBinderService and calls its
 * endpoints on 127.0.0.1:10022.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PcHttpServerTest {

    private File root;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Hawk.init(app).setEncryption(new com.orhanobut.hawk.NoEncryption()).build();
        // The home screen reads the connect state on the main thread before any PC request.
        ConnectService.Companion.getINSTANCE().getDeviceState();
        Robolectric.buildService(HttpBinderService.class).create();
        root = Environment.getExternalStorageDirectory();
        root.mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        // The service keeps one server for the process; stop it so the next test's sandbox binds
        // the port afresh.
        java.lang.reflect.Field f = HttpBinderService.class.getDeclaredField("httpServer");
        f.setAccessible(true);
        Object server = f.get(null);
        if (server != null) {
            ((HttpServer) server).stop();
            f.set(null, null);
        }
    }

    private static String[] call(String method, String path, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:10022" + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        int code = c.getResponseCode();
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(buf);
        }
        return new String[]{String.valueOf(code), buf.toString("UTF-8")};
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    @Test
    public void deviceInfoAnswersWithThePhonesBuildAndMarksTheLink() throws Exception {
        String[] r = call("GET", "/deviceinfo", null);
        assertEquals("200", r[0]);
        JSONObject info = new JSONObject(r[1]);
        assertEquals(android.os.Build.MODEL, info.getString("MODEL"));
        assertEquals(android.os.Build.VERSION.SDK_INT, info.getInt("SDK_VERSION"));
    }

    @Test
    public void fileManagerMakesRenamesAndDeletesAFolderAndQueryListsIt() throws Exception {
        assertEquals("{result:\"SUCCEED\"}", call("GET", "/fileManager?type=1001&path=" + enc(root.getPath()) + "&name=pcdir", null)[1]);
        assertTrue(new File(root, "pcdir").isDirectory());

        JSONArray listing = new JSONArray(call("GET", "/query?type=9&path=" + enc("/"), null)[1]);
        boolean found = false;
        for (int i = 0; i < listing.length(); i++) {
            JSONObject o = listing.getJSONObject(i);
            if (o.getString("path").equals("/pcdir")) found = o.getBoolean("dir");
        }
        assertTrue(found);

        assertEquals("{result:\"SUCCEED\"}", call("GET", "/fileManager?type=1003&path=" + enc(root.getPath())
                + "&oldName=pcdir&newName=pcdir2", null)[1]);
        assertTrue(new File(root, "pcdir2").isDirectory());
        assertFalse(new File(root, "pcdir").exists());

        assertEquals("{result:\"SUCCEED\"}", call("GET", "/fileManager?type=1002&path=" + enc(root.getPath()) + "&name=pcdir2", null)[1]);
        assertFalse(new File(root, "pcdir2").exists());
    }

    @Test
    public void uploadThenDownloadReturnsTheSameBytes() throws Exception {
        byte[] data = "ring ring".getBytes(StandardCharsets.UTF_8);
        assertEquals("{result:\"SUCCEED\"}",
                call("POST", "/upload?filename=" + enc("a.txt") + "&path=" + enc("i4Tools/Imports"), data)[1]);
        String[] r = call("GET", "/download?filename=" + enc("/i4Tools/Imports/a.txt"), null);
        assertEquals("200", r[0]);
        assertEquals("ring ring", r[1]);
    }

    @Test
    public void downloadOutsideStorageAndUploadEscapingItAreRefused() throws Exception {
        assertEquals("404", call("GET", "/download?filename=" + enc("/../../etc/hosts"), null)[0]);
        assertEquals("400", call("POST", "/upload?filename=" + enc("../../../../x.txt"), new byte[]{1})[0]);
    }

    @Test
    public void batteryAndRootPathAnswer() throws Exception {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 100));
        JSONObject battery = new JSONObject(call("GET", "/battery", null)[1]);
        assertEquals(37, battery.getInt("battery"));
        assertEquals(root.toString(), call("GET", "/getRootPath", null)[1]);
    }

    @Test
    public void junkFileDateSurvivesThePreviewHintFlag() throws Exception {
        assertEquals("Ok", call("GET", "/deviceJunkFile", null)[1]);
        // The phone-cleaning preview stores its one-time hint flag as a boolean.
        Hawk.put(cn.i4.mobile.commonsdk.app.original.utils.HawkKey.KEY_SCROLL_HINT, true);
        JSONObject date = new JSONObject(call("GET", "/deviceLastSlimmingDate", null)[1]);
        assertTrue(date.getLong("lastDate") > 0);
    }

    @Test
    public void unknownPathIsNotFound() throws Exception {
        assertEquals("404", call("GET", "/nothing", null)[0]);
    }
}
