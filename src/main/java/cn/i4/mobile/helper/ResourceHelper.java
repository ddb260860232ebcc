/*
 * Reads and changes device data and returns it as JSON strings, counts, byte sizes or Bitmaps:
 * contacts, call log, SMS, images, audio, ringtones, video, installed apps, wallpaper and hardware
 * details. Most list readers follow one pattern. They query a content provider, move the cursor to
 * offset, and add rows to a JSONArray until count entries are added or the cursor runs out, with
 * count -1 meaning no limit. The matching count and size methods run their own separate queries.
 * Writers such as the SMS insert, ringtone, wallpaper and MediaStore delete report success as a
 * boolean or only through a log line. Apart from TAG the class has no fields, so calls share no
 * state.
 */
package cn.i4.mobile.helper;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;

import cn.i4.mobile.commonsdk.app.original.utils.SingleTask;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.system.DeviceHelper;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.dataclass.ImageData;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceHelper {

    private static final String TAG = "ResourceHelper";

    public static int getContactCount(Context context) {
        return cn.i4.mobile.commonsdk.app.utils.ContactUtils.INSTANCE.getContactRecordCount();
    }

    /**
     * getContact1 and getContact2 both page by offset and count, but they call different
     * ContactUtils queries and return whatever string that query builds.
     */
    public static String getContact1(Context context, int offset, int count){
        return cn.i4.mobile.commonsdk.app.utils.ContactUtils.INSTANCE.getOldContactData(offset, count);
    }

    public static String getContact2(Context context, int offset, int count){
        return cn.i4.mobile.commonsdk.app.utils.ContactUtils.INSTANCE.getNewsContactDataQuery(offset, count);
    }

    /**
     * contactId is parsed with Long.parseLong, so a non-numeric id throws NumberFormatException
     * before ContactUtils is reached; the same holds for removeContact and setContactPhoto.
     */
    public static boolean updateContact(Context context, String contactId, String jsonContact){
        return cn.i4.mobile.commonsdk.app.utils.ContactUtils.INSTANCE.setAllContact(Long.parseLong(contactId), jsonContact, true);
    }

    public static long appendContact(Context context, String jsonContact){
        return cn.i4.mobile.commonsdk.app.utils.ContactUtils.INSTANCE.addContact(jsonContact);
    }

    public static boolean removeContact(Context context, String contactId){
        return cn.i4.mobile.commonsdk.app.utils.ContactUtils.INSTANCE.deleteContactData(Long.parseLong(contactId));
    }

    /**
     * Maps a raw contact id to its aggregate contact through the Data table, then decodes that
     * contact's photo stream. Returns null when no Data row matches, when the contact has no photo
     * stream, when reading fails or when the bytes don't decode.
     */
    public static Bitmap getContactPhoto(Context context, String id) {
        Cursor cursor = context.getContentResolver()
                .query(ContactsContract.Data.CONTENT_URI,
                        new String[] { "contact_id" },
                        ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        new String[] { id }, null);
        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        }

        // Only the first matching Data row is read; every Data row of one raw contact carries the
        // same contact_id, so which row comes first doesn't matter.
        cursor.moveToFirst();
        int contactId = cursor.getInt(0);
        if (cursor != null) {
            cursor.close();
        }

        Bitmap photo;
        // try-with-resources closes the photo stream on the decode path and on the IOException
        // path alike.
        try (InputStream input = ContactsContract.Contacts
                .openContactPhotoInputStream(context.getContentResolver(),
                        ContentUris.withAppendedId(
                                ContactsContract.Contacts.CONTENT_URI,
                                contactId))) {
            if (input == null) {
                return null;
            }
            photo = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
        if(photo == null){
            return null;
        }
        return photo;
    }

    public static boolean setContactPhoto(Context context, String id, String photoData){
        return cn.i4.mobile.commonsdk.app.utils.ContactUtils.INSTANCE.setContactHeadBitmap(Long.parseLong(id), photoData);
    }

    /**
     * Writes the bitmap to strPath/fileName.png and creates the folder first if needed. The result
     * is whatever compress reported; an exception while opening the file is printed and leaves
     * false, and a null bitmap returns false without touching the disk.
     */
    private static boolean saveBitmap(Bitmap b, String strPath, String fileName) {
        if (null == b)
            return false;
        boolean result = false;
        try {
            File folder = new File(strPath);
            if (!folder.exists())
            {
                folder.mkdirs();
            }
            File filePhoto = new File(strPath, fileName + ".png");
            FileOutputStream fos = new FileOutputStream(filePhoto);
            // PNG is lossless, so the quality value 100 does not change the output.
            result = b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Goes through getResourceCount, so the result is -1 rather than 0 when the call log query
     * returns no cursor.
     */
    public static int getCalllogCount(Context context) {
        return getResourceCount(context, android.provider.CallLog.Calls.CONTENT_URI);
    }

    /**
     * Each entry holds number, date in seconds, type and duration. No sort order is passed, so
     * rows come in the provider's default order, starting at row offset.
     */
    public static String getCalllog(Context context, int offset, int count) {
        ContentResolver resolver = context.getContentResolver();
        Uri calllogUri = android.provider.CallLog.Calls.CONTENT_URI;
        String[] projection = { CallLog.Calls.NUMBER, CallLog.Calls.DATE,
                CallLog.Calls.TYPE, CallLog.Calls.DURATION};
        Cursor cursor = resolver.query(calllogUri, projection, null, null, null);

        JSONArray jArray = new JSONArray();
        // moveToPosition fails for a negative offset or one at or past the last row, so an
        // out-of-range page returns an empty array "[]".
        if (cursor == null || !cursor.moveToPosition(offset)) {
            if (cursor != null) {
                cursor.close();
            }
            return jArray.toString();
        }

        int index = 0;
        // The limit is checked only after a row is added, so count 0 still yields one entry. With
        // offset 10 and count 5, rows 10 to 14 are emitted, or fewer if the cursor ends first.
        do {
            String number =cursor.getString(0);
            long date = cursor.getLong(1);
            // Call log dates are in epoch milliseconds; integer division drops the remainder, so
            // 90,500 ms becomes 90 s.
            long dateS = date / 1000;
            int type = cursor.getInt(2);
            int duration = cursor.getInt(3);

            JSONObject obj = new JSONObject();
            try {
                obj.put("number", number);
                obj.put("date", dateS);
                obj.put("type", type);
                obj.put("duration", duration);
            } catch (JSONException ex) {
                System.out.println("json put error");
            }
            jArray.put(obj);

            index++;
            if(!cursor.moveToNext()) {
                break;
            }
        } while (count == -1 || index < count);

        if (cursor != null) {
            cursor.close();
        }
        return jArray.toString();
    }

    public static int getSMSCount(Context context) {
        Uri uri = Uri.parse("content://sms/");
        String[] projection = new String[] { "_id", "address", "person", "body",
                "date", "type", "date_sent" };
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        int len = -1;
        if(cursor != null) {
            len = cursor.getCount();
            cursor.close();
        }

        return len;
    }

    /**
     * Reads messages newest first because of "date desc", so offset 0 is the latest message. Each
     * entry has address, person, body, type, and date and date_sent in seconds; thread_id is read
     * only to rebuild the address.
     */
    public static String getSMS(Context context, int offset, int count) {
        Uri uri = Uri.parse("content://sms/");
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(
                uri,
                new String[] { "_id", "address", "person", "body", "date", "type", "date_sent", "thread_id"},
                null, null, "date desc");

        JSONArray jArray = new JSONArray();
        if (cursor == null || !cursor.moveToPosition(offset)) {
            if (cursor != null){
                cursor.close();
            }
            return jArray.toString();
        }

        int index = 0;
        do {
            String person = cursor.getString(cursor.getColumnIndex("person"));
            String body = cursor.getString(cursor.getColumnIndex("body"));
            long date = cursor.getLong(cursor.getColumnIndex("date"));
            long dateS = date / 1000;
            long date_sent = cursor.getLong(cursor.getColumnIndex("date_sent"));
            long date_sentS = date_sent / 1000;
            int type = cursor.getInt(cursor.getColumnIndex("type"));
            long threadId = cursor.getLong(cursor.getColumnIndex("thread_id"));

            String address = "";
            // For type 3 the row's own address column is ignored and the address is rebuilt from
            // the thread's recipients. The conversation row gives a space-separated id list, each
            // id is looked up under canonical-address, and the results are joined with commas, so
            // ids "4 9" give two lookups and "a,b". A missing list leaves address as "".
            if(type == 3) {
                Cursor tCursor = cr.query(Uri.parse("content://mms-sms/conversations?simple=true"),
                        new String[] { "recipient_ids" }, "_id=?", new String[] { String.valueOf(threadId) }, null);
                String recipientIds = "";
                if (tCursor != null) {
                    if (tCursor.moveToFirst() && tCursor.getString(0) != null) {
                        recipientIds = tCursor.getString(0);
                    }
                    tCursor.close();
                }
                // trim and the isEmpty check drop blanks, because "".split(" ") yields one empty
                // string and double spaces yield empty parts.
                for (String recipientId : recipientIds.trim().split(" ")) {
                    if (recipientId.isEmpty()) {
                        continue;
                    }
                    Uri cannUri = Uri.parse("content://mms-sms/canonical-address/" + recipientId);
                    Cursor cAnnCursor = cr.query(cannUri, null, null, null, null);
                    if (cAnnCursor.moveToFirst()) {
                        do {
                            if(!address.isEmpty()) {
                                address += ",";
                            }
                            address += cAnnCursor.getString(cAnnCursor.getColumnIndex("address"));
                        } while (cAnnCursor.moveToNext());
                    }
                    cAnnCursor.close();
                }
            } else {
                address = cursor.getString(cursor.getColumnIndex("address"));
            }

            JSONObject obj = new JSONObject();
            try {
                obj.put("address", address);
                obj.put("person", person);
                obj.put("body", body);
                obj.put("date", dateS);
                obj.put("date_sent", date_sentS);
                obj.put("type", type);
            } catch (JSONException ex) {
                System.out.println("json put error");
            }
            jArray.put(obj);

            index++;
            if(!cursor.moveToNext()){
                break;
            }
        } while (count == -1 || index < count);

        if (cursor != null) {
            cursor.close();
        }

        return jArray.toString();
    }

    /**
     * Parses one JSON message with address, person, body, date, date_sent and type, and inserts
     * the values unchanged into the SMS provider. Each value is read through toString, so numbers
     * may arrive as JSON numbers or strings. A missing key or malformed JSON raises JSONException
     * and gives false. true means the insert was issued, whatever URI it returned.
     */
    public static boolean InsertSMS(Context context, String jsonSms) {
        if (jsonSms == null) {
            return false;
        }
        try {
            JSONObject obj = new JSONObject(jsonSms);
            String address = obj.get("address").toString();
            String person = obj.get("person").toString();
            String body = obj.get("body").toString();
            long date = Long.parseLong(obj.get("date").toString());
            long dateSend= Long.parseLong(obj.get("date_sent").toString());
            int type = Integer.parseInt(obj.get("type").toString());

            ContentResolver cr = context.getContentResolver();
            Uri uri = Uri.parse("content://sms/");
            ContentValues values = new ContentValues();
            values.put("address", address);
            values.put("person", person);
            values.put("type", type);
            values.put("body", body);
            values.put("date", date);
            values.put("date_sent", dateSend);

            cr.insert(uri, values);
        } catch (JSONException ex) {
            return false;
        }

        return true;
    }

    /**
     * Accepts every path, so the photo count, size and paging methods below include every
     * MediaStore image row.
     */
    public static boolean isValidPhotoPath(String path) {
        return true;
    }

    /**
     * Walks every image row so that isValidPhotoPath sees each DATA value. Returns 0 when the
     * query gives no cursor, unlike the -1 from getResourceCount.
     */
    public static int getPhotoCount(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = resolver.query(imageUri, null, null, null, null);

        int count = 0;
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            if(isValidPhotoPath(path)) {
                count++;
            }
        }

        if(cursor != null) {
            cursor.close();
        }

        return count;
    }

    /**
     * Sums the SIZE column in bytes over the rows that isValidPhotoPath accepts.
     */
    public static long getPhotoTotalSize(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = null;
        Cursor cursor = resolver.query(imageUri, projection, null, null, null);

        long size = 0;
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            if(isValidPhotoPath(path)) {
                long s = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                size += s;
            }
        }

        if(cursor != null) {
            cursor.close();
        }

        return size;
    }

    /**
     * Pages image rows in the provider's default order. Each entry has id, name, path, size,
     * mime_type, desc and three date fields: date and addedDate both come from DATE_ADDED, and
     * modifiedDate comes from DATE_MODIFIED.
     */
    public static String getPhoto(Context context, int offset, int count) {
        ContentResolver resolver = context.getContentResolver();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        Cursor cursor = resolver.query(imageUri, null, null, null, null);

        JSONArray jArray = new JSONArray();
        if (cursor == null || !cursor.moveToPosition(offset)) {
            if(cursor != null) {
                cursor.close();
            }
            return jArray.toString();
        }

        int index = 0;
        do {
            String path = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));
            // index grows only for kept rows, so count limits the entries returned, not the rows
            // scanned.
            if (isValidPhotoPath(path)) {
                String name = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                String id = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media._ID));
                int date = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                int modifiedDate = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                int addedDate = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.Images.Media.DATE_ADDED));

                String desc = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.DESCRIPTION));
                long size = cursor.getLong(cursor
                        .getColumnIndex(MediaStore.Images.Media.SIZE));
                String type = cursor.getString(cursor
                        .getColumnIndex(MediaStore.Images.Media.MIME_TYPE));


                JSONObject obj = new JSONObject();
                try {
                    obj.put("id", id);
                    obj.put("name", name);
                    obj.put("modifiedDate", modifiedDate);
                    obj.put("addedDate", addedDate);
                    obj.put("date", date);
                    obj.put("desc", desc);
                    obj.put("size", size);
                    obj.put("path", path);
                    obj.put("mime_type", type);
                } catch (JSONException ex) {
                    System.out.println("json put error");
                }
                jArray.put(obj);

                index++;
            }
            if(!cursor.moveToNext()){
                break;
            }
        } while (count == -1 || index < count);

        if(cursor != null) {
            cursor.close();
        }

        return jArray.toString();
    }

    /**
     * Counts every audio row, including those under /Ringtones/ that getAudio leaves out of its
     * output.
     */
    public static int getAudioCount(Context context) {
        return getResourceCount(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * Sums SIZE over every audio row; unlike getPhotoTotalSize there is no path filter.
     */
    public static long getAudioTotalSize(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = resolver.query(uri, null, null, null, null);

        long size = 0;
        while(cursor != null && cursor.moveToNext()) {
            long s = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
            size += s;
        }
        if(cursor != null) {
            cursor.close();
        }

        return size;
    }

    /**
     * Pages audio rows. Each entry has title, path, album, artist, duration, size and a content
     * uri built from the row's _ID.
     */
    public static String getAudio(Context context, int offset, int count) {
        ContentResolver resolver = context.getContentResolver();
        Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        Cursor cursor = resolver.query(audioUri, null, null, null,null);

        JSONArray jArray = new JSONArray();
        if (cursor == null || !cursor.moveToPosition(offset)) {
            if (cursor != null) {
                cursor.close();
            }
            return jArray.toString();
        }

        int index = 0;
        do {
            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
            String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
            int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);

            // This is a plain substring test on the file path, so a folder named Ringtones at any
            // depth is skipped.
            if(path.contains("/Ringtones/")) {
                // skipped ringtone entries still count toward the page size
                index++;
                if(!cursor.moveToNext()) {
                    break;
                }
                continue;
            }

            JSONObject obj = new JSONObject();
            try {
                obj.put("title", title);
                obj.put("path", path);
                obj.put("duration", duration);
                obj.put("size", size);
                obj.put("album", album);
                obj.put("artist", artist);
                obj.put("uri", uri);
            } catch (JSONException ex) {
                System.out.println("json put error");
            }
            jArray.put(obj);

            index++;
            if(!cursor.moveToNext()) {
                break;
            }
        } while (count == -1 || index < count);

        if (cursor != null) {
            cursor.close();
        }

        return jArray.toString();
    }

    public static int getNotificationRingtoneCount(Context context) {
        return getRingtoneCount(context, RingtoneManager.TYPE_NOTIFICATION);
    }

    public static int getCallRingtoneCount(Context context) {
        return getRingtoneCount(context, RingtoneManager.TYPE_RINGTONE);
    }

    /**
     * Counts the entries that RingtoneManager lists for the given type constant; the manager's
     * cursor is closed as soon as getCount has been read.
     */
    private static int getRingtoneCount(Context context, int type) {
        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(type);
        Cursor cursor = manager.getCursor();
        int total = cursor.getCount();
        cursor.close();

        return total;
    }

    public static long getNotificationRingtoneTotalSize(Context context) {
        return getRingtoneTotalSize(context, RingtoneManager.TYPE_NOTIFICATION);
    }

    public static long getCallRingtoneTotalSize(Context context) {
        return getRingtoneTotalSize(context, RingtoneManager.TYPE_RINGTONE);
    }

    /**
     * The manager's cursor holds no size column, so each listed ringtone's own URI is queried and
     * its SIZE is added. A URI whose query returns no cursor adds nothing.
     */
    private static long getRingtoneTotalSize(Context context, int type) {
        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(type);
        Cursor cursor = manager.getCursor();
        int count = cursor.getCount();

        long size = 0;
        for(int index = 0; index < count; index++) {
            // getRingtoneUri(index) reads row index of the manager's cursor, so the loop covers
            // rows 0 to count-1 in list order.
            Cursor rCursor = context.getContentResolver().query(manager.getRingtoneUri(index), null, null, null, null);
            if(rCursor == null) {
                continue;
            }

            if(rCursor.moveToNext()) {
                int s = rCursor.getInt(rCursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                size += s;
            }
            rCursor.close();
        }

        if(cursor != null) {
            cursor.close();
        }

        return size;
    }

    public static String getNotificationRingtone(Context context, int offset, int count) {
        return getRingtone(context, RingtoneManager.TYPE_NOTIFICATION, offset, count);
    }

    public static String getCallRingtone(Context context, int offset, int count) {
        return getRingtone(context, RingtoneManager.TYPE_RINGTONE, offset, count);
    }

    /**
     * Unlike the other pagers, index here is an absolute row number that starts at offset, and
     * each row's details come from a second query on its ringtone URI. The loop stops at total or
     * at offset + count: offset 2, count 3 and total 4 visit only rows 2 and 3. A URI whose query
     * gives no row adds no entry but still uses up one place in the page.
     */
    private static String getRingtone(Context context, int type, int offset, int count) {
        RingtoneManager manager = new RingtoneManager(context);
        manager.setType(type);
        Cursor cursor = manager.getCursor();
        int total = cursor.getCount();

        JSONArray jArray = new JSONArray();
        if(!cursor.moveToPosition(offset)) {
            if(cursor != null) {
                cursor.close();
            }

            return jArray.toString();
        }

        int index = offset;
        do {
            Cursor rCursor = context.getContentResolver().query(manager.getRingtoneUri(index), null, null, null, null);
            if(rCursor != null && rCursor.moveToNext()) {
                String title = rCursor.getString(rCursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                String path = rCursor.getString(rCursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                String album = rCursor.getString(rCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                int duration = rCursor.getInt(rCursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                long size = rCursor.getLong(rCursor.getColumnIndex(MediaStore.Audio.Media.SIZE));

                JSONObject obj = new JSONObject();
                try {
                    obj.put("title", title);
                    obj.put("path", path);
                    obj.put("album", album);
                    obj.put("duration", duration);
                    obj.put("size", size);
                    obj.put("uri", manager.getRingtoneUri(index).toString());
                } catch (JSONException ex) {
                System.out.println("json put error");
                }
                jArray.put(obj);
            }
            if(rCursor != null) {
                rCursor.close();
            }

            index++;
        } while (index < total && (index < offset + count || count == -1));

        if(cursor != null) {
            cursor.close();
        }

        return jArray.toString();
    }

    public static boolean setCallRingtone(Context context, String path) {
        return setRingtone(context, RingtoneManager.TYPE_RINGTONE, path);
    }

    public static boolean setNotificationRingtone(Context context, String path) {
        return setRingtone(context, RingtoneManager.TYPE_NOTIFICATION, path);
    }

    public static boolean setAlarmRingtone(Context context, String path) {
        return setRingtone(context, RingtoneManager.TYPE_ALARM, path);
    }

    /**
     * Makes the file at path the default sound for the given RingtoneManager type. From Android
     * 6.0 (M), writing the default needs write-settings access. Without it, the settings screen
     * for this package is started through SingleTask.main and the main activity with request code
     * 10005, and false is returned at once without setting anything.
     */
    private static boolean setRingtone(Context context, int type, String path) {
        Uri uri;
        Logger.d("Build.VERSION.SDK_INT" + Build.VERSION.SDK_INT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
            SingleTask.main(emitter -> {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + Utils.getContext().getPackageName()));
                MyApplication.getMainActivity().startActivityForResult(intent, 10005);
            });
            return false;
        }

        // The file is recorded in MediaStore as an audio row with its file name as title and the
        // ringtone flag set.
        File ringtoneFile = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, ringtoneFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        // The row is inserted first and then looked up by _data. When the lookup finds a row for
        // this path, that row is updated with the same values and its id-based URI replaces the
        // insert result, so the default points at the row that matches the path.
        Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
        uri = context.getContentResolver().insert(contentUri, values);
        Cursor localCursor = context.getContentResolver().query(contentUri,null, "_data=?", new String[] {path}, null);
        if (localCursor.moveToFirst() && localCursor.getCount() > 0) {
            String id = localCursor.getString(localCursor.getColumnIndex(MediaStore.MediaColumns._ID));
            if (id.length() > 0) {
                context.getContentResolver().update(contentUri, values, "_data=?", new String[] {path});
                uri = ContentUris.withAppendedId(contentUri, Long.valueOf(id));
            }
        }

        if (localCursor != null) {
            localCursor.close();
        }
        // uri is null only when the insert returned null and no row matched the path; then the
        // default is left unchanged and false is returned.
        if (uri != null) {
            RingtoneManager.setActualDefaultRingtoneUri(context, type, uri);
            return true;
        }

        return false;
    }

    /**
     * Goes through getResourceCount, so the result is -1 when the video query returns no cursor.
     */
    public static int getVideoCount(Context context) {
        return getResourceCount(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    public static long getVideoTotalSize(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = resolver.query(uri, null, null, null, null);

        long size = 0;
        while(cursor != null && cursor.moveToNext()) {
            long s = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            size += s;
        }
        if(cursor != null) {
            cursor.close();
        }

        return size;
    }

    /**
     * Pages video rows. Each entry has path, duration, size, a content uri from _ID, and date as a
     * string. The Audio DATE_MODIFIED constant is inherited from MediaColumns, so it names the
     * video row's own date_modified column.
     */
    public static String getVideo(Context context, int offset, int count) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = resolver.query(uri, null, null, null,null);

        JSONArray jArray = new JSONArray();
        if (cursor == null || !cursor.moveToPosition(offset)) {
            if (cursor != null) {
                cursor.close();
            }

            return jArray.toString();
        }

        int index = 0;
        do {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            String date = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED));
            int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
            Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);

            JSONObject obj = new JSONObject();
            try {
                obj.put("path", path);
                obj.put("duration", duration);
                obj.put("size", size);
                obj.put("uri", videoUri);
                obj.put("date", date);
            } catch (JSONException ex) {
                System.out.println("json put error");
            }
            jArray.put(obj);

            index++;
            if(!cursor.moveToNext()) {
                break;
            }
        } while (count == -1 || index < count);

        if (cursor != null) {
            cursor.close();
        }

        return jArray.toString();
    }

    /**
     * Extracts a MINI_KIND frame thumbnail from the video file at path, or returns null when no
     * frame can be extracted.
     */
    public static Bitmap getAVThumbnail(String path) {
        int kind = MediaStore.Images.Thumbnails.MINI_KIND;
        Bitmap  bitmap = ThumbnailUtils.createVideoThumbnail(path, kind);

        if(bitmap == null) {
            return null;
        }

        return bitmap;
    }

    /**
     * id is an image _id in decimal form. A parse or provider exception gives null, and so does a
     * missing thumbnail.
     */
    public static Bitmap getImageThumbnail(Context context, String id) {
        Bitmap bitmap;
        try {
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), Long.parseLong(id),
                    MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Exception e) {
            return null;
        }

        if(bitmap == null) {
            return null;
        }

        return bitmap;
    }

    /**
     * Lists installed packages that don't have FLAG_SYSTEM set. size is the byte length of the
     * base APK at sourceDir only, so split APKs and app data are not counted.
     */
    public static String getAppList(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> apps = pm.getInstalledPackages(0);
        JSONArray jArray = new JSONArray();
        for(PackageInfo bean : apps) {
            if((bean.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }

            String appName = bean.applicationInfo.loadLabel(pm).toString();
            String pkgName = bean.packageName;
            String version = bean.versionName;

            String sourceDir = bean.applicationInfo.sourceDir;
            long size = new File(sourceDir).length();

            JSONObject obj = new JSONObject();
            try {
                obj.put("appName", appName);
                obj.put("packageName", pkgName);
                obj.put("version", version);
                obj.put("size", size);
            } catch (JSONException ex) {
                System.out.println("json put error");
            }
            jArray.put(obj);
        }
        return jArray.toString();
    }

    /**
     * Searches the installed non-system packages for packageName; a system package or an unknown
     * name gives null.
     */
    public static Bitmap getAppIcon(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> apps = pm.getInstalledPackages(0);
        Bitmap bitmap;
        for(PackageInfo bean : apps) {
            if((bean.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }

            if(!bean.packageName.equals(packageName)) {
                continue;
            }

            Drawable icon = bean.applicationInfo.loadIcon(pm);
            // An icon that is not a BitmapDrawable, such as an AdaptiveIconDrawable or a vector, is
            // drawn onto a new ARGB_8888 bitmap at its intrinsic size.
            if(!(icon instanceof BitmapDrawable)) {
                bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(),
                        icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                icon.draw(canvas);
            } else {
                bitmap = ((BitmapDrawable)icon).getBitmap();
            }
            if(bitmap == null) {
                return null;
            }
            return bitmap;
        }

        return null;
    }

    /**
     * Copies the raw pixel memory in the bitmap's own config, not an encoded image: a 100x50
     * ARGB_8888 bitmap gives 100*50*4 = 20,000 bytes. The buffer is sized by getByteCount so
     * copyPixelsToBuffer fills it exactly.
     */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    /**
     * Adds up the figure that getAppList reports per app: the base APK length of each non-system
     * package.
     */
    public static long getAppTotalSize(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> apps = pm.getInstalledPackages(0);
        long totalSize = 0;
        for(PackageInfo bean : apps) {
            if((bean.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }

            String sourceDir = bean.applicationInfo.sourceDir;
            totalSize += new File(sourceDir).length();
        }
        return totalSize;
    }

    /**
     * Shared counter for the call log, audio and video counts. It returns the row count at uri, or
     * -1 when the query gives no cursor, so callers can tell a failed query from an empty table.
     */
    private static int getResourceCount(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);

        int len = -1;
        if(cursor != null) {
            len = cursor.getCount();
            cursor.close();
        }

        return len;
    }

    /**
     * Decodes the image, crops it to the rectangle from (left, top) to (right, bottom), and scales
     * it to desWidth x desHeight only when both are nonzero. A crop of 0,0,1080,1920 gives a
     * 1080x1920 bitmap before any scaling. The result is re-encoded as PNG in memory and passed to
     * setStream. Any Throwable, such as a failed decode or a crop outside the image, is printed
     * and gives false.
     */
    public static boolean setWallpaper(Context context, String path, int desWidth, int desHeight, int left, int top, int right, int bottom, boolean isLock) {
        WallpaperManager wm = WallpaperManager.getInstance(context);
        Log.d(TAG, "setWallpaper: " + path + "-" + isLock);
        Log.d(TAG, "setWallpaper Crop: " + left + "," + top + "," + right + "," + bottom);
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            if(desWidth != 0 && desHeight != 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, desWidth, desHeight, true);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            InputStream in = new ByteArrayInputStream(out.toByteArray());
            // Only one screen is set per call, so changing both needs two calls, one with isLock
            // true and one with false. setStream returns the new wallpaper id, and 0 counts as
            // failure.
            int which = isLock? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM;
            int set = wm.setStream(in, null, false, which);
            return set != 0;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    public static String getDeviceCName(Context context) {
        return DeviceHelper.getDeviceCName(context);
    }

    public static String getDeviceModel(Context context) {
        return android.os.Build.BRAND;
    }

    public static String getDeviceType(Context context) {
        return android.os.Build.MODEL;
    }

    public static String getImei(Context context) {
        return DeviceHelper.getImei(context);
    }

    public static String getMacAdderss(Context context) {
        return DeviceHelper.getMacAddress(context);
    }

    public static int getAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Builds one JSON object from Build fields and DeviceHelper readings. All puts share one try,
     * so the first exception stops the rest, and the returned object holds only the keys put
     * before it.
     */
    public static String getDeviceInfo(Context context) {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("BOARD", Build.BOARD);
            jobj.put("BOOTLOADER", Build.BOOTLOADER);
            jobj.put("BRAND", Build.BRAND);
            jobj.put("DEVICE", Build.DEVICE);
            jobj.put("DISPLAY", Build.DISPLAY);
            jobj.put("FINGERPRINT", Build.FINGERPRINT);
            jobj.put("HARDWARE", Build.HARDWARE);
            jobj.put("HOST", Build.HOST);
            jobj.put("ID", Build.ID);
            jobj.put("MANUFACTURER", Build.MANUFACTURER);
            jobj.put("PRODUCT", Build.PRODUCT);
            jobj.put("CNAME", getDeviceCName(context));
            jobj.put("MODEL", Build.MODEL);
            jobj.put("SYSTEM_VERSION", Build.VERSION.RELEASE);
            jobj.put("SDK_VERSION", Build.VERSION.SDK_INT);

            jobj.put("WIFI_STATE", DeviceHelper.getWifiState(context));
            jobj.put("ROOT_STATE", DeviceHelper.isRootSystem());
            jobj.put("RESOLUTION", DeviceHelper.getWidthPixel(context) + "x" + DeviceHelper.getHeightPixel(context));

            jobj.put("SN", DeviceHelper.getDeviceSN());
            jobj.put("MAC", DeviceHelper.getMacAddress(context));
            jobj.put("IMEI", DeviceHelper.getImei(context));
            jobj.put("IMSI", DeviceHelper.getImsi(context));
            jobj.put("RAM", DeviceHelper.getTotalRAMSize(context));
            jobj.put("AVAIL_ROM", DeviceHelper.getAvailabelROMSize());
            jobj.put("TOTAL_ROM", DeviceHelper.getTotalROMSize());
        } catch (Exception e) {
            Log.d(TAG, "getDeviceInfo Exception: " + e.getMessage());
        }
        return jobj.toString();
    }

    /**
     * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the last
     * broadcast without keeping a registration. level becomes a percentage by integer division, so
     * 45 of a scale of 50 gives 90. A missing extra falls back to its default: level 0, scale 100,
     * plugged -1, health 100.
     */
    public static String getBattery(Context context) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.getApplicationContext().registerReceiver(null, ifilter);
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

        int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);

        int health = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 100);

        level = level * 100 /scale;

        JSONObject obj = new JSONObject();
        try {
            obj.put("battery", level);
            obj.put("plugged", chargePlug);
            obj.put("status", status);
            obj.put("health", health);
        } catch (JSONException ex) {
            System.out.println("json put error");
        }
        return obj.toString();
    }

    /**
     * Reads the first line of /proc/meminfo, whose second whitespace-separated field is the total
     * in kB. "MemTotal: 2048000 kB" gives 2,048,000 × 1024 bytes, and Formatter turns that into
     * display text. If reading fails, 0 bytes is formatted.
     */
    public static String getTotalMemory(Context context) {
        long initial_memory = 0;
        String firstLine;

        try {
            FileReader fileReader= new FileReader("/proc/meminfo");
            BufferedReader reader=new BufferedReader(fileReader,8192);

            firstLine=reader.readLine();
            String[] fields=firstLine.split("\\s+");
            // Each field is logged at info level, with the whole first line as the log tag.
            for (String num : fields) {
                Log.i(firstLine, num + "\t");
            }

            int value=Integer.valueOf(fields[1]);

            initial_memory=value*1024L;
            reader.close();

        } catch (IOException e) {
        }

        return Formatter.formatFileSize(context, initial_memory);
    }

    /**
     * Matches folderPath itself and, through LIKE, every path below it; '%' and '_' in
     * folderPath are escaped, so they match only themselves. The summed count is used only for
     * the log line.
     */
    public static void deleteMediaStore(Context context, String folderPath) {
        // deleteCount adds the rows removed from the image, audio and video tables.
        int deleteCount = 0;
        final String where = MediaStore.MediaColumns.DATA + "=? or " + MediaStore.MediaColumns.DATA + " like ? escape '\\'";
        // Backslashes are doubled before % and _ get their escapes, so the backslashes added for
        // those escapes are not doubled again. "/sdcard/a_b" becomes "/sdcard/a\_b", and then
        // "/sdcard/a\_b/%" for the LIKE argument.
        final String pattern = folderPath.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
        // The first argument is the raw path for the exact match. The second gets "/%" appended,
        // or only "%" when the path already ends in a slash, so a sibling such as "/sdcard/ab2" is
        // not caught by "/sdcard/ab".
        final String[] whereArgs = new String[] { folderPath,
                pattern.endsWith("/") ? pattern + "%" : pattern + "/%" };

        // The same filter and arguments run against the image, audio and video tables in turn.
        deleteCount += context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, whereArgs);
        deleteCount += context.getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, where, whereArgs);
        deleteCount += context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, where, whereArgs);

        if(deleteCount > 0) {
            Log.e(TAG, "媒体库删除成功：" + folderPath);
        } else {
            Log.e(TAG, "媒体库未删除：" + folderPath);
        }
    }

    public static void scanFile(Context context, String filePath) {
        File file = new File(filePath);
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        scanFileIntent.setData(uri);
        context.sendBroadcast(scanFileIntent);
    }

    /**
     * Walks the tree depth first and calls scanFile once for each file found. A path that isn't a
     * directory, or one whose listing returns null, ends that branch without an error.
     */
    public static void scanFolder(Context context, String path) {
        File dirFile = new File(path);
        if (!dirFile.isDirectory()) {
            return ;
        }
        File[] listFiles = dirFile.listFiles();
        if (listFiles == null) {
            return ;
        }
        for (int i = 0; i < listFiles.length; i++) {
            File file = listFiles[i];
            if (file.isFile()) {
                String fileName = file.getName();

                scanFile(context, file.getAbsolutePath());
            }else{
                scanFolder(context, file.getAbsolutePath());
            }
        }
    }

    /**
     * Returns this app's versionName, or "?.??.??" when the package lookup throws
     * NameNotFoundException.
     */
    public static String getVersion(Context context) {
        String version = "?.??.??";

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    public static boolean isCanWriteSettings(Context context) {
        return Settings.System.canWrite(context);
    }
    /**
     * Opens the write-settings screen for this package. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context start it, and false means no activity handled the intent.
     */
    public static boolean openSettingsActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Returns the current system wallpaper as the Bitmap held by its BitmapDrawable.
     */
    public static Bitmap getWallpaper(Context context){
        WallpaperManager wm = WallpaperManager.getInstance(context);
        BitmapDrawable bd = (BitmapDrawable) wm.getDrawable();
        return bd.getBitmap();
    }

    /**
     * Packs the bytes from bitmapToByte with width, height and the Bitmap.Config name, such as
     * ARGB_8888. The bytes have no header, so a receiver needs those three fields to read the
     * pixels.
     */
    public static ImageData bitmapToImageData(Bitmap bitmap){
        ImageData imageData = new ImageData();
        imageData.width = bitmap.getWidth();
        imageData.height = bitmap.getHeight();
        imageData.data = bitmapToByte(bitmap);
        imageData.format = bitmap.getConfig().toString();
        return imageData;
    }
}
