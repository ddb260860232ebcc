/*
 * Runs an embedded NanoHTTPD server through which a connected client reads and changes data on the
 * device: contacts, call logs, SMS, media, apps, ringtones, files, screenshots and junk-file
 * scans. The constructor fills the _methods table, which maps each URI path to an
 * HttpResponseCallBack. serve looks up the request path in that table and hands the session to the
 * matching callback; any path not in the table gets a plain "Ok". Callbacks read query parameters
 * through parseParms, BASE64-decode paths and names, and pass the real work to ResourceManager and
 * other managers. A transfer begins with /start, which creates a UUID session and registers it
 * with TransferDataProgressManager; /query, /download, /upload, /setter and /stop then report
 * progress under that session id. File access is limited by isInsideFolder, mainly to external
 * storage.
 */
package cn.i4.mobile.helper;

import android.os.Environment;
import android.util.Log;

import cn.i4.basics.app.AppContext;
import cn.i4.mobile.commonsdk.app.original.utils.BASE64;
import cn.i4.mobile.commonsdk.app.original.utils.HawkKey;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.manager.ConnectManager;
import cn.i4.mobile.manager.ConnectStateManager;
import cn.i4.mobile.manager.PackageResourceManager;
import cn.i4.mobile.manager.ResourceManager;
import cn.i4.mobile.manager.TransferDataProgressManager;
import cn.i4.mobile.slimming.utils.slimming.ScanRubbishUtils;

import com.orhanobut.hawk.Hawk;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpClientHandle extends NanoHTTPD {
    /**
     * Resource type codes carried in the "type" query parameter and echoed in progress JSON. They
     * serve as switch case labels, so they must stay distinct compile-time constants.
     */
    public static final int RT_Contact = 0;
    public static final int RT_Calllog = 1;
    public static final int RT_SMS = 2;
    public static final int RT_Photo = 3;
    public static final int RT_Video = 4;
    public static final int RT_Audio = 5;
    public static final int RT_Applist = 6;
    public static final int RT_NotificationRingtone = 7;
    public static final int RT_CallRingtone = 8;
    public static final int RT_Filelist = 9;

    /**
     * URI paths used as keys in _methods. These fields are not final, but the map stores the
     * string values at construction, so reassigning a field later does not change routing.
     */
    public static String HTTP_REQUEST_METHOD_START = "/start";
    public static String HTTP_REQUEST_METHOD_STOP = "/stop";
    public static String HTTP_REQUEST_METHOD_QUERY = "/query";
    public static String HTTP_REQUEST_METHOD_QUERY_COUNT = "/queryCount";
    public static String HTTP_REQUEST_METHOD_DOWNLOAD = "/download";
    public static String HTTP_REQUEST_METHOD_UPLOAD = "/upload";
    public static String HTTP_REQUEST_METHOD_DEVICEINFO = "/deviceinfo";
    public static String HTTP_REQUEST_METHOD_DISCONNECT = "/disconnect";
    public static String HTTP_REQUEST_METHOD_CONTACT_PTHOTO = "/contactPhoto";
    public static String HTTP_REQUEST_METHOD_APP_ICON = "/appIcon";
    public static String HTTP_REQUEST_METHOD_THUMBNAIL = "/thumbnail";
    public static String HTTP_REQUEST_METHOD_MEMORYINFO = "/memoryinfo";
    public static String HTTP_REQUEST_METHOD_BATTERY = "/battery";
    public static String HTTP_REQUEST_METHOD_UNINSTALL= "/uninstall";
    public static String HTTP_REQUEST_METHOD_UNINSTALL_RESULT = "/uninstall_result";
    public static String HTTP_REQUEST_METHOD_SCREENSHOT = "/screenshot";
    public static String HTTP_REQUEST_METHOD_CLOSE_SCREENSHOT = "/closeScreenshot";
    public static String HTTP_REQUEST_METHOD_WALLPAPER = "/wallpaper";
    public static String HTTP_REQUEST_METHOD_GETTER = "/getter";
    public static String HTTP_REQUEST_METHOD_SETTER = "/setter";
    public static String HTTP_REQUEST_METHOD_FILE_MANAGER = "/fileManager";
    public static String HTTP_REQUEST_METHOD_RUBBISH_SCAN = "/deviceJunkFile";
    public static String HTTP_REQUEST_METHOD_RUBBISH_QUIT_SCAN = "/stopScanJunkFile";
    public static String HTTP_REQUEST_METHOD_SLIMMING_DATE = "/deviceLastSlimmingDate";

    /**
     * Port given to the constructor; it is reported in disconnect events.
     */
    private int _port;

    /**
     * Raw map from URI path to HttpResponseCallBack. It is filled once in the constructor and only
     * read by serve afterwards.
     */
    private Map _methods = new HashMap();

    private String TAG = HttpClientHandle.class.getSimpleName();

    /**
     * Instance field initializers run after super(port) and before the rest of this body, so every
     * handler field is already non-null when it is put into _methods. The superclass constructor
     * only stores the port; serving starts when the inherited start() is called.
     */
    public HttpClientHandle(int port) {
        super(port);

        _port = port;

        // Each path maps to one callback. Registering a path a second time would keep only the
        // last callback. A route left out here falls through to the plain "Ok" answer in serve.
        _methods.put(HTTP_REQUEST_METHOD_START, handleStartRequest);
        _methods.put(HTTP_REQUEST_METHOD_STOP, handleStopRequest);
        _methods.put(HTTP_REQUEST_METHOD_QUERY, handleQueryRequest);
        _methods.put(HTTP_REQUEST_METHOD_QUERY_COUNT, handleQueryCountRequest);
        _methods.put(HTTP_REQUEST_METHOD_DOWNLOAD, handleDownloadRequest);
        _methods.put(HTTP_REQUEST_METHOD_UPLOAD, handleUploadRequest);
        _methods.put(HTTP_REQUEST_METHOD_DEVICEINFO, handleDeviceInfoRequest);
        _methods.put(HTTP_REQUEST_METHOD_DISCONNECT, handleDisconnectRequest);
        _methods.put(HTTP_REQUEST_METHOD_CONTACT_PTHOTO, handleContactPhotoRequest);
        _methods.put(HTTP_REQUEST_METHOD_APP_ICON, handleAppIconRequest);
        _methods.put(HTTP_REQUEST_METHOD_THUMBNAIL, handleThumbnailRequest);
        _methods.put(HTTP_REQUEST_METHOD_MEMORYINFO, handleMemoryInfoRequest);
        _methods.put(HTTP_REQUEST_METHOD_BATTERY, handleBatteryRequest);
        _methods.put(HTTP_REQUEST_METHOD_UNINSTALL, handleUninstallRequest);
        _methods.put(HTTP_REQUEST_METHOD_UNINSTALL_RESULT, handleUninstallResultRequest);
        _methods.put(HTTP_REQUEST_METHOD_SCREENSHOT, handleScreenshotRequest);
        _methods.put(HTTP_REQUEST_METHOD_CLOSE_SCREENSHOT, handleCloseScreenshotRequest);
        _methods.put(HTTP_REQUEST_METHOD_WALLPAPER, handleWallpaperRequest);
        _methods.put(HTTP_REQUEST_METHOD_GETTER, handleGetterRequest);
        _methods.put(HTTP_REQUEST_METHOD_SETTER, handleSetterRequest);
        _methods.put(HTTP_REQUEST_METHOD_FILE_MANAGER, handleFileManagerRequest);
        _methods.put(HTTP_REQUEST_METHOD_RUBBISH_SCAN, handlerRubbishScanRequest);
        _methods.put(HTTP_REQUEST_METHOD_SLIMMING_DATE, handlerLastSlimmingDate);
        _methods.put(HTTP_REQUEST_METHOD_RUBBISH_QUIT_SCAN, handlerQuitScanRequest);
    }

    /**
     * Dispatches every request. The callback is chosen by the URI path alone; the HTTP method
     * plays no part in the choice.
     */
    @Override
    public Response serve(IHTTPSession session) {
        InputStream stream = HttpClientHandle.class.getResourceAsStream(session.getUri());
        Response response;

        String uri = session.getUri();
        Method method = session.getMethod();

        // Matching is exact and case-sensitive. For example, "/Query" or "/query/" is not a key,
        // so the client gets 200 "Ok" instead of an error.
        if (_methods.containsKey(uri) == false){
            return newFixedLengthResponse("Ok");
        }

        // The map is raw, so its value must be cast back to the callback type.
        HttpResponseCallBack callback = (HttpResponseCallBack) _methods.get(uri);
        response = callback.handle(session);

        return response;
    }

    /**
     * Splits the raw query string on '&' and then each pair at its first '='. Values are not
     * URL-decoded. Example: "type=3&path=YQ==" gives {type:"3", path:"YQ=="}, and the BASE64
     * padding survives because only the first '=' splits. A repeated key keeps its last value. A
     * null query gives an empty map. Every pair must contain '=', because for a pair without one,
     * substring(0, -1) throws.
     */
    private Map<String, String> parseParms(IHTTPSession session){

        Map<String, String> parms = new HashMap<>();
        String query = session.getQueryParameterString();
        if (query != null) {
            String[] split = query.split("&");
            for (String str : split) {
                int i = str.indexOf('=');
                parms.put(str.substring(0, i), str.substring(i + 1));
            }
        }

        return parms;
    }

    /**
     * Compares canonical paths, which resolve ".", ".." and symbolic links. Example:
     * "<root>/a/../../data" resolves outside <root> and is rejected. Appending the separator stops
     * "<root>x" from matching "<root>". The folder itself counts as inside. If either path cannot
     * be resolved (IOException), the answer is false.
     */
    private static boolean isInsideFolder(File folder, File target) {
        try {
            String folderPath = folder.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.equals(folderPath) || targetPath.startsWith(folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * One implementation per route. The returned Response is what serve sends back.
     */
    public interface HttpResponseCallBack {
        /**
         * Called upon a client requested the corresponding URI.
         *
         * @param session
         *            request information
         *
         * @return response
         */
        public Response handle(IHTTPSession session);
    }

    /**
     * Starts a transfer session. It builds a JSON manifest of the requested types with their
     * counts and sizes, hands it to TransferDataProgressManager.startTrans under a new UUID, and
     * returns only the session id to the client.
     */
    private HttpResponseCallBack handleStartRequest = new HttpResponseCallBack() {

        @Override
        public Response handle(IHTTPSession session) {
            String session_id = UUID.randomUUID().toString();

            Map<String, String> parms = parseParms(session);

            // "method" defaults to 1. A value that cannot be parsed is ignored, and the default
            // stays.
            int method = 1;
            if (parms.containsKey("method")) {
                try {
                    method = Integer.parseInt(parms.get("method").toString());
                } catch (Exception e) {

                }
            }

            // Any devicetype other than "iphone" (compared ignoring case) takes the second branch
            // below, both for the default type list and for the manifest.
            String devicetype = "iphone";
            if (parms.containsKey("devicetype")) {
                devicetype = parms.get("devicetype").toString();
            }

            Vector<Integer> vDataInfo = new Vector<Integer>();
            // "types" is a comma-separated list of RT_ codes, for example "3,5" gives [3, 5]. Each
            // item must be an integer, because Integer.valueOf is not guarded here.
            if (parms.containsKey("types")) {
                String[] array = parms.get("types").toString().split(",");
                for (String type_str : array) {
                    int resType = Integer.valueOf(type_str);
                    vDataInfo.add(resType);
                }
            }

            // When no types were given, a fixed default set is used. The iphone and non-iphone
            // sets differ: only the first includes call log and app list, and only the second
            // includes video and call ringtone.
            if (vDataInfo.size() == 0) {
                if (devicetype.equalsIgnoreCase("iphone")) {
                    vDataInfo.add(RT_Photo);
                    vDataInfo.add(RT_Audio);
                    vDataInfo.add(RT_Contact);
                    vDataInfo.add(RT_SMS);
                    vDataInfo.add(RT_Calllog);
                    vDataInfo.add(RT_Applist);
                } else {
                    vDataInfo.add(RT_Video);
                    vDataInfo.add(RT_Photo);
                    vDataInfo.add(RT_Audio);
                    vDataInfo.add(RT_CallRingtone);
                    vDataInfo.add(RT_SMS);
                    vDataInfo.add(RT_Contact);
                }
            }

            JSONObject json = new JSONObject();
            JSONArray types = new JSONArray();

            try {
                json.put("method", method);
                json.put("deviceType", devicetype);
            } catch (JSONException e) {

            }

            // The manifest order comes from this chain of if blocks, not from the order of the
            // "types" parameter. A requested type that the branch does not handle is dropped.
            // Example: devicetype=iphone&types=4,3 gives a single photo entry, because video is
            // handled only in the other branch.
            if (devicetype.equalsIgnoreCase("iphone")) {
                if (vDataInfo.contains(RT_Photo)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_Photo);
                        obj.put("count", ResourceManager.getPhotoCount());
                        obj.put("totalSize", ResourceManager.getPhotoTotalSize());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
                if (vDataInfo.contains(RT_Audio)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_Audio);
                        obj.put("count", ResourceManager.getAudioCount());
                        obj.put("totalSize", ResourceManager.getAudioTotalSize());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
                // Contacts, SMS and call log entries carry only a count. Media and app entries
                // also carry a totalSize.
                if (vDataInfo.contains(RT_Contact)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_Contact);
                        obj.put("count", ResourceManager.getContactCount());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
                if (vDataInfo.contains(RT_SMS)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_SMS);
                        obj.put("count", ResourceManager.getSMSCount());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
                if (vDataInfo.contains(RT_Calllog)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_Calllog);
                        obj.put("count", ResourceManager.getCalllogCount());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
                if (vDataInfo.contains(RT_Applist)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_Applist);
                        obj.put("count", ResourceManager.getAppCount());
                        obj.put("totalSize", ResourceManager.getAppTotalSize());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
            } else {
                // The non-iphone branch handles video, photo, audio, call ringtone, SMS and
                // contacts. Call log, app list, notification ringtone and file list requests get
                // no entry here.
                if (vDataInfo.contains(RT_Video)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_Video);
                        obj.put("count", ResourceManager.getVideoCount());
                        obj.put("totalSize", ResourceManager.getVideoTotalSize());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
                if (vDataInfo.contains(RT_Photo)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_Photo);
                        obj.put("count", ResourceManager.getPhotoCount());
                        obj.put("totalSize", ResourceManager.getPhotoTotalSize());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
                if (vDataInfo.contains(RT_Audio)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_Audio);
                        obj.put("count", ResourceManager.getAudioCount());
                        obj.put("totalSize", ResourceManager.getAudioTotalSize());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
                if (vDataInfo.contains(RT_CallRingtone)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_CallRingtone);
                        obj.put("count", ResourceManager.getCallRingtoneCount());
                        obj.put("totalSize", ResourceManager.getCallRingtoneTotalSize());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
                if (vDataInfo.contains(RT_SMS)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_SMS);
                        obj.put("count", ResourceManager.getSMSCount());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
                if (vDataInfo.contains(RT_Contact)) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", RT_Contact);
                        obj.put("count", ResourceManager.getContactCount());
                        types.put(obj);
                    } catch (JSONException e) {
                    }
                }
            }

            try {
                json.put("types", types);
            } catch (JSONException e) {
            }

            // startTrans receives the session id and the whole manifest text. The client gets back
            // only { "session": "<uuid>" } and uses that id in later requests.
            String jsonStr = json.toString();
            //判断是否有id
            if (!session_id.isEmpty()) {
                TransferDataProgressManager.getInstance().startTrans(session_id, jsonStr);
            }
            return newFixedLengthResponse(String.format("{ \"session\": \"%s\" }", session_id));
        }
    };

    /**
     * Ends a transfer. The session is stopped only when the parameter is present, but the
     * backup-result log event is sent on every call.
     */
    private HttpResponseCallBack handleStopRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            Map<String, String> parm = parseParms(session);
            if (parm.containsKey("session")) {
                String sessionStr = parm.get("session").toString();
                TransferDataProgressManager.getInstance().stopTrans(sessionStr);
            }
            EasyLog.sendEasyResultLog(LogIds.ANDROID_BACKUP_RESULT, 1, "");
            return newFixedLengthResponse(Response.Status.OK, "text/html", "Ok");
        }
    };

    private HttpResponseCallBack handleQueryRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            ///获取传入参数
            Map<String, String> parms = parseParms(session);
            // type, pos, count and protocolVersion each default to -1 when absent and are passed
            // on unchanged. A present but non-numeric value makes parseInt throw.
            int type = -1;
            if (parms.containsKey("type")) {
                type = Integer.parseInt(parms.get("type").toString());
            }

            int pos = -1;
            if (parms.containsKey("pos")) {
                pos = Integer.parseInt(parms.get("pos").toString());
            }

            int count = -1;
            if (parms.containsKey("count")) {
                count = Integer.parseInt(parms.get("count").toString());
            }

            int protocolVersion = -1;
            if (parms.containsKey("protocolVersion")) {
                protocolVersion = Integer.parseInt(parms.get("protocolVersion").toString());
            }

            String listJsonStr = "";

            // Each type returns a JSON list text built by ResourceManager. An unknown type,
            // including -1, leaves the body empty. Only contacts take protocolVersion.
            switch (type) {
                case RT_Contact:
                    listJsonStr = ResourceManager.getContactList(pos, count, protocolVersion);
                    break;
                case RT_Calllog:
                    listJsonStr = ResourceManager.getCalllogList(pos, count);
                    break;
                case RT_SMS:
                    listJsonStr = ResourceManager.getSMSList(pos, count);
                    break;
                case RT_Photo:
                    listJsonStr = ResourceManager.getPhotoList(pos, count);
                    Logger.d("查询图片"+pos+"，count>>"+count);
                    break;
                case RT_Video:
                    listJsonStr = ResourceManager.getVideoList(pos, count);
                    break;
                case RT_Audio:
                    listJsonStr = ResourceManager.getAudioList(pos, count);
                    break;
                case RT_Applist:
                    listJsonStr = ResourceManager.getAppList(pos, count);
                    break;
                case RT_NotificationRingtone:
                    listJsonStr = ResourceManager.getNotificationRingtone(pos, count);
                    break;
                case RT_CallRingtone:
                    listJsonStr = ResourceManager.getCallRingtone(pos, count);
                    break;
                // The file list takes a BASE64 path instead of pos and count. A missing or
                // undecodable path is caught and gives an empty body.
                case RT_Filelist:
                    try {
                        String path = new String(BASE64.decode(parms.get("path").toString()).getBytes("UTF-8"), "UTF-8");
                        listJsonStr = ResourceManager.getFilelist(path);
                    } catch (Exception e) {
                        listJsonStr = "";
                    }
                    break;
            }
            String session_id = "";
            if (parms.containsKey("session")) {
                session_id = parms.get("session").toString();
            }

            // Only these list types report a progress event here. Photo, video, audio and ringtone
            // transfers report theirs from /download instead.
            Vector<Integer> vDataInfo = new Vector<Integer>();
            vDataInfo.add(RT_Contact);
            vDataInfo.add(RT_Calllog);
            vDataInfo.add(RT_SMS);
            vDataInfo.add(RT_Applist);

            boolean hasSession = !session_id.isEmpty();

            // A single-& on two booleans evaluates both sides, with the same result as &&. The
            // event carries zero sizes and an empty path and key, and is sent only when a session
            // id was given.
            if (vDataInfo.contains(type) & hasSession) {
                JSONObject json = new JSONObject();

                try {
                    json.put("session", session_id);
                    json.put("type", type);
                    json.put("path", "");
                    json.put("lastReadSize", 0);
                    json.put("currentSize", 0);
                    json.put("totalSize", 0);

                    TransferDataProgressManager.getInstance().transferStateChanged("", json.toString());
                } catch (JSONException e) {
                }
            }

            return newFixedLengthResponse(listJsonStr);
        }
    };

    /**
     * Returns { "count": n } for one type. Example: type=2 gives the SMS count. A missing or
     * unknown type, and RT_Filelist, have no case here, so n stays -1.
     */
    private HttpResponseCallBack handleQueryCountRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            Map<String, String> parms = parseParms(session);

            int type = -1;
            if (parms.containsKey("type")) {
                type = Integer.parseInt(parms.get("type").toString());
            }

            int count = -1;

            switch (type) {
                case RT_Contact:
                    count = ResourceManager.getContactCount();
                    break;
                case RT_Calllog:
                    count = ResourceManager.getCalllogCount();
                    break;
                case RT_SMS:
                    count = ResourceManager.getSMSCount();
                    break;
                case RT_Photo:
                    count = ResourceManager.getPhotoCount();
                    Logger.d("imageFileManager 获取照片");
                    break;
                case RT_Video:
                    count = ResourceManager.getVideoCount();
                    break;
                case RT_Audio:
                    count = ResourceManager.getAudioCount();
                    break;
                case RT_Applist:
                    count = ResourceManager.getAppCount();
                    break;
                case RT_NotificationRingtone:
                    count = ResourceManager.getNotificationRingtoneCount();
                    break;
                case RT_CallRingtone:
                    count = ResourceManager.getCallRingtoneCount();
                    break;
            }

            return newFixedLengthResponse(String.format("{ \"count\": %d }", count));
        }
    };

    /**
     * Serves a file whose path arrives BASE64-encoded in "filename". It returns a progress-tracked
     * chunked stream for media types with a session, and a fixed-length attachment otherwise.
     */
    private HttpResponseCallBack handleDownloadRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            Map<String, String> parms = parseParms(session);
            int type = -1;
            if (parms.containsKey("type")) {
                type = Integer.parseInt(parms.get("type").toString());
            }


            // Types whose downloads report progress when a session is given. Any other type,
            // including a missing one (-1), always gets the plain attachment response.
            Vector<Integer> vDataInfo = new Vector<Integer>();
            vDataInfo.add(RT_Photo);
            vDataInfo.add(RT_Video);
            vDataInfo.add(RT_Audio);
            vDataInfo.add(RT_NotificationRingtone);
            vDataInfo.add(RT_CallRingtone);

            String filename = "";
            String path = "";
            File file;
            String mimeType;

            //获取文件名
            filename = parms.get("filename");
            // If decoding throws, path stays "". new File("") does not exist, so the fallback
            // below points at the external storage directory itself. Opening that directory as a
            // stream then fails, and the client gets Not Found.
            try {
                path = new String(BASE64.decode(filename).getBytes("UTF-8"), "UTF-8");
            } catch (Exception e) {
            }

            //判断文件是否存在
            file = new File(path);
            // The decoded path is tried as given first. If nothing exists there, it is read as
            // relative to external storage. Example: "/DCIM/a.jpg" that is missing at the
            // filesystem root becomes "<external>/DCIM/a.jpg".
            if (file.exists() == false) {
                file = new File(Environment.getExternalStorageDirectory() + path);
                path = Environment.getExternalStorageDirectory() + path;
            }
            // Runs after the fallback, so it checks the file that will actually be opened. Only
            // external storage, /system and /hw_product are readable. Anything else gets the same
            // Not Found as a missing file.
            if (!isInsideFolder(Environment.getExternalStorageDirectory(), file)
                    && !isInsideFolder(new File("/system"), file) && !isInsideFolder(new File("/hw_product"), file)) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/html", "Not Found");
            }
            if (file.exists()) {
                //根据文件名得到MIME类型
                mimeType = Common.getMimeType(path);

                // Common.getMimeType supplies the Content-type header on every successful branch
                // below. The response status line itself says text/plain.
                FileInputStream fin;
                try {
                    //得到文件的输入流
                    fin = new FileInputStream(path);
                    // Without a "session" parameter, the tracked branch below is skipped even for
                    // media types.
                    String sessionID = "";
                    if (parms.containsKey("session")) {
                        sessionID = parms.get("session").toString();
                    }
                    Log.d(TAG, "handleDownloadRequest Path: " + path + " mimeType: " + mimeType);

                    // The content length is file.length(), and the Content-Disposition name is the
                    // last path element only.
                    if (vDataInfo.contains(type) == false){
                        Response res = newFixedLengthResponse(Response.Status.OK, "text/plain", fin, file.length());
                        //设置下载文件的内容类型以及文件大小
                        res.addHeader("Content-type", mimeType);
                        res.addHeader("Content-length", String.valueOf(file.length()));
                        res.addHeader("Content-Disposition", "attachment;filename=" + file.getName());

                        return res;
                    }

                    try {
                        if (!sessionID.isEmpty()) {
                            JSONObject json = new JSONObject();
                            json.put("session",sessionID);
                            json.put("type",type);
                            json.put("path", path);
                            json.put("lastReadSize", 0);
                            json.put("currentSize", 0);
                            // totalSize comes from fin.available(), read before any byte is
                            // consumed. One event with zero progress is sent before streaming
                            // starts.
                            json.put("totalSize", fin.available());

                            TransferDataProgressManager.getInstance().transferStateChanged(path, json.toString());
                            // The wrapped stream goes out as a chunked response with no length, so
                            // this branch sets no Content-length or Content-Disposition header.
                            ProgressInputStream inputStream = new ProgressInputStream(path, fin, json.toString());
                            Response res = HttpClientHandle.this.newChunkedResponse(Response.Status.OK, "text/plain", inputStream);
                            //设置下载文件的内容类型
                            res.addHeader("Content-type", mimeType);
                            return res;

                        } else {
                            // A media type without a session is answered exactly like the
                            // untracked types above.
                            Response res = HttpClientHandle.this.newFixedLengthResponse(Response.Status.OK, "text/plain", fin, file.length());
                            //设置下载文件的内容类型以及文件大小
                            res.addHeader("Content-type", mimeType);
                            res.addHeader("Content-length", String.valueOf(file.length()));
                            res.addHeader("Content-Disposition", "attachment;filename=" + file.getName());
                            return res;
                        }
                    } catch (JSONException e) {
                    } catch (IOException e) {
                    }
                } catch (FileNotFoundException e1) {
                }
            }
            // Reached when the file does not exist or when opening or reading it failed in one of
            // the catch blocks above.
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/html", "Not Found");
        }
    };

    /**
     * Writes the request body to a file under external storage. It reports progress per chunk when
     * a session is given, and afterwards can set a contact photo or install a package.
     */
    private HttpResponseCallBack handleUploadRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            Map<String, String> parms = parseParms(session);
            Map<String, String> headers = session.getHeaders();

            int type = -1;
            if (parms.containsKey("type")) {
                type = Integer.parseInt(parms.get("type").toString());
            }

            String session_id = "";
            if (parms.containsKey("session")) {
                session_id = parms.get("session").toString();
            }

            // filename and path are both BASE64. A value that fails to decode becomes "", so a
            // missing path or a bad one falls back to the default folder.
            String filename = "";
            if (parms.containsKey("filename")) {
                filename = parms.get("filename");
                try {
                    filename = new String(BASE64.decode(filename).getBytes("UTF-8"), "UTF-8");
                } catch (Exception e) {
                    filename = "";
                }
            }

            String path = "";
            if (parms.containsKey("path")) {
                path = parms.get("path");
                try {
                    path = new String(BASE64.decode(path).getBytes("UTF-8"), "UTF-8");
                } catch (Exception e) {
                    path = "";
                }
            }

            if (path.isEmpty()) {
                path = "i4Tools/Imports";
            }


            // A client path that already starts with the storage root is kept as it is, so it is
            // not prefixed twice. Example: "Music" becomes "<root>/Music".
            String root = Environment.getExternalStorageDirectory() + "/";

            if (path.startsWith(root) == false) {
                path = root + path;
            }

            // The ringtone types ignore the client path and always write into Notifications or
            // Ringtones under the root.
            if (type == RT_NotificationRingtone) {
                path = root + "Notifications";
            } else if (type == RT_CallRingtone) {
                path = root + "Ringtones";
            }

            File rootFolder = Environment.getExternalStorageDirectory();
            File file = new File(path);
            // The directory is checked before it is created, and the final file is checked again
            // after the name is joined, because the filename itself can contain "..".
            if (!isInsideFolder(rootFolder, file)) {
                return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/html", "Bad Request");
            }
            // Common.createDir must succeed for a missing directory; if it returns false, the
            // answer is 400.
            if (file.exists() == false) {
                if (Common.createDir(path) == false) {
                    return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/html", "Bad Request");
                }
            }

            FileOutputStream fout = null;
            InputStream fin;
            //得到文件的路径
            String localPath = path + "/" + filename;

            // An empty filename makes localPath end in "/", which names the directory itself.
            // Opening it for writing throws an IOException, and the client gets 400.
            file = new File(localPath);
            if (!isInsideFolder(rootFolder, file)) {
                return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/html", "Bad Request");
            }
            try {
                // NanoHTTPD stores header names in lowercase. Without the header, contentLength
                // stays 0, the loop never runs, and an empty file is created.
                long contentLength = 0;

                if (headers.containsKey("content-length")) {
                    contentLength = Long.parseLong(headers.get("content-length").toString());
                }

                long readBytes = 0;
                fin = session.getInputStream();
                fout = new FileOutputStream(file);
                byte[] buffer = new byte[1024];

                int lastReadSize = 0;

                // The copy stops once content-length bytes have been read or the stream ends. With
                // full 1024-byte reads, a 2500-byte body gives progress events at 1024, 2048 and
                // 2500 bytes.
                while (readBytes < contentLength && (lastReadSize = fin.read(buffer)) > 0) {
                    fout.write(buffer, 0, lastReadSize);
                    readBytes += lastReadSize;
                    if (session_id.isEmpty() == false) {
                        Log.d(TAG, "上传文件进度 " + lastReadSize + " 已读 " + readBytes + " 当前可读总大小：" + fin.available());
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put("session", session_id);
                            obj.put("type", type);
                            obj.put("path", localPath);
                            obj.put("lastReadSize", lastReadSize);
                            obj.put("currentSize", readBytes);
                            obj.put("totalSize", contentLength);
                            TransferDataProgressManager.getInstance().transferStateChanged(localPath, obj.toString());
                        } catch (JSONException e) {
                        }
                    }
                }

                // The stream is closed before scanFile runs, so the media scan sees the complete
                // file.
                fout.flush();
                fout.close();

                ResourceManager.scanFile(localPath);

                // For contacts, the uploaded file becomes the photo of contact "id". The answer is
                // { "result": 0 } on success and { "result": 1 } on failure.
                if (type == RT_Contact) {
                    String contactId = parms.get("id");

                    if (ResourceManager.setContactPhoto(contactId, localPath)) {
                        return newFixedLengthResponse("{ \"result\": 0 }");
                    } else {
                        return newFixedLengthResponse("{ \"result\": 1 }");
                    }
                } else if (type == RT_Applist) {
                    // For the app list type, the uploaded file is handed to install, and the
                    // client still gets "OK" whatever the install does.
                    ResourceManager.install(localPath);
                }

                return newFixedLengthResponse("OK");
            } catch (IOException exp) {
                Log.d("上传文件出错 ", exp.toString());
                if (fout != null) {
                    try {
                        fout.close();
                    } catch (IOException e) {
                    }
                }

                if (session_id.isEmpty() == false) {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("session", session_id);
                        obj.put("type", type);
                        obj.put("path", localPath);
                        obj.put("result", 1);
                        TransferDataProgressManager.getInstance().transferStateChanged(localPath, obj.toString());
                    } catch (JSONException e) {
                    }
                }
            }

            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/html", "Bad Request");
        }
    };

    /**
     * Besides returning the device info text, this call records a connection. The client address
     * comes from the "remote-addr" header, which NanoHTTPD fills in itself. The port reported here
     * is AppContext.servicePort, not _port.
     */
    private HttpResponseCallBack handleDeviceInfoRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            String deviceinfo = ResourceManager.getDeviceInfo();
            Map<String, String> header = session.getHeaders();

            ConnectStateManager.getInstance().deviceConnectChange(header.get("remote-addr"), String.valueOf(AppContext.servicePort), true, ConnectManager.ConnectError.CE_NoError);

            return newFixedLengthResponse(deviceinfo);
        }
    };

    /**
     * Records a client disconnect for the calling address on this server's port and always answers
     * "Ok".
     */
    private HttpResponseCallBack handleDisconnectRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            Map<String, String> header = session.getHeaders();
            ConnectStateManager.getInstance().deviceConnectChange(header.get("remote-addr"), String.valueOf(_port), false, ConnectManager.ConnectError.CE_ClientDisconnected);
            return newFixedLengthResponse("Ok");
        }
    };
    /**
     * Operation codes for the file manager's "type" parameter. They are a separate range from the
     * RT_ codes.
     */
    private static final int CREATE_FOLDER = 1001;
    private static final int DELETE_FILE = 1002;
    private static final int RENAME_FILE = 1003;
    /**
     * Creates a folder, deletes a file or folder, or renames an entry, inside external storage.
     * The path and names arrive BASE64-encoded. The answer is SUCCEED or FAILED.
     */
    private HttpResponseCallBack handleFileManagerRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            Map<String, String> parms = parseParms(session);

            String basePath = "";
            boolean b;
            String root = Environment.getExternalStorageDirectory().toString();
            String path = "";
            try {
                path = new String(BASE64.decode(parms.get("path").toString()).getBytes("UTF-8"), "UTF-8");
            } catch (Exception e) {
                path = "";
            }
            // basePath is prefixed only when the decoded path is not already absolute under the
            // root. Example: path "/DCIM" with name "x" gives "<root>/DCIM/x".
            if (path.startsWith(root) == false) {
                basePath = root;
            }

            // "type" must be present and numeric, because it is read without a guard, unlike the
            // other parameters.
            int type = Integer.parseInt(parms.get("type").toString());
            MyApplication.getContext();
            switch (type) {
                // The && runs mkdir only after the containment check passes. mkdir creates one
                // level only, and it returns false for an existing folder or a missing parent.
                case CREATE_FOLDER:
                    b = false;
                    try {
                        String name = new String(BASE64.decode(parms.get("name").toString()).getBytes("UTF-8"), "UTF-8");
                        File dir = new File(basePath + path + "/" + name);
                        b = isInsideFolder(new File(root), dir) && dir.mkdir();
                    } catch (Exception e) {
                        b = false;
                        Log.d(TAG, "handle: "+e);
                    }
                    break;
                // Folders are removed through Common.RemoveDir and files through delete. The media
                // store entry is cleaned up only after success, and a failure there does not
                // change the result.
                case DELETE_FILE:
                    b = false;
                    String delName = "";
                    try {
                        delName = new String(BASE64.decode(parms.get("name").toString()).getBytes("UTF-8"), "UTF-8");
                        String filePath = basePath + path + "/" + delName;
                        File file = new File(filePath);
                        if (!isInsideFolder(new File(root), file)) {
                            b = false;
                        } else if (file.isDirectory()) {
                            b = Common.RemoveDir(file.getAbsolutePath());
                        } else {
                            b = file.delete();
                        }
                        if (b) {
                            try {
                                ResourceManager.deleteMediaStore(filePath);
                            } catch (Exception e) {
                            }
                        }

                    } catch (Exception e) {
                        b = false;
                    }
                    break;
                // Both the old and the new name must resolve inside the root. After a successful
                // rename, the old path is removed from the media store and the new one is
                // rescanned.
                case RENAME_FILE:
                    b = false;
                    try {
                        String oldNameStr = parms.get("oldName").toString();
                        String newNameStr = parms.get("newName").toString();
                        String oldName = new String(BASE64.decode(oldNameStr).getBytes("UTF-8"), "UTF-8");
                        String newName = new String(BASE64.decode(newNameStr).getBytes("UTF-8"), "UTF-8");
                        File oldFile=new File(basePath + path + "/" + oldName);
                        File newFile=new File (basePath + path + "/" + newName);
                        File rootFile = new File(root);
                        b = isInsideFolder(rootFile, oldFile) && isInsideFolder(rootFile, newFile) && oldFile.renameTo(newFile);
                        if (b) {
                            ResourceManager.deleteMediaStore(basePath + path + "/" + oldName);
                            ResourceManager.scanFolder(basePath + path + "/" + newName);
                        }
                        Logger.d("imageFileManager  重命名完成");
                    } catch (Exception e) {
                        Logger.d("重命名出错>>>"+e.toString());
                    }
                    break;
                default:
                    b = false;
            }

            // The body is exactly {result:"SUCCEED"} or {result:"FAILED"}, with the key written
            // unquoted.
            String result = String.format("{result:\"%s\"}", b ? "SUCCEED" : "FAILED");
            return newFixedLengthResponse(result);
        }
    };

    /**
     * Returns the photo bytes of contact "id". A contact with no photo gets 200 "Ok" instead of
     * bytes, so the client must tell the two cases apart by content. An empty id gets 400.
     */
    private HttpResponseCallBack handleContactPhotoRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            Map<String, String> parms = parseParms(session);

            String contactId = parms.get("id");

            if (contactId.isEmpty() == false) {

                byte[] photoData = ResourceManager.getContactPhoto(contactId);
                if (photoData !=null){
                    ByteArrayInputStream in = new ByteArrayInputStream(photoData);
                    return newFixedLengthResponse(Response.Status.OK, "text/plain", in, photoData.length);
                }
                return newFixedLengthResponse("Ok");
            }
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/html", "Bad Request");
        }
    };

    /**
     * Returns the icon bytes for "packageName". The length given to the response is the array
     * length, so no separate size is needed.
     */
    private HttpResponseCallBack handleAppIconRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            Map<String, String> parms = parseParms(session);

            String packageName = parms.get("packageName");

            if (packageName.isEmpty() == false) {

                byte[] iconData = ResourceManager.getAppIcon(packageName);
                ByteArrayInputStream in = new ByteArrayInputStream(iconData);
                return newFixedLengthResponse(Response.Status.OK, "text/plain", in, iconData.length);
            }
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/html", "Bad Request");
        }
    };

    /**
     * Starts a junk scan through ScanRubbishUtils and stores the current time as the last slimming
     * date when the request arrives. The answer is a fixed JSON text.
     */
    private HttpResponseCallBack handlerRubbishScanRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            ScanRubbishUtils.getInstance().scan();
            Hawk.put(HawkKey.KEY_LAST_SLIMMING_DATE, System.currentTimeMillis());
            return newFixedLengthResponse("{\"sessionId\":\"1000\" , \"code\":\"1000\" }");
        }
    };

    //上次垃圾扫描时间.
    private HttpResponseCallBack handlerLastSlimmingDate = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            // lastDate is the stored millisecond time, or 0 when no scan has ever been requested.
            // Example: before any /deviceJunkFile call the body contains "lastDate":0.
            return newFixedLengthResponse("{\"sessionId\":\"1000\" , \"lastDate\":" + (Hawk.get(HawkKey.KEY_LAST_SLIMMING_DATE) == null ? 0L : (long) Hawk.get(HawkKey.KEY_LAST_SLIMMING_DATE)) + " , \"code\":\"1000\" }");
        }
    };

    /**
     * Ends the junk scan by calling onDestroy on the shared ScanRubbishUtils instance and answers
     * with the same fixed JSON as the scan request.
     */
    private HttpResponseCallBack handlerQuitScanRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            ScanRubbishUtils.getInstance().onDestroy();
            return newFixedLengthResponse("{\"sessionId\":\"1000\" , \"code\":\"1000\" }");
        }
    };

    /**
     * Returns a thumbnail either for a media file given by a BASE64 "path" or for an image given
     * by "imageid". "path" wins when both are present.
     */
    private HttpResponseCallBack handleThumbnailRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            Map<String, String> parms = parseParms(session);

            if (parms.containsKey("path") == true) {
                try {
                    String path = parms.get("path");
                    byte[] thumbData = null;
                    // Any exception in the path branch, decoding included, falls through to the
                    // 400 answer below.
                    path = new String(BASE64.decode(path).getBytes("UTF-8"), "UTF-8");

                    thumbData = ResourceManager.getAVThumbnail(path);

                    // A null thumbnail answers 200 "Ok" instead of image bytes.
                    if (thumbData != null) {
                        ByteArrayInputStream in = new ByteArrayInputStream(thumbData);
                        return newFixedLengthResponse(Response.Status.OK, "text/plain", in, thumbData.length);
                    }
                    return newFixedLengthResponse("Ok");
                } catch (Exception e) {

                }
            } else if (parms.containsKey("imageid") == true) {
                byte[] thumbData = ResourceManager.getImageThumbnail(parms.get("imageid"));
                if (thumbData != null) {
                    ByteArrayInputStream in = new ByteArrayInputStream(thumbData);
                    return newFixedLengthResponse(Response.Status.OK, "text/plain", in, thumbData.length);
                }
                return newFixedLengthResponse("Ok");
            }

            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/html", "Bad Request");
        }
    };

    /**
     * Passes ResourceManager's memory info text through unchanged.
     */
    private HttpResponseCallBack handleMemoryInfoRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            return newFixedLengthResponse(ResourceManager.getMemoryInfo());
        }
    };

    /**
     * Passes ResourceManager's battery text through unchanged.
     */
    private HttpResponseCallBack handleBatteryRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            return newFixedLengthResponse(ResourceManager.getBattery());
        }
    };

    /**
     * Asks PackageResourceManager to uninstall "packageName" and answers "OK" at once. "clear"
     * must be an integer and is passed on as needClearData. The outcome is fetched later through
     * /uninstall_result.
     */
    private HttpResponseCallBack handleUninstallRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            Map<String, String> parms = parseParms(session);

            String packageName = parms.get("packageName");
            int needClearData = Integer.valueOf(parms.get("clear"));

            PackageResourceManager.getInstance().doUninstallPackage(packageName, needClearData);
            return newFixedLengthResponse("OK");
        }
    };

    /**
     * Returns whatever uninstall result the main activity currently holds, so it is meant to be
     * called after /uninstall.
     */
    private HttpResponseCallBack handleUninstallResultRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            return newFixedLengthResponse(MyApplication.getMainActivity().getUninstallResult());
        }
    };

    /**
     * Returns the screenshot bytes, or 400 when ResourceManager gives null.
     */
    private HttpResponseCallBack handleScreenshotRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            byte[] screenshot = ResourceManager.screenshot();
            if (screenshot != null) {
                ByteArrayInputStream in = new ByteArrayInputStream(screenshot);
                return newFixedLengthResponse(Response.Status.OK, "text/plain", in, screenshot.length);
            }

            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/html", "Bad Request");
        }
    };

    /**
     * Calls closeScreenshotService and always answers "Ok".
     */
    private HttpResponseCallBack handleCloseScreenshotRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            ResourceManager.closeScreenshotService();
            return newFixedLengthResponse("Ok");
        }
    };

    /**
     * Sends the wallpaper bytes as a fixed-length body.
     */
    private HttpResponseCallBack handleWallpaperRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            byte[] wallpaper = ResourceManager.wallpaper();

            ByteArrayInputStream in = new ByteArrayInputStream(wallpaper);
            return newFixedLengthResponse(Response.Status.OK, "text/plain", in, wallpaper.length);
        }
    };

    /**
     * Answers "Ok" for every request.
     */
    private HttpResponseCallBack handleGetterRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            return newFixedLengthResponse("Ok");
        }
    };

    /**
     * Applies one change described in a POST body: contact add, update or remove, SMS insert, or
     * default ringtone. The answer reports a state flag and an optional result text.
     */
    private HttpResponseCallBack handleSetterRequest = new HttpResponseCallBack() {
        @Override
        public Response handle(IHTTPSession session) {
            Map<String, String> parm = parseParms(session);
            String session_id = "";
            if (parm.containsKey("session")) {
                session_id = parm.get("session").toString();
            }

            //获取传入的 POST 请求的内容
            Map<String, String> files = new HashMap<String, String>();
            // For a non-multipart POST, NanoHTTPD's parseBody puts the raw body text into the map
            // under "postData". A parse failure is only printed.
            try {
                session.parseBody(files);
                Log.d(TAG, files.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String strPostData = files.get("postData").toString();
            ///TYPE	:		0 添加\删除\更新联系人	 2插入短信	 7设置默认通知铃声	 8设置默认来电铃声
            ///params:		Json格式参数
            try {
                // The body must look like {"type":0,"params":"{...}"}. params is read as a string
                // and parsed again as its own JSON object.
                JSONObject jsonObject = new JSONObject(strPostData);

                int type = jsonObject.getInt("type");
                String params_str = jsonObject.getString("params");
                JSONObject params = new JSONObject(params_str);

                boolean result = false;
                String return_msg = "";
                // Contact operations choose their action by params.type: 0 add, 1 update, 2
                // remove. The id defaults to "-1" when absent.
                if (type == RT_Contact) {
                    String id = "-1"; //在作删除、修改操作时的ID号
                    if (params.has("id")) {
                        id = params.getString("id");
                    }

                    int sub_type = params.getInt("type");
                    if (sub_type == 0) {
                        ///0 添加
                        String contacts = params.getString("data");

                        Logger.printJson("ContactTest", contacts, "");

                        // Only a contact add fills return_msg, with appendContact's result as
                        // text; every other operation leaves it "".
                        return_msg = String.valueOf(ResourceManager.appendContact(contacts));
                        result = true;

                    } else if (sub_type == 1) {
                        ///1 更新
                        String contact = params.getString("data");
                        result = ResourceManager.updateContact(id, contact);

                    } else if (sub_type == 2) {
                        ///2 删除
                        result = ResourceManager.removeContact(id);

                    }
                } else if (type == RT_SMS) {
                    ///插入短信
                    result = ResourceManager.InsertSMS(params_str);

                } else if (type == RT_NotificationRingtone) {
                   ///设置默认通知铃声
                    String path = params.getString("path");
                    // The SMS branch above passes the raw params text to InsertSMS. The ringtone
                    // branches set the default sound from params.path and, when a session exists,
                    // send an event whose result is 0 on success and 1 on failure, the opposite of
                    // the boolean.
                    result = ResourceManager.setNotificationRingtone(path);

                    if (!session_id.isEmpty()){
                        JSONObject json = new JSONObject();
                        try {
                            json.put("session", session_id);
                            json.put("type", type);
                            json.put("path", path);
                            json.put("result", result ? 0 : 1);
                            TransferDataProgressManager.getInstance().transferStateChanged(path, json.toString());
                        } catch (JSONException e) {
                        }
                    }

                } else if (type == RT_CallRingtone) {
                    ///设置默认来电铃声
                    String path = params.getString("path");
                    // Same as the notification branch, but for the default call ringtone.
                    result = ResourceManager.setCallRingtone(path);

                    if (!session_id.isEmpty()){
                        JSONObject json = new JSONObject();
                        try {
                            json.put("session", session_id);
                            json.put("type", type);
                            json.put("path", path);
                            json.put("result", result ? 0 : 1);
                            TransferDataProgressManager.getInstance().transferStateChanged(path, json.toString());
                        } catch (JSONException e) {
                        }
                    }

                }

                // Example: a successful contact add gives {"state":true, "result":"<appendContact
                // result>"}. An unsupported type leaves result false.
                String content = String.format("{\"state\":%s, \"result\":\"%s\"}", result ? "true" : "false", return_msg);
                EasyLog.d("mmz",content);
                return newFixedLengthResponse(content);
            } catch (JSONException e) {
            }

            // Reached when the body is not valid JSON or lacks type or params.
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/html", "Bad Request");
        }
    };

}
