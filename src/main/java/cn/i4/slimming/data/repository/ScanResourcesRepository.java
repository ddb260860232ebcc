/*
 * Reads the device's media store and package stats to produce scan results as RxJava streams. The
 * photo, document, audio and video scans each run one ContentResolver query when subscribed and
 * walk the cursor. Each keeps the rows that pass its filters, always including that the file still
 * exists on disk, emits one item per kept row and then completes. All four query on the IO
 * scheduler and deliver on the Android main thread. App sizes come from ScanDataShow's package
 * list, with each package's sizes filled in by getApkDataSize, while loadBitmap separately decodes
 * one image for the similar-image search.
 */
package cn.i4.slimming.data.repository;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.MediaStore;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.common.AudioDataShow;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.data.bind.DocumentShow;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.data.bind.VideoDataShow;
import cn.i4.slimming.data.impl.IScanImage;
import cn.i4.slimming.utils.ImageHelper;
import cn.i4.slimming.utils.slimming.ScanDataShow;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class ScanResourcesRepository implements IScanImage {

    /**
     * The single eagerly created instance handed out by getInstance; the class keeps no other
     * fields, so callers sharing it share no state.
     */
    public static final ScanResourcesRepository SCAN_IMAGE_REPOSITORY = new ScanResourcesRepository();

    public static ScanResourcesRepository getInstance() {
        return SCAN_IMAGE_REPOSITORY;
    }

    /**
     * 获取系统相册图片
     */
    @Override
    public Observable<ImageLoadBind> getSystemPhoto() {
        // External-volume image table; the query passes no projection, selection or sort, so every
        // column of every row is read in the provider's default order.
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = Utils.getContext().getContentResolver();
        // Cold observable: nothing is queried until subscription, and each new subscriber runs the
        // whole query again.
        Observable<ImageLoadBind> imageLoadBindObservable = Observable.create(e -> {
            //  获取图片数据
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            // A null cursor or zero rows ends the stream with onComplete and no items, after
            // closing any cursor that was returned.
            if (null == cursor || cursor.getCount() <= 0) {
                if (cursor != null) {
                    cursor.close();
                }
                e.onComplete();
                return;
            }
            while (cursor.moveToNext()) {
                String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                File file = new File(imagePath);
                // Keeps only files present on disk with a nonzero size and outside
                // ScanFileUtils.RECYCLE_PATH; a row whose file has since been deleted, or a
                // zero-byte file, is silently skipped.
                if (file.exists() && file.length() > 0 && !file.getPath().contains(ScanFileUtils.RECYCLE_PATH)) {
                    // Size and timestamp come from the file itself, not from media store columns,
                    // so they reflect the current disk state.
                    ImageLoadBind data = new ImageLoadBind(imagePath, file.length(), file.lastModified());
                    Logger.d("getSystemPhoto --->" + data.toString());
                    e.onNext(data);
                }
            }
            // An exception thrown inside the loop skips this close and reaches the subscriber as
            // onError, because Observable.create routes anything thrown by its body there.
            cursor.close();
            e.onComplete();
        });
        return imageLoadBindObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Streams office and text documents from the external files table, newest modification first,
     * as DocumentShow items whose last constructor argument is always true.
     */
    public Observable<DocumentShow> getDocumentation() {
        ContentResolver contentResolver = Utils.getContext().getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        // Eight MIME types matched one-to-one by the eight ? placeholders in the selection; adding
        // a type means adding both an entry here and a placeholder there.
        String[] mimeTypes = new String[]{"text/plain", "application/msword", "application/pdf", "application/vnd.ms-powerpoint", "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"};
        // Only these four columns are fetched, so reading any other column in the loop would make
        // getColumnIndexOrThrow throw and end the stream with onError.
        String[] projection = new String[]{MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.SIZE};
        Observable<DocumentShow> fileObservable = Observable.create(e -> {
            Cursor cursor = contentResolver.query(uri,
                    projection,
                    "mime_type= ?  or mime_type = ?  or mime_type = ?  or mime_type = ?  or mime_type = ?  or mime_type = ?  or mime_type = ?  or mime_type = ? ",
                    mimeTypes,
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " desc");
            if (null == cursor || cursor.getCount() <= 0) {
                if (cursor != null) {
                    cursor.close();
                }
                e.onComplete();
                return;
            }
            while (cursor.moveToNext()) {
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                int date = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                // Images.ImageColumns.SIZE and Files.FileColumns.SIZE both come from
                // MediaColumns.SIZE, so this reads the size column fetched above.
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE));
                // The row is typed by its path's extension, not its MIME type: a text/plain file
                // named notes.log gets -1 and is dropped below, while Report.DOCX gets 0.
                int type = getFileType(path);
                File file = new File(path);
                if (type != -1 && file.exists()) {
                    e.onNext(new DocumentShow(title, path, size, type, true));
                }
            }
            cursor.close();
            e.onComplete();
        });
        return fileObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Decodes the image at the bind's path and, when that yields a bitmap, returns whatever
     * ImageHelper.searchLikeImage gives back for it; if decoding returns null, the argument is
     * returned unchanged. All of this runs on the caller's thread.
     */
    public static ImageLoadBind loadBitmap(ImageLoadBind imageLoadData) {
        ImageLoadBind imageLoadBind = imageLoadData;

        //加载临时对象
        Bitmap bmp = ImageHelper.loadBitmapFromFile(imageLoadBind.getImagePath());
        if (bmp != null) {
            //搜索相似图
            imageLoadBind = ImageHelper.searchLikeImage(bmp, imageLoadBind);
        }
        // The decoded bitmap is used only for the search here, so it is recycled and a garbage
        // collection requested before returning.
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
            System.gc();
        }
        return imageLoadBind;
    }

    /**
     * Maps a path to a document type code by its extension: doc/docx 0, xls/xlsx 1, ppt/pptx 2,
     * pdf 3, txt 4, anything else -1, which getDocumentation rejects.
     */
    private int getFileType(String name) {
        int _type;
        // Lower-casing makes the match case-insensitive, so "A.PDF" ends with ".pdf" and yields 3.
        String docEnd = name.toLowerCase();
        if (docEnd.endsWith(".doc") || docEnd.endsWith(".docx")) {
            _type = 0;
        } else if (docEnd.endsWith(".xls") || docEnd.endsWith(".xlsx")) {
            _type = 1;
        } else if (docEnd.endsWith(".ppt") || docEnd.endsWith(".pptx")) {
            _type = 2;
        } else if (docEnd.endsWith(".pdf")) {
            _type = 3;
        } else if (docEnd.endsWith(".txt")) {
            _type = 4;
        } else {
            _type = -1;
        }
        return _type;
    }

    /**
     * 扫描系统中的音频文件
     */
    @Override
    public Observable<AudioDataShow> getSystemAudio() {
        // External-volume audio table, queried with all columns and no filter, so every indexed
        // track is considered.
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = Utils.getContext().getContentResolver();
        Observable<AudioDataShow> audioDataObservable = Observable.create(e -> {
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            // Same empty-result rule as the photo scan: the cursor is closed and the stream
            // completes with no items.
            if (null == cursor || cursor.getCount() <= 0) {
                if (cursor != null) {
                    cursor.close();
                }
                e.onComplete();
                return;
            }
            while (cursor.moveToNext()) {
                String audioPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                File tempFile = new File(audioPath);
                // Tracks whose file is gone or empty are skipped; the other fields are copied from
                // the row, so size here is the media store's recorded value rather than
                // file.length().
                if (tempFile.exists() && tempFile.length() > 0) {
                    AudioDataShow audioData = new AudioDataShow();
                    audioData.setId(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
                    audioData.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)));
                    audioData.setAlbum(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)));
                    audioData.setArtist(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
                    audioData.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                    audioData.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
                    audioData.setYear(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.YEAR)));
                    // The media store keeps DURATION in milliseconds; it is read here as an int.
                    audioData.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                    audioData.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
                    Logger.d("getSystemAudio --> " + audioData.toString());
                    e.onNext(audioData);
                }
            }
            cursor.close();
            e.onComplete();
        });
        return audioDataObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 扫描视频大文件
     */
    @Override
    public Observable<VideoDataShow> getSystemVideo() {
        // Only DATA from this projection is read below, since size, path and time are taken from
        // the file on disk.
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        // Nine MIME types paired with the nine ? placeholders in the selection below, so the two
        // must stay the same length; results come newest added first.
        String[] mimeTypes = new String[]{"video/mp4", "video/3gpp", "video/avi", "video/rmvb", "video/vob", "video/flv",
                "video/x-matroska", "video/quicktime", "video/mpg"};
        ContentResolver resolver = Utils.getContext().getContentResolver();
        Observable<VideoDataShow> objectObservable = Observable.create(emitter -> {
            Logger.d("currentThread >>>>" + Thread.currentThread().getName());
            Cursor cursor = resolver.query(uri, projection, MediaStore.Video.Media.MIME_TYPE + "=? or "
                            + MediaStore.Video.Media.MIME_TYPE + "=? or "
                            + MediaStore.Video.Media.MIME_TYPE + "=? or "
                            + MediaStore.Video.Media.MIME_TYPE + "=? or "
                            + MediaStore.Video.Media.MIME_TYPE + "=? or "
                            + MediaStore.Video.Media.MIME_TYPE + "=? or "
                            + MediaStore.Video.Media.MIME_TYPE + "=? or "
                            + MediaStore.Video.Media.MIME_TYPE + "=? or "
                            + MediaStore.Video.Media.MIME_TYPE + "=?",
                    mimeTypes, MediaStore.Video.Media.DATE_ADDED + " DESC ");
            if (null == cursor || cursor.getCount() <= 0) {
                if (cursor != null) {
                    cursor.close();
                }
                emitter.onComplete();
                return;
            }
            while (cursor.moveToNext()) {
                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                File file = new File(filePath);
                // The log line runs for every existing non-empty file, including those under the
                // recycle path that the next check then skips.
                if (file.exists() && file.length() > 0) {
                    Logger.d("getSystemVideo --> " + filePath);
                    if (!file.getPath().contains(ScanFileUtils.RECYCLE_PATH)) {
                        // The argument order differs from ImageLoadBind: size first, then path,
                        // then last-modified time.
                        VideoDataShow videoDataShow = new VideoDataShow(file.length(), file.getPath(), file.lastModified());
                        emitter.onNext(videoDataShow);
                    }
                }
            }
            cursor.close();
            emitter.onComplete();
        });
        return objectObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 扫描第三方的应用数据
     */
    @Override
    public Observable<AppData> getAppInfo(UnPeekLiveData<ArrayList<AppData>> appListLiveData, UnPeekLiveData<Long> appTotalItemsSize_LiveData) {
        // For each AppData from ScanDataShow.getPackageInfo, flatMap subscribes to its size lookup
        // and merges the results, so items may arrive out of package order; an onError from any
        // one lookup ends the whole stream.
        return ScanDataShow.getPackageInfo().flatMap(appData -> {
            return getApkDataSize(Utils.getContext(), appData);
        });
    }

    /**
     * Fills app, data and cache sizes into the given AppData and emits it once, or completes empty
     * when the sizes can't be read. It adds no scheduler, so the work starts on the subscribing
     * thread.
     */
    public Observable<AppData> getApkDataSize(Context context, AppData appData) {
        return Observable.create(emitter -> {
            // Before Android 8.0, PackageManager.getPackageSizeInfo is reached by reflection with
            // a stats observer; from 8.0 on, StorageStatsManager is queried directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                try {
                    try {
                        // The result arrives later in the observer callback, which emits and
                        // completes; the create body returns before that, so the stream stays open
                        // until the callback runs.
                        PackageManager.class.getMethod("getPackageSizeInfo", String.class,
                                IPackageStatsObserver.class).invoke(context.getPackageManager(), appData.getPackageName(),
                                new IPackageStatsObserver.Stub() {
                                    @Override
                                    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws
                                            RemoteException {
                                        if (succeeded && pStats != null) {
                                            long codeSize = pStats.codeSize;
                                            long dataSize = pStats.dataSize;
                                            long cacheSize = pStats.cacheSize;
                                            appData.setAppSize(codeSize);
                                            appData.setDataSize(dataSize);
                                            appData.setCacheSize(cacheSize);
                                            emitter.onNext(appData);
                                            emitter.onComplete();
                                        } else {
                                            // A failed or null stats result completes with no
                                            // item, so the app drops out of getAppInfo's output.
                                            emitter.onComplete();
                                        }
                                    }
                                });
                    } catch (NoSuchMethodException e) {
                        Logger.d("出错：" + e.toString());
                        e.printStackTrace();
                        // Reflection failures go to onError, unlike the 8.0+ branch, which catches
                        // every exception and completes empty.
                        emitter.onError(e);
                    }
                } catch (IllegalAccessException e) {
                    Logger.d("出错：" + e.toString());
                    e.printStackTrace();
                    emitter.onError(e);
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    Logger.d("出错：" + e.toString());
                    emitter.onError(e);
                }
            } else {
                //8.0之后
                long cacheSize;
                // Sizes are looked up by the app's storage volume UUID and its uid from
                // ScanDataShow.getUid; getApplicationInfo throws NameNotFoundException for a
                // package no longer installed, which lands in the catch below.
                StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                try {
                    StorageStats storageStats = storageStatsManager.queryStatsForUid(context.getPackageManager()
                                    .getApplicationInfo(appData.getPackageName(), 0).storageUuid,
                            ScanDataShow.getUid(context, appData.getPackageName()));
                    long appBytes = storageStats.getAppBytes();
                    long dataBytes = storageStats.getDataBytes();
                    // These three values fill the same fields that the pre-8.0 branch fills from
                    // codeSize, dataSize and cacheSize.
                    cacheSize = storageStats.getCacheBytes();
                    appData.setAppSize(appBytes);
                    appData.setDataSize(dataBytes);
                    appData.setCacheSize(cacheSize);
                    emitter.onNext(appData);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, such as a SecurityException without usage-stats access or a
                    // removed package, ends this app's lookup empty instead of erroring the merged
                    // stream.
                    emitter.onComplete();
                }
            }

        });
    }


}
