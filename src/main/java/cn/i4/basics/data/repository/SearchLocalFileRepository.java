/*
 * Reads the phone's media, documents and contacts through content-provider queries and turns rows
 * into model objects for Rx subscribers. Each public stream is built the same way:
 * Observable.create runs the shared query helper, which walks the cursor and hands each row to a
 * lambda that emits what it accepts, and onComplete follows once the cursor is exhausted. Pictures
 * and videos share one builder that tags files with a fixed type, documents are sorted by
 * extension into types 0 to 4, and contacts are gathered into one list emitted once.
 */
package cn.i4.basics.data.repository;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.mobile.commonsdk.app.original.kotlin.data.AddressBook;
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The phone's own files and contacts as Rx streams, read from MediaStore and the contacts provider
 * off the main thread and delivered on it. Rows whose file is gone or empty are skipped.
 */
public class SearchLocalFileRepository {

    /**
     * File type codes stored in FileResolver; documents use 0 to 4 from DOCUMENT_TYPES, so these
     * sit above that range.
     */
    private static final int TYPE_IMAGE = 5;
    private static final int TYPE_VIDEO = 6;

    /**
     * The repository holds no per-call state, so one eagerly built instance serves all callers.
     */
    private static final SearchLocalFileRepository INSTANCE = new SearchLocalFileRepository();

    /** Document extensions by file type: word, excel, ppt, pdf, txt (the order of R.array.screen_doc_type). */
    private static final String[][] DOCUMENT_TYPES = {
            {"doc", "docx"}, {"xls", "xlsx"}, {"ppt", "pptx"}, {"pdf"}, {"txt"}};

    public static SearchLocalFileRepository getInstance() {
        return INSTANCE;
    }

    /** Pictures, of file type 5 (the album detail previews them). */
    public Observable<FileResolver> getSystemPhotoSaveImage() {
        return mediaFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, TYPE_IMAGE);
    }

    /** Videos, of file type 6 (the album shows their length; the detail opens them in a player). */
    public Observable<FileResolver> getSystemSaveVideo() {
        return mediaFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, TYPE_VIDEO);
    }

    /** Word, Excel, PowerPoint, PDF and text files, each with its file type. */
    public Observable<FileResolver> getSystemSaveDocument() {
        return Observable.create((ObservableEmitter<FileResolver> emitter) -> {
            // The Files table lists every indexed file, not only documents, so documentType does
            // the filtering; a row without a usable file gets -1 and is dropped below.
            query(MediaStore.Files.getContentUri("external"), cursor -> {
                File file = existing(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
                int type = file == null ? -1 : documentType(file.getName());
                if (type >= 0) {
                    emitter.onNext(new FileResolver(file.getPath(), file.getName(), file.length(), type, file.lastModified()));
                }
            });
            emitter.onComplete();
        }).compose(RxUtils.observableToMain());
    }

    /**
     * Title falls back to the file name and artist to an empty string when the column is missing
     * or null; duration is 0 when the column is absent.
     */
    public Observable<AudioDataShow> getSystemSaveAudio() {
        return Observable.create((ObservableEmitter<AudioDataShow> emitter) -> {
            query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cursor -> {
                File file = existing(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                if (file != null) {
                    AudioDataShow audio = new AudioDataShow();
                    audio.setPath(file.getPath());
                    audio.setDisplayName(file.getName());
                    audio.setSize(file.length());
                    audio.setName(string(cursor, MediaStore.Audio.Media.TITLE, file.getName()));
                    audio.setArtist(string(cursor, MediaStore.Audio.Media.ARTIST, ""));
                    int duration = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                    audio.setDuration(duration < 0 ? 0 : cursor.getInt(duration));
                    emitter.onNext(audio);
                }
            });
            emitter.onComplete();
        }).compose(RxUtils.observableToMain());
    }

    /** The address book: one entry per phone number, with its contact's name. */
    public Observable<List<AddressBook>> readAddressBookList() {
        return Observable.create((ObservableEmitter<List<AddressBook>> emitter) -> {
            List<AddressBook> books = new ArrayList<>();
            // Each row here is one phone number, so a contact with two numbers appears twice; a
            // missing or null name or number stays null. The list is emitted once, empty if
            // nothing comes back.
            query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, cursor -> books.add(new AddressBook(
                    string(cursor, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, null),
                    string(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER, null))));
            emitter.onNext(books);
            emitter.onComplete();
        }).compose(RxUtils.observableToMain());
    }

    private Observable<FileResolver> mediaFiles(Uri uri, int type) {
        return Observable.create((ObservableEmitter<FileResolver> emitter) -> {
            query(uri, cursor -> {
                File file = existing(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
                if (file != null) {
                    emitter.onNext(new FileResolver(file.getPath(), file.getName(), file.length(), type, file.lastModified()));
                }
            });
            emitter.onComplete();
        }).compose(RxUtils.observableToMain());
    }

    private interface Row {
        void read(Cursor cursor);
    }

    /**
     * No projection, selection or sort order, so all columns come back in the provider's default
     * order. A null cursor ends the loop at once, and try-with-resources skips closing a null
     * resource. Exceptions thrown here reach Observable.create, which passes them to onError.
     */
    private static void query(Uri uri, Row row) {
        try (Cursor cursor = Utils.getContext().getContentResolver().query(uri, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                row.read(cursor);
            }
        }
    }

    private static File existing(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        // Directories and zero-length files give null, the same as a null path.
        return file.isFile() && file.length() > 0 ? file : null;
    }

    private static String string(Cursor cursor, String column, String absent) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex returns -1 for an unknown column, so a missing column and a SQL NULL both
        // yield the fallback.
        return index < 0 || cursor.isNull(index) ? absent : cursor.getString(index);
    }

    private static int documentType(String name) {
        // With no dot, lastIndexOf gives -1 and the whole name is compared, so a file named just
        // pdf matches. Example: Report.DOCX gives docx, found in row 0, so type 0.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (int type = 0; type < DOCUMENT_TYPES.length; type++) {
            for (String candidate : DOCUMENT_TYPES[type]) {
                if (candidate.equals(extension)) {
                    return type;
                }
            }
        }
        return -1;
    }
}
