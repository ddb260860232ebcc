package cn.i4.mobile.commonsdk.app.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo;
import cn.i4.mobile.commonsdk.app.utils.ContactUtils;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The contact-ringtone screen's model: it lists the phone's contacts by letter and writes the
 * chosen ringtone (a file the media store knows) to each checked contact.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RingtoneContactViewModelTest {

    /** Base of the two stand-in stores: one in-memory table for every Uri of the authority. */
    public abstract static class TableStore extends ContentProvider {
        SQLiteDatabase db;

        abstract String create();

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL(create());
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return db.query("t", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("t", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("t", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("t", values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** The media store (legacy storage: rows carry the file path). */
    public static class Media extends TableStore {
        @Override
        String create() {
            return "CREATE TABLE t (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT)";
        }
    }

    /** The contacts store: phone, raw contact and photo rows, and a contact's own Uri updates that contact. */
    public static class Contacts extends TableStore {
        @Override
        String create() {
            return "CREATE TABLE t (contact_id INTEGER, display_name TEXT, data1 TEXT, photo_id TEXT,"
                    + " custom_ringtone TEXT, raw_contact_id INTEGER, _id INTEGER, mimetype TEXT, data15 BLOB)";
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("t", values, "contact_id=?", new String[]{uri.getLastPathSegment()});
        }
    }

    @Test
    public void checkedContactGetsTheRingtone() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        String ringPath = "/sdcard/i4Tools/download/ringtone/bell.mp3";
        ContentValues media = new ContentValues();
        media.put("_data", ringPath);
        Uri ring = app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, media);
        for (Object[] c : new Object[][]{{7, "Alice", "10010"}, {8, "Bob", "10086"}}) {
            ContentValues v = new ContentValues();
            v.put("contact_id", (Integer) c[0]);
            v.put("display_name", (String) c[1]);
            v.put("data1", (String) c[2]);
            app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, v);
        }

        RingtoneContactViewModel model = new RingtoneContactViewModel();
        List<ContactInfo> list = model.distinctByOutData();
        model.getContractInfo().setValue(list);
        // Header A, Alice, header B, Bob.
        assertEquals(4, list.size());
        assertTrue(list.get(0).getGroup());
        ContactInfo alice = list.get(1);
        assertEquals("Alice", alice.getName());
        alice.setCheck(true);
        model.notifySelectedItemNumber();
        assertEquals(1, model.getSelectedNumber().get());

        model.updateContactDataBase(ringPath);

        assertEquals(ringPath, alice.getRingtoneName());
        assertEquals(0, model.getSelectedNumber().get());
        try (Cursor row = app.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"contact_id", "custom_ringtone"}, null, null, "contact_id")) {
            assertTrue(row.moveToFirst());
            assertEquals(ring.toString(), row.getString(1));
            assertTrue(row.moveToNext());
            assertEquals(null, row.getString(1));
        }
    }

    @Test
    public void headPhotoOfAContactWithoutOneIsInsertedAndReportedWritten() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ContentValues raw = new ContentValues();
        raw.put("_id", 7);
        app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, raw);
        File head = new File(app.getFilesDir(), "head.png");
        byte[] bytes = {1, 2, 3};
        Files.write(head.toPath(), bytes);

        // The raw contact has no photo row yet, so the photo row is inserted.
        assertTrue(ContactUtils.INSTANCE.setContactHeadBitmap(7, head.getPath()));
        try (Cursor row = app.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{"raw_contact_id", "data15"}, "mimetype=?",
                new String[]{ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE}, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(7, row.getInt(0));
            assertArrayEquals(bytes, row.getBlob(1));
        }
    }

    @Test
    public void noteUpdateOfAContactWithoutANoteInsertsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);

        // Raw contacts 7 and 8 have no note row yet: the older and the current PC server's update.
        assertTrue(cn.i4.mobile.helper.ContactUtils.updateContact(app, 7, "{\"note\":\"met at work\"}"));
        assertTrue(ContactUtils.INSTANCE.setAllContact(8, "{\"note\":\"met at home\"}", true));
        try (Cursor row = app.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{"raw_contact_id", "data1"}, "mimetype=?",
                new String[]{ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE}, "raw_contact_id")) {
            assertTrue(row.moveToFirst());
            assertEquals(7, row.getInt(0));
            assertEquals("met at work", row.getString(1));
            assertTrue(row.moveToNext());
            assertEquals(8, row.getInt(0));
            assertEquals("met at home", row.getString(1));
        }
    }
}
