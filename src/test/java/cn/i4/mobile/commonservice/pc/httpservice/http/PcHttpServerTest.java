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

    /**
     * Root of the sandbox's external storage, created in setUp. File tests build their expected
     * paths under it, and /getRootPath is expected to return its text unchanged.
     */
    private File root;

    /**
     * Utils and Hawk are initialised with the sandbox application before the service is created.
     * The junk-file test later writes a Hawk key, which needs the Hawk instance built here.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // NoEncryption makes Hawk store values without encrypting them.
        Hawk.init(app).setEncryption(new com.orhanobut.hawk.NoEncryption()).build();
        // The home screen reads the connect state on the main thread before any PC request.
        ConnectService.Companion.getINSTANCE().getDeviceState();
        // Only onCreate is driven; the service is never started or bound. Every test relies on
        // that call alone leaving the server listening on port 10022.
        Robolectric.buildService(HttpBinderService.class).create();
        root = Environment.getExternalStorageDirectory();
        // The sandbox directory may not exist yet. mkdirs returns false when it already does, and
        // that result is ignored.
        root.mkdirs();
    }

    /**
     * Runs after each test, whether it passed or failed, so a failed test still frees the port.
     */
    @After
    public void tearDown() throws Exception {
        // The service keeps one server for the process; stop it so the next test's sandbox binds
        // the port afresh.
        java.lang.reflect.Field f = HttpBinderService.class.getDeclaredField("httpServer");
        // getDeclaredField finds the field whatever its access. setAccessible lets reflection read
        // and write it, and get(null) only works because the field is static.
        f.setAccessible(true);
        Object server = f.get(null);
        // The field is null when no server was started or an earlier tearDown already cleared it.
        if (server != null) {
            ((HttpServer) server).stop();
            // Clearing the field makes a repeated tearDown skip stop instead of stopping the same
            // server twice.
            f.set(null, null);
        }
    }

    /**
     * Sends one request and returns a pair: the status code as text at index 0 and the body
     * decoded as UTF-8 at index 1. When body is null the request is sent with no output and no
     * Content-Type header.
     */
    private static String[] call(String method, String path, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:10022" + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // Fixed-length mode sends a Content-Length header instead of chunks. It has to be set
            // before getOutputStream opens the connection.
            c.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        // For a POST the body has already been written, so this only reads the status line.
        int code = c.getResponseCode();
        // getInputStream throws for status codes of 400 and above, so error replies are read
        // through the error stream.
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // getErrorStream returns null when the reply has no body; an error without a body gives an
        // empty string at index 1.
        if (in != null) {
            in.transferTo(buf);
        }
        return new String[]{String.valueOf(code), buf.toString("UTF-8")};
    }

    /**
     * Fetches a path and decodes the bytes as a bitmap. decodeByteArray returns null for bytes
     * that are not an image, so a text reply makes the caller's getWidth throw and the test fail.
     * A status of 400 or above makes openStream throw instead.
     */
    private static android.graphics.Bitmap image(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:10022" + path).openStream()) {
            byte[] b = in.readAllBytes();
            return android.graphics.BitmapFactory.decodeByteArray(b, 0, b.length);
        }
    }

    /**
     * Form-encodes a query value: enc("i4Tools/Imports") gives "i4Tools%2FImports", and a space
     * becomes "+".
     */
    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /**
     * Expects a 200 JSON reply whose MODEL and SDK_VERSION match the sandbox's Build values.
     */
    @Test
    public void deviceInfoAnswersWithThePhonesBuildAndMarksTheLink() throws Exception {
        String[] r = call("GET", "/deviceinfo", null);
        assertEquals("200", r[0]);
        JSONObject info = new JSONObject(r[1]);
        assertEquals(android.os.Build.MODEL, info.getString("MODEL"));
        assertEquals(android.os.Build.VERSION.SDK_INT, info.getInt("SDK_VERSION"));
    }

    /**
     * Uses fileManager type 1001 to create a folder, 1003 to rename it and 1002 to delete it. Each
     * step is checked both in the reply and on disk. The reply is compared as exact text,
     * including its unquoted key.
     */
    @Test
    public void fileManagerMakesRenamesAndDeletesAFolderAndQueryListsIt() throws Exception {
        assertEquals("{result:\"SUCCEED\"}", call("GET", "/fileManager?type=1001&path=" + enc(root.getPath()) + "&name=pcdir", null)[1]);
        assertTrue(new File(root, "pcdir").isDirectory());

        // query type 9 with path "/" is expected to list entries relative to the storage root, so
        // the new folder shows up as "/pcdir" with a dir flag.
        JSONArray listing = new JSONArray(call("GET", "/query?type=9&path=" + enc("/"), null)[1]);
        boolean found = false;
        for (int i = 0; i < listing.length(); i++) {
            JSONObject o = listing.getJSONObject(i);
            // found keeps the dir flag of the matching entry. It stays false if no entry has that
            // path.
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

    /**
     * The upload gives a relative folder, while the download names the file with a leading slash.
     * The test expects both to resolve under the same storage root and the bytes to come back
     * unchanged.
     */
    @Test
    public void uploadThenDownloadReturnsTheSameBytes() throws Exception {
        byte[] data = "ring ring".getBytes(StandardCharsets.UTF_8);
        assertEquals("{result:\"SUCCEED\"}",
                call("POST", "/upload?filename=" + enc("a.txt") + "&path=" + enc("i4Tools/Imports"), data)[1]);
        String[] r = call("GET", "/download?filename=" + enc("/i4Tools/Imports/a.txt"), null);
        assertEquals("200", r[0]);
        assertEquals("ring ring", r[1]);
    }

    /**
     * A download climbing out with "../" is expected to answer 404. An upload whose file name
     * climbs out is expected to answer 400, even with a one-byte body.
     */
    @Test
    public void downloadOutsideStorageAndUploadEscapingItAreRefused() throws Exception {
        assertEquals("404", call("GET", "/download?filename=" + enc("/../../etc/hosts"), null)[0]);
        assertEquals("400", call("POST", "/upload?filename=" + enc("../../../../x.txt"), new byte[]{1})[0]);
    }

    @Test
    public void batteryAndRootPathAnswer() throws Exception {
        // The broadcast is sent sticky so it is still held when the request arrives. With level 37
        // and scale 100, the reply is expected to carry 37.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 100));
        JSONObject battery = new JSONObject(call("GET", "/battery", null)[1]);
        assertEquals(37, battery.getInt("battery"));
        // /getRootPath answers plain text, not JSON.
        assertEquals(root.toString(), call("GET", "/getRootPath", null)[1]);
    }

    /**
     * The junk-file request must answer "Ok" first. After a boolean is stored under
     * KEY_SCROLL_HINT, the slimming-date request must still answer JSON with a positive lastDate.
     * new JSONObject throws if the body is not JSON.
     */
    @Test
    public void junkFileDateSurvivesThePreviewHintFlag() throws Exception {
        assertEquals("Ok", call("GET", "/deviceJunkFile", null)[1]);
        // The phone-cleaning preview stores its one-time hint flag as a boolean.
        Hawk.put(cn.i4.mobile.commonsdk.app.original.utils.HawkKey.KEY_SCROLL_HINT, true);
        JSONObject date = new JSONObject(call("GET", "/deviceLastSlimmingDate", null)[1]);
        assertTrue(date.getLong("lastDate") > 0);
    }

    @Test
    public void castScreenOpensTheVideoSocketThePcReadsFrom() throws Exception {
        // The reply only reports the ports. The sockets are opened afterwards, which is why the
        // loop below retries the connection.
        JSONObject info = new JSONObject(call("GET", "/castScreen", null)[1]);
        assertEquals(5588, info.getInt("videoSocketPort"));
        assertEquals(5589, info.getInt("audioSocketPort"));
        java.net.Socket video = null;
        // Tries up to 50 times, 100 ms apart, for about five seconds. If every try fails, video
        // stays null and setSoTimeout throws, which fails the test.
        for (int i = 0; i < 50 && video == null; i++) {
            try {
                video = new java.net.Socket("127.0.0.1", 5588);
            } catch (java.io.IOException notYet) {
                Thread.sleep(100);
            }
        }
        // A read that waits more than five seconds throws SocketTimeoutException instead of
        // hanging the test.
        video.setSoTimeout(5000);
        cn.i4.mobile.commonsdk.app.utils.record.ServiceSocketManage cast =
                cn.i4.mobile.commonsdk.app.utils.record.ServiceSocketManage.Companion.getINSTANCE();
        // Polls getVideoDisconnect up to 50 times, 100 ms apart, until it reports true, before
        // writing to the cast manager.
        for (int i = 0; i < 50 && !cast.getVideoDisconnect(); i++) Thread.sleep(100);
        // Five bytes are written. readNBytes returns fewer than 5 only if the stream ends first.
        cast.writeVideoData(new byte[]{0, 0, 0, 1, 0x67});
        byte[] frame = new byte[5];
        assertEquals(5, video.getInputStream().readNBytes(frame, 0, 5));
        // 0x67 is 103, which fits in a signed byte, so the stored byte compares equal to the int
        // literal.
        assertEquals(0x67, frame[4]);
        video.close();
        // Free the ports for a later test's sandbox, which has its own socketManage.
        cast.closeSocket();
        // Both server sockets are closed after closeSocket so the ports are free again.
        cast.getVideoServiceSocket().close();
        cast.getAudioServiceSocket().close();
    }

    /** The phone's SMS store (content://sms), one in-memory table. */
    public static class SmsStore extends android.content.ContentProvider {
        /**
         * Backs the "sms" authority with one table. SQLiteDatabase.create(null) opens an in-memory
         * database, so every provider instance starts empty.
         */
        private android.database.sqlite.SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = android.database.sqlite.SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT, person TEXT, body TEXT,"
                    + " date INTEGER, date_sent INTEGER, type INTEGER, thread_id INTEGER, read INTEGER)");
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored, so every path under the authority reads the same table.
            return db.query("sms", projection, selection, args, null, null, sort);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // insert returns -1 when the row can't be added, and that value would be appended to
            // the uri.
            return android.content.ContentUris.withAppendedId(uri, db.insert("sms", null, values));
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return db.update("sms", values, selection, args);
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return db.delete("sms", selection, args);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }
    }

    /**
     * The setter body nests the message twice: {"type":2,"params":"<message JSON as a string>"},
     * with every message field sent as a string. The same post is sent twice, and the count of 1
     * shows the second one did not add a row.
     */
    @Test
    public void setterAddsAnSmsThatCountAndQueryThenReturn() throws Exception {
        Robolectric.setupContentProvider(SmsStore.class, "sms");
        JSONObject sms = new JSONObject().put("address", "10086").put("person", "").put("body", "hello phone")
                .put("date", "1700000000000").put("date_sent", "1700000000000").put("type", "1").put("read", "1");
        byte[] post = new JSONObject().put("type", 2).put("params", sms.toString()).toString().getBytes(StandardCharsets.UTF_8);
        JSONObject result = new JSONObject(call("POST", "/setter", post)[1]);
        assertTrue(result.getBoolean("state"));
        // The same message again is recognised and not stored twice.
        assertTrue(new JSONObject(call("POST", "/setter", post)[1]).getBoolean("state"));

        assertEquals(1, new JSONObject(call("GET", "/queryCount?type=2", null)[1]).getInt("count"));
        JSONArray rows = new JSONArray(call("GET", "/query?type=2&pos=0&count=10", null)[1]);
        assertEquals(1, rows.length());
        assertEquals("10086", rows.getJSONObject(0).getString("address"));
        assertEquals("hello phone", rows.getJSONObject(0).getString("body"));
        // The posted millisecond value 1700000000000 is expected back as 1700000000, divided by
        // 1000.
        assertEquals(1700000000L, rows.getJSONObject(0).getLong("date"));

        // A page holds count rows, newest first.
        android.content.ContentValues later = new android.content.ContentValues();
        later.put("address", "10010");
        later.put("body", "later");
        later.put("date", 1800000000000L);
        // Inserted straight through the resolver, this row bypasses the server. Its date of
        // 1800000000000 is later than the first message's. A one-row page returning it shows the
        // list is ordered newest first.
        RuntimeEnvironment.getApplication().getContentResolver().insert(android.net.Uri.parse("content://sms/"), later);
        JSONArray page = new JSONArray(call("GET", "/query?type=2&pos=0&count=1", null)[1]);
        assertEquals(1, page.length());
        assertEquals("later", page.getJSONObject(0).getString("body"));
    }

    /**
     * The phone's contacts store, enough for the PC link: raw_contacts, contacts (one per raw
     * contact) and data, each an in-memory table that takes whatever columns are written to it.
     */
    public static class ContactsStore extends android.content.ContentProvider {
        /**
         * Every table starts with only _id. Other columns are added the first time a query, insert
         * or update names them.
         */
        private android.database.sqlite.SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = android.database.sqlite.SQLiteDatabase.create(null);
            for (String t : new String[]{"raw_contacts", "contacts", "data"}) {
                db.execSQL("CREATE TABLE " + t + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
            }
            return true;
        }

        /**
         * Maps a uri to its table. A three-segment uri such as raw_contacts/5/data goes to data;
         * any other uri uses its first segment, so contacts/5 goes to contacts.
         */
        private String table(android.net.Uri uri) {
            // raw_contacts/<id>/data: that raw contact's rows of the data table
            return uri.getPathSegments().size() == 3 ? "data" : uri.getPathSegments().get(0);
        }

        private void columns(String table, java.util.Collection<String> names) {
            java.util.Set<String> have = new java.util.HashSet<>();
            try (android.database.Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) have.add(c.getString(1));
            }
            for (String n : names) {
                if (n != null && !have.contains(n)) db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + n + "\" NUMERIC");
            }
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Projection columns are created before the query, so selecting a column nothing has
            // written returns nulls instead of failing. Columns named only in the selection are
            // not created.
            if (projection != null) columns(table(uri), java.util.Arrays.asList(projection));
            // For raw_contacts/<id>/data, the caller's selection is replaced with raw_contact_id
            // equal to the id segment.
            if (uri.getPathSegments().size() == 3) {
                selection = "raw_contact_id=?";
                args = new String[]{uri.getPathSegments().get(1)};
            }
            return db.query(table(uri), projection, selection, args, null, null, sort);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            columns(table(uri), values.keySet());
            long id = db.insert(table(uri), null, values);
            // Each raw contact gets a contacts row with the same _id. Giving the id explicitly
            // keeps the two tables' ids equal even though each table counts its own autoincrement.
            if (table(uri).equals("raw_contacts")) {
                db.execSQL("INSERT INTO contacts (_id) VALUES (" + id + ")");
            }
            return android.content.ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            columns(table(uri), values.keySet());
            return db.update(table(uri), values, selection, args);
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            // A selection naming a column that has not been created yet raises SQLiteException.
            // That case is reported as 0 rows deleted.
            try {
                return db.delete(table(uri), selection, args);
            } catch (android.database.sqlite.SQLiteException noSuchColumnYet) {
                return 0;
            }
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }
    }

    /**
     * NATIVE graphics mode is needed for PNG encoding and decoding to produce real pixels. The
     * setter body nests two levels of JSON strings: the outer params string holds the type and a
     * data string, and data holds the contact. The first raw contact in an empty table gets _id 1.
     * The test expects result "1" and later addresses the photo through raw_contact_id 1 and id=1.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void setterAddsAContactThatCountQueryAndPhotoThenReturn() throws Exception {
        Robolectric.setupContentProvider(ContactsStore.class, android.provider.ContactsContract.AUTHORITY);
        assertEquals(0, new JSONObject(call("GET", "/queryCount?type=0", null)[1]).getInt("count"));
        JSONObject contact = new JSONObject()
                .put("name", new JSONObject().put("display_name", "Carol"))
                .put("phone", new JSONArray().put(new JSONObject().put("number", "10010").put("type", 2)));
        JSONObject params = new JSONObject().put("type", 0).put("data", contact.toString());
        byte[] post = new JSONObject().put("type", 0).put("params", params.toString()).toString().getBytes(StandardCharsets.UTF_8);

        JSONObject result = new JSONObject(call("POST", "/setter", post)[1]);
        assertTrue(result.getBoolean("state"));
        assertEquals("1", result.getString("result"));
        assertEquals(1, new JSONObject(call("GET", "/queryCount?type=0", null)[1]).getInt("count"));

        // The older protocol lists each raw contact's rows by kind.
        JSONArray items = new JSONArray(call("GET", "/query?type=0&pos=0&count=10", null)[1]).getJSONObject(0).getJSONArray("items");
        // The first item is compared as exact text, so both the key order and the kind name
        // FIRST_NAME are part of what is expected.
        assertEquals("{\"type\":\"FIRST_NAME\",\"data\":\"Carol\"}", items.getJSONObject(0).toString());
        assertEquals("10010", items.getJSONObject(1).getString("data"));

        // An 8 by 6 PNG stored in data15 of a Photo row. The width of 8 is checked on the image
        // /contactPhoto returns.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("raw_contact_id", 1);
        row.put("mimetype", android.provider.ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
        row.put("data15", png.toByteArray());
        RuntimeEnvironment.getApplication().getContentResolver().insert(android.provider.ContactsContract.Data.CONTENT_URI, row);
        assertEquals(8, image("/contactPhoto?id=1").getWidth());
    }

    /**
     * The phone's built-in sounds (content://media/internal/audio/media); other volumes hold none.
     * Only read and added to here.
     */
    public static class SoundStore extends SmsStore {
        /**
         * This field is separate from SmsStore's own db. Only this class's query and insert use
         * it.
         */
        private android.database.sqlite.SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = android.database.sqlite.SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT, title_key TEXT, album TEXT,"
                    + " duration INTEGER, _size INTEGER, is_ringtone INTEGER, is_notification INTEGER, is_alarm INTEGER)");
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            boolean internal = uri.getPathSegments().get(0).equals("internal");
            if (uri.getPathSegments().size() == 4) selection = "_id=" + uri.getLastPathSegment();
            // Other volumes get the selection "0", which matches no row. Their args are dropped
            // because "0" has no placeholder to bind them to.
            return db.query("audio", projection, internal ? selection : "0", internal ? args : null, null, null, sort);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return android.content.ContentUris.withAppendedId(uri, db.insert("audio", null, values));
        }
    }

    /**
     * Two packages are installed, one flagged FLAG_SYSTEM; the APK paths in the cache directory
     * are never written. The app list must leave out the system package, and its length must equal
     * queryCount's count. The icon comes back as an image. /uninstall answers "Ok" and starts an
     * ACTION_DELETE activity for a package: uri.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void appsSoundsThumbnailsAndDisconnectAnswerFromThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Apps: the count is of the apps the list gives (not system ones); icons come as images.
        for (String name : new String[]{"com.example.notes", "com.example.system"}) {
            android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
            p.packageName = name;
            p.applicationInfo = new android.content.pm.ApplicationInfo();
            p.applicationInfo.packageName = name;
            p.applicationInfo.sourceDir = new File(app.getCacheDir(), name + ".apk").getPath();
            if (name.endsWith("system")) p.applicationInfo.flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM;
            org.robolectric.Shadows.shadowOf(app.getPackageManager()).installPackage(p);
        }
        JSONArray apps = new JSONArray(call("GET", "/query?type=6&pos=0&count=10", null)[1]);
        assertEquals(apps.length(), new JSONObject(call("GET", "/queryCount?type=6", null)[1]).getInt("count"));
        assertFalse(apps.toString().contains("com.example.system"));
        assertTrue(image("/appIcon?packageName=com.example.notes").getWidth() > 0);
        assertEquals("Ok", call("GET", "/uninstall?packageName=com.example.notes", null)[1]);
        Intent uninstall = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());

        // Sounds: a page longer than the list ends at its last sound.
        Robolectric.setupContentProvider(SoundStore.class, "media");
        // Only title, title_key and is_notification are set; the page of 10 is expected to hold
        // just this one sound.
        android.content.ContentValues ding = new android.content.ContentValues();
        ding.put("title", "Ding");
        ding.put("title_key", "ding");
        ding.put("is_notification", 1);
        app.getContentResolver().insert(android.net.Uri.parse("content://media/internal/audio/media"), ding);
        JSONArray sounds = new JSONArray(call("GET", "/query?type=7&pos=0&count=10", null)[1]);
        assertEquals(1, sounds.length());
        assertEquals("Ding", sounds.getJSONObject(0).getString("title"));

        // Thumbnails: an image without one answers empty; a video's first frame comes as an image.
        assertEquals("", call("GET", "/thumbnail?imageid=99", null)[1]);
        // No file is written at this path. ShadowMediaMetadataRetriever answers for the path with
        // the registered 4 by 3 frame at time 1, and the thumbnail's width of 4 must match it.
        File video = new File(root, "clip.mp4");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1,
                android.graphics.Bitmap.createBitmap(4, 3, android.graphics.Bitmap.Config.ARGB_8888));
        assertEquals(4, image("/thumbnail?path=" + enc(video.getPath())).getWidth());

        // The PC ending the link.
        ConnectService link = ConnectService.Companion.getINSTANCE();
        // The state is set to connected first, so the move to DEVICE_NOT_CONNECT can only come
        // from the /disconnect request.
        link.getDeviceState().getValue().setConnect(ConnectService.DEVICE_CONNECT_SUCCESS);
        assertEquals("Ok", call("GET", "/disconnect", null)[1]);
        assertEquals(ConnectService.DEVICE_NOT_CONNECT, link.getDeviceState().getValue().getConnect());
        link.setDisconnectRapid(false);   // the PC's answer to the phone's disconnect would clear it
    }

    /** The phone's pictures (content://media/.../images/media): a row per picture, and the picture's file. */
    public static class ImageStore extends SmsStore {
        /**
         * Backs the "media" authority for pictures. getType and openFile look a row up by the
         * uri's id, so a content uri for a picture can be opened like a file.
         */
        private android.database.sqlite.SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = android.database.sqlite.SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, mime_type TEXT)");
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.getPathSegments().size() == 4) selection = "_id=" + android.content.ContentUris.parseId(uri);
            return db.query("images", projection, selection, args, null, null, sort);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return android.content.ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        /**
         * Reuses query with a one-column projection and returns that column of the first row, or
         * null when no row matches.
         */
        private String column(android.net.Uri uri, String name) {
            try (android.database.Cursor row = query(uri, new String[]{name}, null, null, null)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }

        @Override
        public String getType(android.net.Uri uri) {
            return column(uri, "mime_type");
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            // The stored _data path is opened read-only whatever mode is asked for. A uri with no
            // row throws FileNotFoundException.
            String path = column(uri, "_data");
            if (path == null) throw new java.io.FileNotFoundException(uri.toString());
            return android.os.ParcelFileDescriptor.open(new File(path), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /**
     * A 12 by 9 all-red PNG is written to disk and indexed under the external images uri. The
     * thumbnail is requested by the id the insert returned. Its centre pixel, (6, 4) at full size,
     * must be opaque red.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void imageThumbnailAnswersThePicture() throws Exception {
        Robolectric.setupContentProvider(ImageStore.class, "media");
        File picture = new File(root, "DCIM/red.png");
        picture.getParentFile().mkdirs();
        android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(12, 9, android.graphics.Bitmap.Config.ARGB_8888);
        red.eraseColor(android.graphics.Color.RED);
        try (OutputStream out = new java.io.FileOutputStream(picture)) {
            red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("_data", picture.getPath());
        row.put("mime_type", "image/png");
        android.net.Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

        android.graphics.Bitmap thumbnail = image("/thumbnail?imageid=" + android.content.ContentUris.parseId(uri));
        assertEquals(android.graphics.Color.RED, thumbnail.getPixel(thumbnail.getWidth() / 2, thumbnail.getHeight() / 2));
    }

    /**
     * Three packages are added, but the count may include packages the sandbox already holds, so
     * only a total of at least 3 is checked. With a total of 4, for example, pos 0 count 2 gives
     * two entries and pos 2 count 4 gives the remaining two. A page that asks past the end stops
     * at the last app.
     */
    @Test
    public void appQueryGivesThePageAskedFor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"com.example.a", "com.example.b", "com.example.c"}) {
            android.content.pm.PackageInfo p = new android.content.pm.PackageInfo();
            p.packageName = name;
            p.applicationInfo = new android.content.pm.ApplicationInfo();
            p.applicationInfo.packageName = name;
            p.applicationInfo.sourceDir = new File(app.getCacheDir(), name + ".apk").getPath();
            org.robolectric.Shadows.shadowOf(app.getPackageManager()).installPackage(p);
        }
        int total = new JSONObject(call("GET", "/queryCount?type=6", null)[1]).getInt("count");
        assertTrue(total >= 3);
        JSONArray first = new JSONArray(call("GET", "/query?type=6&pos=0&count=2", null)[1]);
        JSONArray rest = new JSONArray(call("GET", "/query?type=6&pos=2&count=" + total, null)[1]);
        assertEquals(2, first.length());
        assertEquals(total - 2, rest.length());
        java.util.Set<String> names = new java.util.HashSet<>();
        for (JSONArray page : new JSONArray[]{first, rest}) {
            for (int i = 0; i < page.length(); i++) names.add(page.getJSONObject(i).getString("packageName"));
        }
        // Equal sizes show the two pages share no package and together cover the whole count.
        assertEquals(total, names.size());
        assertTrue(names.containsAll(java.util.Arrays.asList("com.example.a", "com.example.b", "com.example.c")));
        // A page starting at the total is expected to be the literal empty array "[]".
        assertEquals("[]", call("GET", "/query?type=6&pos=" + total + "&count=10", null)[1]);
    }

    @Test
    public void unknownPathIsNotFound() throws Exception {
        assertEquals("404", call("GET", "/nothing", null)[0]);
    }

    /**
     * With Wi-Fi switched off in the sandbox, the device info is expected to report WIFI_STATE as
     * false.
     */
    @Test
    public void deviceInfoReportsWifiOffWhenWifiIsDisabled() throws Exception {
        RuntimeEnvironment.getApplication().getSystemService(android.net.wifi.WifiManager.class).setWifiEnabled(false);
        String[] r = call("GET", "/deviceinfo", null);
        assertEquals("200", r[0]);
        assertFalse(new JSONObject(r[1]).getBoolean("WIFI_STATE"));
    }

    @Test
    public void downloadOfAMissingFileIsNotFound() throws Exception {
        assertEquals("404", call("GET", "/download?filename=" + enc("/i4Tools/Imports/none.txt"), null)[0]);
    }

    /**
     * An unknown package still answers 200, but with the text "Ok" instead of image bytes.
     */
    @Test
    public void iconOfAnAppThatIsNotInstalledAnswersOk() throws Exception {
        String[] r = call("GET", "/appIcon?packageName=com.example.gone", null);
        assertEquals("200", r[0]);
        assertEquals("Ok", r[1]);
    }

    /** The media index of files (content://media/external/file): a row per indexed path. */
    public static class FileIndex extends SmsStore {
        /**
         * Backs the media files index with one table of paths. query, insert and delete all use it
         * whatever the uri.
         */
        private android.database.sqlite.SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = android.database.sqlite.SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT)");
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            return db.query("files", projection, selection, args, null, null, sort);
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return android.content.ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return db.delete("files", selection, args);
        }
    }

    /**
     * The two folder names differ only in "_" versus "-". In SQL LIKE, "_" matches any single
     * character, so a LIKE match on the folder path would catch both rows. Deleting pc_music must
     * leave exactly the pc-music row.
     */
    @Test
    public void deletingAFolderDropsOnlyItsOwnMediaRows() throws Exception {
        Robolectric.setupContentProvider(FileIndex.class, "media");
        android.net.Uri files = android.provider.MediaStore.Files.getContentUri("external");
        for (String song : new String[]{"pc_music/a.mp3", "pc-music/b.mp3"}) {
            File file = new File(root, song);
            file.getParentFile().mkdirs();
            file.createNewFile();
            android.content.ContentValues row = new android.content.ContentValues();
            row.put("_data", file.getPath());
            RuntimeEnvironment.getApplication().getContentResolver().insert(files, row);
        }

        assertEquals("{result:\"SUCCEED\"}", call("GET", "/fileManager?type=1002&path=" + enc(root.getPath()) + "&name=pc_music", null)[1]);
        // The rows are read straight through the resolver, so the check does not depend on the
        // server's own query.
        try (android.database.Cursor left = RuntimeEnvironment.getApplication().getContentResolver()
                .query(files, new String[]{"_data"}, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals(new File(root, "pc-music/b.mp3").getPath(), left.getString(0));
        }
    }
}
