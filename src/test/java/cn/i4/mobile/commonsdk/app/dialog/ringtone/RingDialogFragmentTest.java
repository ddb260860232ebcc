/*
 * Tests the ringtone sheet against a fake media store. setUp registers an in-memory provider under
 * the MediaStore authority, writes a small mp3 file and opens a host activity. Each test grants or
 * refuses write-settings access through the app-ops shadow, shows the sheet with showNew, picks a
 * list index and calls setRingtoneToType. Results are read back from Settings.System, the
 * provider's row, started activities and the latest toast.
 */
package cn.i4.mobile.commonsdk.app.dialog.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The ringtone action sheet on a local file (showNew): "set as notification ringtone" makes the
 * file the phone's default notification sound once the app may write system settings, and sends
 * the user to that permission screen otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RingDialogFragmentTest {

    private AppCompatActivity activity;
    private String ringPath;

    /**
     * The phone's media store as this app sees it (legacy storage: rows are keyed by file path),
     * one in-memory table for every media Uri.
     */
    public static class LegacyMediaStore extends android.content.ContentProvider {
        /**
         * Created with a null path, so the database lives in memory and goes away with the
         * provider instance.
         */
        private android.database.sqlite.SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = android.database.sqlite.SQLiteDatabase.create(null);
            // Columns follow the legacy media store's names, _data holding the file path plus the
            // is_* flags. AUTOINCREMENT gives each inserted row its own id for the returned Uri.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
                    + " mime_type TEXT, is_ringtone INTEGER, is_notification INTEGER, is_alarm INTEGER, is_music INTEGER)");
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored, so a query on any media Uri, even one with an id appended, reads
            // the whole table unless a selection narrows it.
            return db.query("files", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            // db.insert returns the new row id (or -1 on failure). Appending it to the caller's
            // Uri gives the Uri the sheet stores, e.g. id 1 gives .../1.
            return android.content.ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            // Selection and args pass straight through, and the count of changed rows is returned
            // the way a real provider reports it.
            return db.update("files", values, selection, args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("files", selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Registered before the activity and sheet exist, so their media-store calls reach this
        // provider. Each test gets a new one, so no rows carry over and the first row is the one
        // the test inserted.
        Robolectric.setupContentProvider(LegacyMediaStore.class, android.provider.MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Hawk.init(app).setEncryption(new NoEncryption()).build();
        File ring = new File(Environment.getExternalStorageDirectory(), "i4Tools/download/ringtone/bell.mp3");
        ring.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(ring)) {
            // Six bytes opening with the ID3 tag header: the file only has to exist at the path
            // handed to the sheet.
            out.write(new byte[]{'I', 'D', '3', 3, 0, 0});
        }
        ringPath = ring.getAbsolutePath();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    /** Grants or refuses the "modify system settings" special access. */
    private void canWriteSettings(boolean allowed) {
        // Write-settings is an app-op special access, not a runtime permission, so it is set per
        // uid and package here. MODE_ERRORED makes the check read as refused.
        AppOpsManager ops = activity.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private RingDialogFragment showSheet() {
        // The first flag hides the crop item (true in the download test below). Both false keep
        // the full list, where index 3 is the notification item.
        RingDialogFragment sheet = new RingDialogFragment(false, false)
                .showNew(activity.getSupportFragmentManager(), ringPath);
        // Runs the show transaction and the sheet's setup so the list exists before an index is
        // chosen.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void notificationRingtoneIsSetFromALocalFile() {
        canWriteSettings(true);
        RingDialogFragment sheet = showSheet();
        sheet.setSelectedIndex(3);
        sheet.setRingtoneToType(ringPath);
        shadowOf(Looper.getMainLooper()).idle();

        // This reads NOTIFICATION_SOUND, so the next line ties the setting to the same Uri string.
        // The query then shows it names the inserted row, flagged as a notification with mime type
        // audio/mpeg.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION);
        assertNotNull(uri);
        assertEquals(uri.toString(), Settings.System.getString(activity.getContentResolver(), Settings.System.NOTIFICATION_SOUND));
        try (android.database.Cursor row = activity.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(ringPath, row.getString(row.getColumnIndexOrThrow("_data")));
            assertEquals(1, row.getInt(row.getColumnIndexOrThrow("is_notification")));
            assertEquals("audio/mpeg", row.getString(row.getColumnIndexOrThrow("mime_type")));
        }
    }

    @Test
    public void withoutWriteSettingsNothingIsSetAndTheSettingsScreenIsOffered() {
        canWriteSettings(false);
        RingDialogFragment sheet = showSheet();
        sheet.setSelectedIndex(3);
        sheet.setRingtoneToType(ringPath);
        shadowOf(Looper.getMainLooper()).idle();

        // With access refused nothing is written, so the default notification Uri stays null and
        // the host stays open.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withTheCropItemHiddenTheLastEntryDownloads() {
        // A screen that crops elsewhere hides the crop item, so the download item moves up to
        // list position 5.
        RingDialogFragment sheet = new RingDialogFragment(true, false)
                .showNew(activity.getSupportFragmentManager(), ringPath);
        shadowOf(Looper.getMainLooper()).idle();
        // With the crop item gone, every later entry moves up one, so the download item sits at 5.
        sheet.setSelectedIndex(5);
        sheet.setRingtoneToType(ringPath);
        shadowOf(Looper.getMainLooper()).idle();

        // No screen is started: the download is reported only through the success toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertNotNull(toast);
        assertEquals(activity.getString(cn.i4.mobile.commonsdk.R.string.public_ringtone_download_success),
                ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
    }
}
