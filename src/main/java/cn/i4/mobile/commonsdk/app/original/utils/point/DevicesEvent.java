/*
 * Builds analytics events, encrypts them and posts each one through the app's HTTP service. Each
 * public entry point picks an event category from 30 to 33 and a point ID, and may add a
 * JSONObject of extra fields. It then hands off to sendKeySpecRequest, which calls dataToKeySpec
 * to serialize and encrypt the Devices payload before making the request. Most entry points do
 * nothing when Utils.isDebug reports true. Two of them run on RxJava intervals: a heartbeat every
 * 10 seconds, and an error-dump uploader every 8 seconds that shares the static
 * throwableDisposable with the response callbacks, which delete uploaded dump files or stop that
 * loop.
 */
package cn.i4.mobile.commonsdk.app.original.utils.point;

import android.util.Log;

import cn.i4.mobile.commonsdk.app.original.data.bean.Devices;
import cn.i4.mobile.commonsdk.app.original.retrofit.Http;
import cn.i4.mobile.commonsdk.app.original.utils.DESKeySpec;
import cn.i4.mobile.commonsdk.app.original.utils.DateUtils;
import cn.i4.mobile.commonsdk.app.original.utils.GsonUtils;
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.commonsdk.app.utils.cache.system.ApplicationValue;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 数据统计上传平台
 */
public class DevicesEvent {

    /**
     * Handle for the 8-second error-dump interval, assigned in sendThrowableEventLogRequest. It is
     * passed to RxUtils.disConnect by that loop once no dump files remain, and by the response
     * callbacks when a dump upload fails. A new call replaces any earlier handle.
     */
    public static Disposable throwableDisposable;
    /**
     * Fallback key that dataToKeySpec uses when the system property i4.log.key is unset.
     */
    public static final String DES_KEY = "REPLACE_WITH_DES_KEY";

    /**
     * Each category is sent twice per request: inside the encrypted JSON via setType, and as the
     * plain type argument of sendDevicesLog. Heartbeats share 32 with single and argument-carrying
     * events.
     */
    private static final int APP_DAY_FIRST = 30;//用户活跃
    private static final int CLICK_JOIN_PAGER_TYPE = 31;//页面入口
    private static final int CLICK_EVENT_LOG_TYPE = 32;//事件点击
    private static final int APP_ERROR_TYPE = 33;//错误上传

    /**
     * Only ever used as START_SESSION_ID/100, which is 1000/100 = 10, the heartbeat delay and
     * period in seconds.
     */
    private static final long START_SESSION_ID = 1000;

    /**
     * @desc 页面日志上传
     * @param pointId
     * @param type
     */
    public static void sendOperateEventLogRequest(int pointId, int type){

        // Returns before any JSON is built or any request is made.
        if (Utils.isDebug(Utils.getContext())){
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("connecttype", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The int pointId widens to the double parameter, and the connection type travels under
        // connecttype in the arguments.
        sendKeySpecRequest(CLICK_JOIN_PAGER_TYPE, pointId, jsonObject);
    }

    /**
     * @desc 应用每日活跃
     */
    public static void sendAppEveryDayFlowEventLogRequest() {
        String time = DateUtils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd");

        // Hawk holds the last reporting date in persistent storage, so this check carries over
        // across app restarts.
        String key = (String) Hawk.get("key_data_first_open_app");

        // Reports only when no date is stored or the stored date differs from today, so repeated
        // calls on one day send once. The date is written before sending, so an upload that fails
        // is not retried that day.
        if (key == null || !key.equals(time)){
            Hawk.put("key_data_first_open_app", time);
            String channelType = ApplicationValue.INSTANCE.getMetaChannelNumber();

            // If put throws, jsonObject stays null and the event goes out without arguments,
            // because dataToKeySpec skips the merge for null.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject().put("channelType", channelType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendKeySpecRequest(APP_DAY_FIRST, PointMark.ANDROID_DAY_ACTIVE_REPORT, jsonObject);

        }
    }

    /**
     * @desc 每 10 秒上报一次心跳
     */
    public static void sendHeartbeat10SecondEventLogRequest() {

        if (Utils.isDebug(Utils.getContext())){
            return;
        }

        // interval waits 10 seconds and then emits 0, 1, 2 and so on every 10 seconds. The tick at
        // 30 seconds has aLong 2, which gives a sessionDuration of 20. An exception inside the
        // lambda, such as a JSONException from put, ends the interval and reaches the error
        // consumer.
        Observable.interval(START_SESSION_ID/100, START_SESSION_ID/100, TimeUnit.SECONDS).subscribe(aLong -> {
            String channelType = ApplicationValue.INSTANCE.getMetaChannelNumber();

            JSONObject jsonObject = new JSONObject()
                .put("channelType", channelType)
                .put("sessionDuration", (aLong * 10));
            LogUtils.d("start sessionDuration >> "+ (aLong * 10));
            sendKeySpecRequest(CLICK_EVENT_LOG_TYPE, PointMark.ANDROID_HEARTBEAT_RESULT, jsonObject);
        }, throwable -> LogUtils.d("Heartbeat error >>> "+ throwable.toString()));
    }

    /**
     * @desc 上报错误日志
     */
    public static void sendThrowableEventLogRequest() {

        if (Utils.isDebug(Utils.getContext())){
            return;
        }

        // Without the exception folder, no interval is started.
        File file = new File(CommonUtils.INSTANCE.getExceptionPath());
        if (!file.exists())return;

        // Each tick uploads at most one dump, files[0]. A successful response deletes that file,
        // so the next tick picks another. Once listFiles returns null or an empty array, the loop
        // disposes itself.
        throwableDisposable = Observable.interval(8L, 8L, TimeUnit.SECONDS).subscribe(aLong -> {

            File[] files = file.listFiles();

            if (files == null || files.length <= 0){
                LogUtils.d("上传错误日志 >> " + "错误日志上传完成");
                RxUtils.disConnect(throwableDisposable);
                return;
            }

            // The whole file is read into memory and sent under the dump key.
            String dump = FileIOUtils.readFile2String(files[0]);

            JSONObject jsonObject = new JSONObject().put("dump", dump);
            sendKeySpecRequest(APP_ERROR_TYPE, PointMark.ANDROID_ERROR_RESULT, jsonObject, files[0]);
            LogUtils.d("上传错误日志 >> " + dump);
        }, throwable -> LogUtils.d("sendThrowableEventLogRequest >>>  "+ throwable.toString()));
    }

    /**
     * @desc 单个事件上报
     * @param pointId   ID
     */
    public static void sendSingleClickEventLogRequest(double pointId){

        if (Utils.isDebug(Utils.getContext())){
            return;
        }

        // With null arguments, only type and menuid are encrypted.
        sendKeySpecRequest(CLICK_EVENT_LOG_TYPE, pointId, null);
    }

    /**
     * @desc 单个事件上报
     * @param pointId   ID
     * @param arguments 参数
     */
    public static void sendEventLogRequest(double pointId, JSONObject arguments){

        if (Utils.isDebug(Utils.getContext())){
            return;
        }

        sendKeySpecRequest(CLICK_EVENT_LOG_TYPE, pointId, arguments);
    }

    /**
     * 使用数据统计
     * @param type      事件类型
     * @param pointId   ID
     * @param arguments 参数
     */
    public static void sendKeySpecRequest(final int type, final double pointId, JSONObject arguments){
        // A null log file keeps the callbacks from deleting files or touching throwableDisposable.
        sendKeySpecRequest(type, pointId, arguments, null);
    }

    /**
     * Encrypts the event, posts it with its type, and counts a response equal to 1.0 as success.
     * logFile is non-null only for error dumps.
     */
    private static void sendKeySpecRequest(final int type, final double pointId, JSONObject arguments, final File logFile){

        String encryptMode = dataToKeySpec(type, pointId, arguments);

        Http.getHttpService()
                .sendDevicesLog("http://log.example/log/info/uploadLog.go", type, encryptMode)
                .compose(RxUtils.observableToMain())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The response object is cast to double; 1.0 counts as success and any
                        // other value as failure.
                        Logger.d("type ： " + type + "，pointId：" + pointId + "，上传日志结果：" + ((double) o == 1.0 ? "成功" : "失败"));
                        // On success the dump is deleted so the error loop moves on. On failure
                        // the loop is disposed, which leaves the remaining dumps for a later call
                        // to sendThrowableEventLogRequest.
                        if (logFile != null && (double) o == 1.0) {
                            FileUtils.delete(logFile);
                        } else if (logFile != null) {
                            RxUtils.disConnect(throwableDisposable);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.d("request error >>>>>>>" + throwable.getMessage());
                        // A request error stops the error loop too, but only when this request was
                        // a dump upload.
                        if (logFile != null) {
                            RxUtils.disConnect(throwableDisposable);
                        }
                    }
                });
    }

    /**
     * Serializes Devices.obtain() with type and menuid, merges any arguments, and encrypts the
     * result with DESKeySpec. Returns null if encryption throws.
     */
    public static String dataToKeySpec(final int type, final double pointId, JSONObject arguments){

        String json = GsonUtils.toJson(Devices.obtain()
                        .setType(type)
                        .setMenuid(pointId));

        if (arguments != null){
            try {
                // If the merge throws, the unmerged base JSON is encrypted instead.
                json = GsonUtils.combineJson(new JSONObject(json), arguments).toString();

                Log.i("send log ", "send log >> " + json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String encryptMode = null;
        try {
            // DES_KEY is a placeholder, too short for DESede: the key setting i4.log.key supplies one.
            encryptMode = DESKeySpec.encryptMode(json, System.getProperty("i4.log.key", DES_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptMode;
    }

}
