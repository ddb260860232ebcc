package cn.i4.mobile.helper;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logcat output and the click and result events posted to the log server (type 32, an event)
 * on a worker thread; a failed post is dropped.
 */
public class EasyLog {
    private static final int EVENT_LOG_TYPE = 32;

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void sendEasyClickedLog(int id) {
        send(id, null, null);
    }

    public static void sendEasyResultLog(int id, int result, String msg) {
        send(id, result, msg);
    }

    private static void send(int id, Integer result, String msg) {
        final JSONObject event = new JSONObject();
        try {
            event.put("menuid", id);
            if (result != null) event.put("result", result).put("msg", msg);
        } catch (JSONException e) {
            return;
        }
        new Thread(() -> HttpHelper.post(UrlProvider.getLogUrl(EVENT_LOG_TYPE), event.toString())).start();
    }
}
