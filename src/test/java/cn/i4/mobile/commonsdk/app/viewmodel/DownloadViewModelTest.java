/*
 * Checks the first-run media index of DownloadViewModel. It writes files into the wallpaper or
 * ringtone download folder and calls the matching firstInsert method. It then polls the common
 * Room database from a worker thread until rows for those files appear. For ringtones, a content
 * provider registered under the MediaStore authority answers every query with a single row that
 * has no duration.
 */
package cn.i4.mobile.commonsdk.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase;
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity;
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The first-run local media index: wallpapers already in the download folder become rows of the
 * common database (i4_common.db through ComDatabase_Impl / PhotoDao_Impl).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadViewModelTest {

    @Test
    public void firstRunIndexesDownloadedWallpapers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // The download folder comes from CommonUtils, which relies on Utils.init having run just
        // before.
        File dir = new File(CommonUtils.INSTANCE.getDownloadWallpaperPath());
        dir.mkdirs();
        // Each file holds a single byte. Rows are matched by base name, so "sea.jpg" is expected
        // to show up as fileName "sea".
        for (String name : new String[]{"sea.jpg", "hill.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(1);
            }
        }

        new DownloadViewModel().firstInsertALocalPicture();

        // The database and the download folder are app-wide, so other tests' rows may be there too:
        // only the rows of the two files written here count.
        List<PhotoEntity> rows = null;
        // Polls up to 50 rounds of about 100 ms each, stopping early once both matching rows are
        // there.
        for (int i = 0; i < 50 && (rows == null || rows.size() < 2); i++) {
            // Idling the main looper lets any work the model posted there run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            // Room refuses the main thread; read as the app's screens do, off it.
            rows = Executors.newSingleThreadExecutor().submit(
                    () -> (List<PhotoEntity>) (List<?>) ComDatabase.Companion.getInstance().photoDao().getAllByTime())
                    .get(5, TimeUnit.SECONDS);
            // removeIf needs a mutable list; the list read in each round is replaced by the next
            // round.
            rows.removeIf(row -> !"sea".equals(row.getFileName()) && !"hill".equals(row.getFileName()));
        }
        assertEquals(2, rows.size());
        for (PhotoEntity row : rows) {
            // A newly indexed picture must have status 0, and its path must lie directly in the
            // download folder.
            assertEquals(0, row.getStatus());
            assertEquals(dir.getPath(), new File(row.getPhotoPath()).getParent());
        }
    }

    /** The phone's media store: every audio file is known, but with no duration. */
    public static class NoDurationMediaStore extends android.content.ContentProvider {
        /**
         * Returning true marks the provider as ready, so queries are routed to it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The same single row comes back whatever the Uri, projection or selection. It has a
            // null duration, artist "Singer" and size "1".
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[]{"duration", "artist", "_size"});
            rows.addRow(new Object[]{null, "Singer", "1"});
            return rows;
        }

        /**
         * Writes are ignored: insert gives null, update and delete report 0 rows, and no type is
         * reported.
         */
        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }
    }

    @Test
    public void firstRunIndexesDownloadedRingtonesWhoseDurationIsUnknown() throws Exception {
        // The provider is registered before the model runs, so its media store lookups reach the
        // row above.
        org.robolectric.Robolectric.setupContentProvider(NoDurationMediaStore.class, android.provider.MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        File dir = new File(CommonUtils.INSTANCE.getDownloadRingtonePath());
        dir.mkdirs();
        for (String name : new String[]{"bell.mp3", "chime.mp3"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write(1);
            }
        }

        new DownloadViewModel().firstInsertALocalAudio();

        List<AudioEntity> rows = null;
        for (int i = 0; i < 50 && (rows == null || rows.size() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            rows = Executors.newSingleThreadExecutor().submit(
                    () -> ComDatabase.Companion.getInstance().audioDao().getAllByTime())
                    .get(5, TimeUnit.SECONDS);
            rows.removeIf(row -> !"bell".equals(row.getFileName()) && !"chime".equals(row.getFileName()));
        }
        assertEquals(2, rows.size());
        for (AudioEntity row : rows) {
            // The artist is copied from the media store row even though the duration there is
            // null.
            assertEquals("Singer", row.getAudioArtistName());
        }
    }
}
