package cn.i4.mobile.commonsdk.app.original.utils.system;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

/**
 * Log helper of the original framework, writing through utilcode's LogUtils.
 */
public class Logger {

    public static void d(Object... contents) {
        LogUtils.d(contents);
    }

    public static void i(Object... contents) {
        LogUtils.i(contents);
    }

    public static void e(Object... contents) {
        LogUtils.e(contents);
    }

    /**
     * Logs obj as JSON under tag, followed by the optional message.
     */
    public static void printJson(String tag, Object obj, String msg) {
        LogUtils.dTag(tag, GsonUtils.toJson(obj), msg);
    }
}
