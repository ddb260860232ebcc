/*
 * A static facade over device data: most methods take the application Context from MyApplication
 * and hand the work to ResourceHelper, then reshape the result. Bitmaps such as contact photos,
 * thumbnails, app icons and the wallpaper come back as PNG byte arrays. Lists are paged by offset
 * and limit and returned as JSON text, while counts and sizes pass through unchanged. File listing
 * stays inside external storage, and screenshots depend on the service state held by
 * ScreenshotConnectStateManager, so while that service is not yet bound a screenshot request only
 * starts the connection and returns null.
 */
package cn.i4.mobile.manager;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import cn.i4.mobile.ScreenshotService;
import cn.i4.mobile.helper.Common;
import cn.i4.mobile.helper.MyApplication;
import cn.i4.mobile.helper.ResourceHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceManager {
    // 获取设备序列号
    public static String getDeviceInfo() {
        return ResourceHelper.getDeviceInfo(MyApplication.getContext());
    }

    // 获取设备型号
    public static String getDeviceCName() {
        return ResourceHelper.getDeviceCName(MyApplication.getContext());
    }

    // 获取产品型号
    public static String getDeviceModel() {
        return ResourceHelper.getDeviceModel(MyApplication.getContext());
    }

    // 获取设备版本名称
    public static String getDeviceType() {
        return ResourceHelper.getDeviceType(MyApplication.getContext());
    }

    // 获取设备联系人个数
    public static int getContactCount() {
        return ResourceHelper.getContactCount(MyApplication.getContext());
    }

    // 获取设备联系人
    public static String getContactList(int offset, int limit, int protocolVersion) {
        // Only protocol version 2 selects the second contact format; every other value, including
        // 0 or an unknown future version, falls back to the first format.
        if (protocolVersion == 2)
            return ResourceHelper.getContact2(MyApplication.getContext(), offset, limit);
        else
            return ResourceHelper.getContact1(MyApplication.getContext(), offset, limit);
    }

    // 联系人修改
    public static boolean updateContact(String contactId, String contact) {
        return ResourceHelper.updateContact(MyApplication.getContext(), contactId, contact);
    }

    // 联系人追加修改
    public static long appendContact(String contact) {
        return ResourceHelper.appendContact(MyApplication.getContext(), contact);
    }

    // 联系人删除
    public static boolean removeContact(String contactId) {
        return ResourceHelper.removeContact(MyApplication.getContext(), contactId);
    }

    // 获取联系人头像
    public static byte[] getContactPhoto(String userID) {
        Bitmap contactPhoto = ResourceHelper.getContactPhoto(MyApplication.getContext(), userID);
        if (contactPhoto != null) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect; the result is the
            // full-resolution photo. The method returns null when the helper finds no photo.
            contactPhoto.compress(Bitmap.CompressFormat.PNG, 100, output);
            return output.toByteArray();
        }
        return null;
    }

    // 设置联系人头像
    public static boolean setContactPhoto(String contactId, String path) {
        // Empty ids or paths are rejected here and return false without calling the helper.
        if (contactId.isEmpty() || path.isEmpty())
            return false;
        return ResourceHelper.setContactPhoto(MyApplication.getContext(), contactId, path);
    }

    // 获取通话记录个数
    public static int getCalllogCount() {
        return ResourceHelper.getCalllogCount(MyApplication.getContext());
    }

    // 获取通话记录列表
    public static String getCalllogList(int offset, int limit) {
        return ResourceHelper.getCalllog(MyApplication.getContext(), offset, limit);
    }

    // 获取短信个数
    public static int getSMSCount() {
        return ResourceHelper.getSMSCount(MyApplication.getContext());
    }

    // 获取短信列表
    public static String getSMSList(int offset, int limit) {
        return ResourceHelper.getSMS(MyApplication.getContext(), offset, limit);
    }

    // 插入短信
    public static boolean InsertSMS(String msg) {
        return ResourceHelper.InsertSMS(MyApplication.getContext(), msg);
    }

    // 获取照片个数
    public static int getPhotoCount() {
        return ResourceHelper.getPhotoCount(MyApplication.getContext());
    }

    // 获取照片大小
    public static long getPhotoTotalSize() {
        return ResourceHelper.getPhotoTotalSize(MyApplication.getContext());
    }

    // 获取照片列表
    public static String getPhotoList(int offset, int limit) {
        return ResourceHelper.getPhoto(MyApplication.getContext(), offset, limit);
    }

    // 获取视频个数
    public static int getVideoCount() {
        return ResourceHelper.getVideoCount(MyApplication.getContext());
    }

    // 获取视频大小
    public static long getVideoTotalSize() {
        return ResourceHelper.getVideoTotalSize(MyApplication.getContext());
    }

    // 获取视频列表
    public static String getVideoList(int offset, int limit) {
        return ResourceHelper.getVideo(MyApplication.getContext(), offset, limit);
    }

    // 获取音频个数
    public static int getAudioCount() {
        return ResourceHelper.getAudioCount(MyApplication.getContext());
    }

    // 获取音频大小
    public static long getAudioTotalSize() {
        return ResourceHelper.getAudioTotalSize(MyApplication.getContext());
    }

    // 获取音频列表
    public static String getAudioList(int offset, int limit) {
        return ResourceHelper.getAudio(MyApplication.getContext(), offset, limit);
    }

    // 获取音视频缩略图
    public static byte[] getAVThumbnail(String itemPath) {
        File file = new File(itemPath);
        // A missing file returns null before the helper is asked to decode anything; a null bitmap
        // or a compression exception also returns null.
        if (!file.exists())
            return null;

        Log.d("getAVThumbnail", itemPath);
        Bitmap Thumb = ResourceHelper.getAVThumbnail(itemPath);
        if (Thumb != null) {
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                Thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
                return output.toByteArray();
            } catch (Exception e) {
                return null;
            }
        }
        return null;

    }

    // 获取图片缩略图
    public static byte[] getImageThumbnail(String id) {
        Bitmap Thumb = ResourceHelper.getImageThumbnail(MyApplication.getContext(), id);
        if (Thumb != null) {
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                Thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
                return output.toByteArray();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    // 获取通知铃声个数
    public static int getNotificationRingtoneCount() {
        return ResourceHelper.getNotificationRingtoneCount(MyApplication.getContext());
    }

    // 获取通知铃声大小
    public static long getNotificationRingtoneTotalSize() {
        return ResourceHelper.getNotificationRingtoneTotalSize(MyApplication.getContext());
    }

    // 获取通知铃声列表
    public static String getNotificationRingtone(int offset, int limit) {
        return ResourceHelper.getNotificationRingtone(MyApplication.getContext(), offset, limit);
    }

    // 设置通知铃声
    public static boolean setNotificationRingtone(String path) {
        return ResourceHelper.setNotificationRingtone(MyApplication.getContext(), path);
    }

    // 获取来电铃声个数
    public static int getCallRingtoneCount() {
        return ResourceHelper.getCallRingtoneCount(MyApplication.getContext());
    }

    // 获取来电铃声大小
    public static long getCallRingtoneTotalSize() {
        return ResourceHelper.getCallRingtoneTotalSize(MyApplication.getContext());
    }

    // 获取来电铃声列表
    public static String getCallRingtone(int offset, int limit) {
        return ResourceHelper.getCallRingtone(MyApplication.getContext(), offset, limit);
    }

    // 设置来电铃声
    public static boolean setCallRingtone(String path) {
        return ResourceHelper.setCallRingtone(MyApplication.getContext(), path);
    }

    // 设置闹铃
    public static boolean setAlarmRingtone(String path) {
        return ResourceHelper.setAlarmRingtone(MyApplication.getContext(), path);
    }

    // 获取应用程序个数
    public static int getAppCount() {

        // Counts apps by parsing the full JSON list from the helper, so each call builds the whole
        // list; unparsable text yields -1 rather than 0.
        String mJsonApp = ResourceHelper.getAppList(MyApplication.getContext());
        try {
            JSONArray JSONArray = new JSONArray(mJsonApp);
            return JSONArray.length();
        } catch (JSONException e) {
        }
        return -1;
    }

    // 获取应用程序列表
    public static String getAppList(int offset, int limit) {
        // Paging is done here on the complete app list, because the helper returns every app at
        // once.
        String mJsonApp = ResourceHelper.getAppList(MyApplication.getContext());
        JSONArray AppList = null;
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(mJsonApp);
        } catch (JSONException e) {
        }
        if (offset < jsonArray.length()) {
            AppList = new JSONArray();
            // Copies the slice [offset, min(offset+limit, length)); for example, offset 10, limit
            // 20 and 25 apps copy indexes 10 to 24, which is 15 entries.
            for (int i = offset; i < Math.min(offset + limit, jsonArray.length()); i++) {
                try {
                    AppList.put(jsonArray.get(i));
                } catch (JSONException e) {
                }
            }
        }
        if (AppList != null) {
            return AppList.toString();
        }
        // An offset at or past the end gives an empty string, not "[]", so callers must treat both
        // as no data.
        return "";
    }

    public static long getAppTotalSize() {
        return ResourceHelper.getAppTotalSize(MyApplication.getContext());
    }

    // 获取应用程序图标
    public static byte[] getAppIcon(String packageName) {
        Bitmap AppIcon = ResourceHelper.getAppIcon(MyApplication.getContext(), packageName);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        AppIcon.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    // 安装应用程序
    public static void install(String path) {
        // Installation is delegated to the PackageResourceManager singleton and reports no result
        // to the caller.
        PackageResourceManager.getInstance().doInstallPackage(path);
    }

    // 获取设备IMEI
    public static String getImei() {
        return ResourceHelper.getImei(MyApplication.getContext());
    }

    // 获取设备mac地址
    public static String getMacAdderss() {
        return ResourceHelper.getMacAdderss(MyApplication.getContext());
    }

    // 获取设备OS版本号
    public static int getAndroidVersion() {
        return ResourceHelper.getAndroidVersion();
    }

    // 获取设备内存大小
    public static String getMemorySize() {
        return ResourceHelper.getTotalMemory(MyApplication.getContext());
    }

    // 获取sd卡指定路径下的文件列表
    public static String getFilelist(String path) {
        File rootFile = Environment.getExternalStorageDirectory();
        // The requested path is joined to the storage root as plain text, so it should begin with
        // a separator, for example "/DCIM".
        File fo = new File(rootFile.toString() + path);

        JSONArray array = new JSONArray();
        // Paths that resolve outside the storage root, for example "/../x", produce "[]" instead
        // of a listing.
        if (!isWithinDirectory(rootFile, fo)) {
            return array.toString();
        }
        // listFiles returns null for a non-directory or an unreadable folder, and that case also
        // yields "[]".
        File[] files = fo.listFiles();
        if (files != null) {
            for (File file : files) {
                JSONObject object = new JSONObject();
                try {
                    object.put("name", file.getName());
                    String Path = file.getAbsolutePath();
                    // Strips the root prefix so paths stay relative to storage; for example,
                    // "/storage/emulated/0/DCIM/a.jpg" becomes "/DCIM/a.jpg".
                    Path = Path.substring((rootFile.toString().length()), Path.length());
                    object.put("path", Path);
                    object.put("size", file.length());
                    object.put("dir", file.isDirectory());
                    object.put("lastModified", Common.timeStamp2Date(file.lastModified(), "yyyy-MM-dd HH:mm:ss"));
                } catch (JSONException e) {
                }
                // A JSONException is swallowed, so a partly filled entry is still appended.
                array.put(object);
            }
        }
        return array.toString();
    }

    /**
     * Compares canonical paths, which resolves ".." and symbolic links before the prefix test; any
     * IOException while resolving counts as outside.
     */
    private static boolean isWithinDirectory(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // The trailing separator stops a sibling such as "/storage/emulated/0x" from passing
            // as inside "/storage/emulated/0".
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.equals(basePath) || targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    // 获取设备内存信息 照片、视频/音频、应用
    public static String getMemoryInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("photo", getPhotoTotalSize());
            // Audio and video sizes are summed into one "av" figure. This gives an object like
            // {"photo":…,"av":…,"app":…}, and fields whose put failed are left out.
            object.put("av", getAudioTotalSize() + getVideoTotalSize());
            object.put("app", getAppTotalSize());
        } catch (JSONException e) {
        }
        return object.toString();
    }

    // 获取设备电池电量
    public static String getBattery() {
        return ResourceHelper.getBattery(MyApplication.getContext());
    }

    // 获取应用版本信息
    public static String getVersion() {
        return ResourceHelper.getVersion(MyApplication.getContext());
    }

    // 数据库删除
    public static void deleteMediaStore(String path) {
        ResourceHelper.deleteMediaStore(MyApplication.getContext(), path);
    }

    // 扫描指定文件
    public static void scanFile(String path) {
        ResourceHelper.scanFile(MyApplication.getContext(), path);
    }

    /**
     * Walks the tree depth-first and scans every regular file; anything that is not a file is
     * recursed into, and a path that is not a directory does nothing.
     */
    public static void scanFolder(String folder) {
        File file = new File(folder);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // Unreadable folders give a null array and are skipped silently.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    if (f.isFile()) {
                        String str = f.getName();
                        scanFile(f.getAbsolutePath());
                    } else {
                        scanFolder(f.getAbsolutePath());
                    }
                }
            }
        }
    }

    // 截屏
    public static byte[] screenshot() {
        ScreenshotConnectStateManager manager = ScreenshotConnectStateManager.getInstance();
        if (!manager.isConnected()) {
            // Starts the connection only if none is pending, so repeated calls while binding don't
            // launch it again; the caller gets null and must ask again later.
            if (!manager.isConnecting())
                MyApplication.getMainActivity().startScreenShot();
            return null;
        }

        ScreenshotService.ScreenshotBinder binder = (ScreenshotService.ScreenshotBinder)manager.binder();
        // The binder is started before each capture, and closeScreenshotService stops it.
        binder.start();
        Log.d("screenshot","11111");
        Bitmap mBitmap = binder.getScreenshot();
        if (mBitmap == null) {
            return null;
        }

        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        // The buffer is sized to the bitmap's byte count, so raw pixels are copied in the bitmap's
        // own pixel layout with no compression.
        int len = mBitmap.getByteCount();
        ByteBuffer byteBuffer = ByteBuffer.allocate(len);
        mBitmap.copyPixelsToBuffer(byteBuffer);

        // 5字节头: 宽、高各两字节(以255为基数), 末字节为标记17, 后接原始像素数据
        byte [] head = {
                (byte)(w /255), (byte)(w % 255), (byte)(h /255), (byte)(h % 255), (byte)17
        };
        // Worked example of the header: width 1080 gives 1080/255=4 and 1080%255=60, and height
        // 1920 gives 7 and 135. The result is those five bytes followed by len pixel bytes.
        byte [] data = new byte[len + head.length];
        System.arraycopy(head, 0, data, 0, head.length);
        System.arraycopy(byteBuffer.array(), 0, data, head.length, byteBuffer.limit());

        Log.d("screenshot","22222");

        return data;
    }

    public static void closeScreenshotService() {
        ScreenshotConnectStateManager manager = ScreenshotConnectStateManager.getInstance();
        // Stops the capture only while bound; when the service is not connected the call does
        // nothing.
        if (manager.isConnected()) {
            ((ScreenshotService.ScreenshotBinder) manager.binder()).stop();
        }
    }

    // 获取壁纸
    public static byte[] wallpaper() {
        // Encodes the current wallpaper as a full-quality PNG byte array.
        Bitmap bitmap = ResourceHelper.getWallpaper(MyApplication.getContext());
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    public static boolean setWallpaper(String path, boolean desktop) {
        return false;
    }
}
