/*
 * Reads photos, audio, videos and office documents from the Android MediaStore, and measures the
 * storage used by installed apps, returning each as an RxJava Observable. Each media method builds
 * a cold Observable.create whose body runs a ContentResolver query on the io scheduler. It walks
 * the cursor, keeps only rows whose file still exists on disk, emits one bean per kept row, and
 * closes the cursor before completing; results are observed on the main thread. App sizes come
 * from ScanDataShow.getPackageInfo, and each app is flat-mapped through getApkDataSize. That
 * method uses a reflective PackageStats callback before Android O and StorageStatsManager from O
 * on. loadBitmap is a separate static helper for similar-image matching.
 */
package cn.i4.mobile.slimming.data.repository;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.MediaStore;

import cn.i4.mobile.commonsdk.app.original.data.common.AudioDataShow;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.ui.adapter.node.video.VideoNode2;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.data.bind.AppData;
import cn.i4.mobile.slimming.data.bind.DocumentShow;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.data.impl.IScanImage;
import cn.i4.mobile.slimming.utils.ImageHelper;
import cn.i4.mobile.slimming.utils.slimming.ScanDataShow;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Describe: photo audio video application document
 */
public class ScanResourcesRepository implements IScanImage {

    /**
     * Eagerly created shared instance; getInstance hands back this same object on every call.
     */
    public static final ScanResourcesRepository SCAN_IMAGE_REPOSITORY = new ScanResourcesRepository();

    public static ScanResourcesRepository getInstance() {
        return SCAN_IMAGE_REPOSITORY;
    }

    /**
     * getSystemPhoto all photo data
     */
    @Override
    public Observable<ImageLoadBind> getSystemPhoto() {
        final Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = Utils.getContext().getContentResolver();
        // Observable.create is cold, so the query below runs anew on an io thread for each
        // subscriber, while the items reach that subscriber on the main thread.
        return Observable.create((ObservableOnSubscribe<ImageLoadBind>)
                emitter -> {
                    // A null projection and a null selection fetch every column of every external
                    // image row, in whatever order the provider chooses.
                    Cursor itemCursor = cr.query(uri, null,
                            null, null, null);
                    // A null cursor or zero rows means there are no photos: close any cursor that
                    // exists and complete without emitting, so subscribers still get their
                    // terminal signal.
                    if (itemCursor == null || itemCursor.getCount() <= 0) {
                        if (itemCursor != null) {
                            itemCursor.close();
                        }
                        emitter.onComplete();
                        return;
                    }
                    while (itemCursor.moveToNext()) {
                        // DATA holds the file system path. getColumnIndexOrThrow throws if the
                        // column is absent, and an exception thrown inside create reaches the
                        // subscriber as onError.
                        String path = itemCursor
                                .getString(itemCursor
                                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        File file = new File(path);
                        // A row is skipped when its file is gone, has zero bytes, or lies under
                        // the recycle path; for example, a row pointing at a 0-byte file emits
                        // nothing.
                        if (file.exists() && file.length() > 0
                                && !file.getPath().contains(ScanFileUtils.RECYCLE_PATH)) {
                            // Size and modification time are measured from the file itself, not
                            // taken from MediaStore columns.
                            emitter.onNext(new ImageLoadBind(path, file.length(), file.lastModified()));
                        }
                    }
                    itemCursor.close();
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * all documents
     */
    public Observable<DocumentShow> getDocumentation() {

        // These eight MIME types fill the eight ? placeholders in the selection in order; adding a
        // type needs another "or mime_type = ?" clause as well.
        String DOCUMENT_TYPE[] = {"text/plain", "application/msword", "application/pdf",
                "application/vnd.ms-powerpoint", "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"};

        // Only these four columns are fetched, so each getColumnIndexOrThrow below must name one
        // of them or it throws.
        String[] DOCUMENT_PROJECTION = {MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.SIZE};

        ContentResolver cr = Utils.getContext().getContentResolver();
        // The generic Files table covers all external files, so the mime_type selection is what
        // narrows it to documents.
        Uri uri = MediaStore.Files.getContentUri("external");

        return Observable.create((ObservableOnSubscribe<DocumentShow>)
                emitter -> {
                    // The OR chain matches any of the eight MIME types, and the DATE_MODIFIED desc
                    // sort makes rows arrive newest-modified first.
                    Cursor itemCursor = cr.query(uri, DOCUMENT_PROJECTION,
                            "mime_type= ? "
                                    + " or mime_type = ? "
                                    + " or mime_type = ? "
                                    + " or mime_type = ? "
                                    + " or mime_type = ? "
                                    + " or mime_type = ? "
                                    + " or mime_type = ? "
                                    + " or mime_type = ? ", DOCUMENT_TYPE,
                            MediaStore.Files.FileColumns.DATE_MODIFIED + " desc");
                    // Same empty-result handling as the photo scan: close the cursor if there is
                    // one and complete with no items.
                    if (itemCursor == null || itemCursor.getCount() <= 0) {
                        if (itemCursor != null) {
                            itemCursor.close();
                        }
                        emitter.onComplete();
                        return;
                    }
                    while (itemCursor.moveToNext()) {
                        String title = itemCursor.getString(itemCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
                        String path = itemCursor.getString(itemCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                        int dateAdded = itemCursor.getInt(itemCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                        long fileSize = itemCursor.getLong(itemCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                        // The extension decides whether a row is kept; a MIME match alone is not
                        // enough. For example, a text/plain row whose path ends in .log maps to -1
                        // and is skipped, while Notes.TXT maps to 4 and is emitted.
                        int fileType = getFileType(path);
                        if (fileType != -1) {
                            File file = new File(path);
                            if (file.exists()) {
                                // Unlike the photo scan, the size here comes from MediaStore's
                                // SIZE column; the last constructor argument is always true from
                                // this method.
                                emitter.onNext(new DocumentShow(title, path, fileSize, fileType, true));
                            }
                        }
                    }
                    itemCursor.close();
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * read image and search for similar images
     */
    public static ImageLoadBind loadBitmap(ImageLoadBind imageLoadBind) {
        // Decodes the file at the bean's path; if decoding gives null, the bean passed in is
        // returned unchanged.
        Bitmap bitmap = ImageHelper.loadBitmapFromFile(imageLoadBind.getImagePath());
        // The bean returned by searchLikeImage replaces the argument and becomes the method's
        // result.
        if (bitmap != null)
            imageLoadBind = ImageHelper.searchLikeImage(bitmap, imageLoadBind);
        // The decoded bitmap is recycled as soon as matching is done, so its pixel memory is
        // released before the next photo is handled; System.gc is only a request for collection.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }
        return imageLoadBind;
    }

    /**
     * document type: 0 doc, 1 excel, 2 ppt, 3 pdf, 4 txt, -1 other
     */
    private int getFileType(String path) {
        // Lower-casing first makes the suffix check case-insensitive: /x/Budget.XLSX becomes
        // /x/budget.xlsx and returns 1. A null path throws NullPointerException here.
        path = path.toLowerCase();
        if (path.endsWith(".doc") || path.endsWith(".docx")) {
            return 0;
        } else if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
            return 1;
        } else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
            return 2;
        } else if (path.endsWith(".pdf")) {
            return 3;
        } else if (path.endsWith(".txt")) {
            return 4;
        }
        return -1;
    }

    /**
     * getSystemAudio audio
     */
    @Override
    public Observable<AudioDataShow> getSystemAudio() {
        final Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = Utils.getContext().getContentResolver();
        return Observable.create((ObservableOnSubscribe<AudioDataShow>) emitter -> {
            // The null projection returns all columns, and the setters below rely on that: ID,
            // title, album, artist, display name, year, duration and size are all read by name.
            Cursor itemCursor = cr.query(uri, null, null, null,
                    null);
            if (itemCursor == null || itemCursor.getCount() <= 0) {
                if (itemCursor != null) {
                    itemCursor.close();
                }
                emitter.onComplete();
                return;
            }
            while (itemCursor.moveToNext()) {
                String path = itemCursor
                        .getString(itemCursor
                                .getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                File file = new File(path);
                // Only existing, non-empty files are kept; this scan has no recycle-path check,
                // unlike the photo and video scans.
                if (file.exists() && file.length() > 0) {
                    AudioDataShow audioItem = new AudioDataShow();
                    // Each track gets a fresh AudioDataShow filled from the current cursor row;
                    // the ID and duration are read as int, the size as long.
                    audioItem.setId(
                            itemCursor.getInt(itemCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
                    audioItem.setName(itemCursor.getString(
                            itemCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)));
                    audioItem.setAlbum(
                            itemCursor.getString(itemCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)));
                    audioItem.setArtist(itemCursor.getString(itemCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
                    audioItem.setPath(itemCursor.getString(itemCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                    audioItem.setDisplayName(itemCursor.getString(itemCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
                    audioItem.setYear(itemCursor.getString(itemCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.YEAR)));
                    audioItem.setDuration(itemCursor.getInt(itemCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                    audioItem.setSize(itemCursor.getLong(itemCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
                    emitter.onNext(audioItem);
                }
            }
            itemCursor.close();
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getSystemVideo video
     */
    @Override
    public Observable<VideoNode2> getSystemVideo() {
        final Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Only path, display name, duration and size are fetched, and every column read below is
        // one of these.
        String[] projection = new String[]{MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE};
        String[] videoFormatArray = new String[]{"video/mp4", "video/3gp", "video/aiv", "video/rmvb",
                "video/vob", "video/flv", "video/mkv", "video/mov", "video/mpg"};
        ContentResolver cr = Utils.getContext().getContentResolver();
        return Observable.create((ObservableOnSubscribe<VideoNode2>) emitter -> {
            Cursor itemCursor = cr.query(uri, projection, null,
                    null, null);
            if (itemCursor == null || itemCursor.getCount() <= 0) {
                if (itemCursor != null) {
                    itemCursor.close();
                }
                emitter.onComplete();
                return;
            }
            while (itemCursor.moveToNext()) {
                String path = itemCursor
                        .getString(itemCursor
                                .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                File file = new File(path);
                // Only existing, non-empty files pass. The duration is read from the row before
                // the recycle-path test, and files under the recycle path are then dropped.
                if (file.exists() && file.length() > 0) {
                    int duration = itemCursor.getInt(
                            itemCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    if (!file.getPath().contains(ScanFileUtils.RECYCLE_PATH)) {
                        // Length, path and modification time come from the File, while the
                        // duration comes from MediaStore.
                        emitter.onNext(new VideoNode2(file.length(), file.getPath(), file.lastModified(), duration));
                    }
                }
            }
            itemCursor.close();
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each AppData from getPackageInfo is flat-mapped into its own size lookup. Because flatMap
     * merges the inner streams, sized apps can arrive in a different order than the package list.
     * An app whose lookup completes empty is dropped, and an onError from any single lookup ends
     * the whole stream.
     */
    @Override
    public Observable<AppData> getAppInfo(UnPeekLiveData<ArrayList<AppData>> splitAppList, UnPeekLiveData<Long> totalSplitAppSize) {
        return ScanDataShow.getPackageInfo().flatMap(appData -> getApkDataSize(Utils.getContext(), appData));
    }

    /**
     * Writes code, data and cache sizes into the given AppData in place, then emits that same
     * object once, or completes without emitting if the sizes cannot be read. No scheduler is
     * applied here, so the work runs on whatever thread subscribes.
     */
    public Observable<AppData> getApkDataSize(final Context mContext, AppData appData) {
        return Observable.create(emitter -> {
            // StorageStatsManager only exists from API 26 (O), so older systems fall back to the
            // hidden PackageManager.getPackageSizeInfo, looked up by reflection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                try {

                    // invoke returns at once and the sizes arrive later through
                    // onGetStatsCompleted. This subscribe body therefore ends before anything is
                    // emitted, and the Observable stays open until the callback fires.
                    try {
                        // 使用反射执行getPackageSizeInfo()方法
                        Method getPackageSizeInfo = PackageManager.class.getMethod(
                                "getPackageSizeInfo", String.class, IPackageStatsObserver.class);
                        // 执行调用getPackageSizeInfo()方法
                        getPackageSizeInfo.invoke(mContext.getPackageManager(), appData.getPackageName(),
                                new IPackageStatsObserver.Stub() {

                                    @Override
                                    public void onGetStatsCompleted(PackageStats pStats,
                                                                    boolean succeeded) throws RemoteException {
                                        // Only a successful callback carrying stats emits; any
                                        // other result just completes.
                                        if (succeeded) {
                                            // A callback that reports success but carries null
                                            // stats is handled like a failure: complete with no
                                            // item.
                                            if (pStats == null) {
                                                emitter.onComplete();
                                                return;
                                            }
                                            // 程序大小
                                            long codeSize = pStats.codeSize;
                                            // 程序数据大小
                                            long dataSize = pStats.dataSize;
                                            // 程序缓存大小
                                            long cacheSize = pStats.cacheSize;
                                            // The sizes are stored on the caller's AppData
                                            // instance, so the emitted item is the same object
                                            // that was passed in.
                                            appData.setAppSize(codeSize);
                                            appData.setDataSize(dataSize);
                                            appData.setCacheSize(cacheSize);
                                            emitter.onNext(appData);
                                            emitter.onComplete();
                                        } else {
                                            emitter.onComplete();
                                        }
                                    }
                                });
                    } catch (NoSuchMethodException e) {
                        // A missing method, an inaccessible method, or an exception thrown by the
                        // invoked method is reported through onError. flatMap in getAppInfo then
                        // turns that into a failure of the whole app stream.
                        Logger.d("出错：" + e.toString());
                        e.printStackTrace();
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
                // 8.0及以上 系统
            } else {
                // From O on, sizes come from StorageStatsManager, keyed by the app's storage
                // volume UUID and its uid.
                StorageStatsManager storageStatsManager = (StorageStatsManager) mContext.
                        getSystemService(Context.STORAGE_STATS_SERVICE);
                try {
                    PackageManager packageManager = mContext.getPackageManager();
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appData.
                            getPackageName(), 0);
                    StorageStats storageStats = storageStatsManager
                            .queryStatsForUid(applicationInfo.storageUuid, ScanDataShow.getUid(mContext, appData.getPackageName()));
                    appData.setAppSize(storageStats.getAppBytes());
                    appData.setDataSize(storageStats.getDataBytes());
                    appData.setCacheSize(storageStats.getCacheBytes());
                    emitter.onNext(appData);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onComplete();
                }
            }
        });

    }
}
