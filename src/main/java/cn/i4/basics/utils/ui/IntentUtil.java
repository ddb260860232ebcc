/*
 * Navigation helper built around one shared static Intent. get() installs a fresh Intent and
 * returns the singleton. A single navigation method then fills that Intent's class or action,
 * data, flags and extras and starts the activity, sometimes for a result and sometimes finishing
 * the caller. Because every method writes the same static Intent, get() must be called before each
 * navigation. Reusing the returned instance carries earlier extras, actions and flags into the
 * next launch. The finish helpers instead build a local result Intent and return lists through
 * setResult.
 */
package cn.i4.basics.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 * 通用跳转工具
 * =====
 */
public class IntentUtil {

    public static final int INTENT_FOR_RESULT = 100;//Intent请求代码
    public static final int INTENT_NOTIFY_RECYCLER = 200;//收藏界面
    public static final int INTENT_NOTIFY_IMAGE_MAIN = 300;//图片预览大图界面
    public static final int INTENT_NOTIFY_VIDEO_RESULT = 400;//视频播放界面
    public static final int INTENT_NOTIFY_DOCUMENT_RESULT = 500;//文档详情界面
    public static final String OPEN_TRAN_DATA = "serializableData";//Activity跳转数据对象
    public static final String OPEN_TRAN_POSITION = "serializablePosition";//Activity跳转位置
    public static final String OPEN_ACTIVITY_KEY = "options";

    private static IntentUtil manager;
    /**
     * Shared by every call. Only get() replaces it.
     */
    private static Intent intent;

    /**
     * Holder idiom: the instance is created when the holder class is first loaded, on the first
     * get() call.
     */
    private static class IntentUtilHolder {
        private final static IntentUtil INSTANCE = new IntentUtil();
    }

    private IntentUtil() {
    }

    public static IntentUtil get() {
        // Resetting the shared Intent on every call is what clears state left by a previous
        // navigation.
        intent = new Intent();
        return manager = IntentUtilHolder.INSTANCE;
    }

    /**
     * T is inferred from the call site, so a mismatched type surfaces there as a
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T getParcelableExtra(Activity activity) {
       // Reads the extra that putParcelable stores under OPEN_ACTIVITY_KEY.
       return activity.getIntent().getParcelableExtra(OPEN_ACTIVITY_KEY);
    }

    public void activity(Context context, String action) {
        intent.setAction(action);
        context.startActivity(intent);
    }

    public void activity(Context context, Class<? extends Activity> clz) {
        intent.setClass(context, clz);
        context.startActivity(intent);
    }

    // Activity就是存放在Task中的Activity栈，Activity栈也通常被称为Back Stack，因为栈的特点就是后进先出，所以从第一个Activity到最后一个Activity被压入Back Stack中，
    // 当按返回键时，从栈顶端把Activity一个一个移除，显示给用户的就是当前栈顶端的Activity
    // FLAG_ACTIVITY_CLEAR_TOP（此Activity之上的都结束掉）
    // FLAG_ACTIVITY_SINGLE_TOP（栈顶采用单例模式）
    public void activityKillAll(Context context, Class<? extends Activity> clz) {
        intent.setClass(context, clz);                           // 要转向的Activity
        // setFlags replaces any earlier flags on the shared Intent before single-top is added, so
        // exactly these two flags are sent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public void goActivityKill(Context context, Class<? extends Activity> clz) {
        intent.setClass(context, clz);
        // The caller is finished right after the launch. Context must be an Activity, or the cast
        // below throws ClassCastException.
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    public void goActivityResult(Activity activity, String str, int requestCode) {
        intent.setAction(str);
        activity.startActivityForResult(intent, requestCode);
    }

    public void goActivityResult(Activity activity, Class<? extends Activity> clz, int requestCode) {
        intent.setClass(activity, clz);
        activity.startActivityForResult(intent, requestCode);
    }

    public void goActivityResultKill(Activity activity, Class<? extends Activity> clz, int requestCode) {
        intent.setClass(activity, clz);
        activity.startActivityForResult(intent, requestCode);
        activity.finish();
    }

    public void goActivity(Context context, Class<? extends Activity> clz, Serializable obj) {
        intent.setClass(context, clz);
        intent.putExtra(OPEN_TRAN_DATA, obj);
        context.startActivity(intent);
    }

    public void goActivityToAnimation(Activity activity, Class<? extends Activity> clz, int position, Bundle bundle) {
        intent.setClass(activity, clz);
        intent.putExtra(OPEN_TRAN_POSITION, position);
        // The Bundle is passed as launch options, and the fixed request code
        // INTENT_NOTIFY_IMAGE_MAIN (300) identifies the result.
        activity.startActivityForResult(intent, INTENT_NOTIFY_IMAGE_MAIN, bundle);
    }

    public void goActivity(Context context, Class<? extends Activity> clz, Serializable obj, int position) {
        intent.setClass(context, clz);
        intent.putExtra(OPEN_TRAN_DATA, obj);
        intent.putExtra(OPEN_TRAN_POSITION, position);
        context.startActivity(intent);
    }

    public void goActivity(Context context, Class<? extends Activity> clz, Parcelable parcelable) {
        intent.setClass(context, clz);
        // A null Parcelable is skipped, so no extra is written.
        putParcelable(parcelable);
        context.startActivity(intent);
    }

    public void goActivityResult(Activity activity, String str, Uri data, int requestCode) {
        intent.setAction(str);
        intent.setData(data);
        activity.startActivityForResult(intent, requestCode);
    }

    public void goActivity(Context context, String str, Uri data) {
        intent.setAction(str);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 通用跳转：包括：flag，跳转，传值
     * @param context 上下文
     * @param clz 跳转页面
     * @param flags flags
     * @param parcelables 传值
     */
    public void goActivity(Context context, Class<? extends Activity> clz, int flags, Parcelable parcelables) {
        intent.setClass(context, clz);
        // A negative value leaves the flags untouched. A value of 0 clears them, because setFlags
        // replaces rather than adds.
        setFlags(flags);
        putParcelable(parcelables);
        context.startActivity(intent);
    }

    public void goActivityKill(Context context, Class<? extends Activity> clz, Parcelable parcelables) {
        intent.setClass(context, clz);
        putParcelable(parcelables);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    public void goActivityKill(Context context, Class<? extends Activity> clz, int flags, Parcelable parcelables) {
        intent.setClass(context, clz);
        setFlags(flags);
        putParcelable(parcelables);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    public void goActivityResult(Activity activity, Class<? extends Activity> clz, Parcelable parcelable, int requestCode) {
        intent.setClass(activity, clz);
        putParcelable(parcelable);
        activity.startActivityForResult(intent, requestCode);
    }

    public void goActivityResult(Activity activity, Class<? extends Activity> clz, int flags, Parcelable parcelable, int requestCode) {
        intent.setClass(activity, clz);
        putParcelable(parcelable);
        setFlags(flags);
        activity.startActivityForResult(intent, requestCode);

    }

    public void goActivityResultKill(Activity activity, Class<? extends Activity> clz, Parcelable parcelable, int requestCode) {
        intent.setClass(activity, clz);
        putParcelable(parcelable);
        activity.startActivityForResult(intent, requestCode);
        activity.finish();
    }

    public void goActivityResultKill(Activity activity, Class<? extends Activity> clz, int flags, Parcelable parcelable, int requestCode) {
        intent.setClass(activity, clz);
        putParcelable(parcelable);
        setFlags(flags);
        activity.startActivityForResult(intent, requestCode);
        activity.finish();
    }

    private void setFlags(int flags) {
        // Negative values act as a "no flags" marker, so -1 skips the call.
        if (flags < 0){
            return;
        }
        intent.setFlags(flags);
    }

    private void putParcelable(Parcelable parcelables) {
        if (parcelables == null){
            return;
        }
        intent.putExtra(OPEN_ACTIVITY_KEY, parcelables);
    }

    public void finishForResult(Activity activity, List obj) {
        Intent intent = new Intent();
        // This local Intent is separate from the shared static one. The list must be Serializable
        // at runtime (ArrayList is), or the cast throws.
        intent.putExtra(OPEN_TRAN_DATA, (Serializable) obj);
        // The fixed result code 200 tells the caller's onActivityResult which screen returned.
        activity.setResult(INTENT_NOTIFY_RECYCLER, intent);
        activity.finish();
    }

    public void finishForResult(Activity activity, List obj, int position) {
        Intent intent = new Intent();
        intent.putExtra(OPEN_TRAN_DATA, (Serializable) obj);
        // The position argument becomes the result code itself, not an extra.
        activity.setResult(position, intent);
        activity.finish();
    }

    public void finishAfterTransitionForResult(Activity activity, List obj) {
        Intent intent = new Intent();
        intent.putExtra(OPEN_TRAN_DATA, (Serializable) obj);
        activity.setResult(INTENT_NOTIFY_IMAGE_MAIN, intent);
        // finishAfterTransition lets a shared-element return transition run before the activity
        // closes.
        activity.finishAfterTransition();
    }

    public void finishForResult(Activity activity, List listObj, List listPosition) {
        Intent intent = new Intent();
        intent.putExtra(OPEN_TRAN_DATA, (Serializable) listObj);
        // The position list travels under OPEN_TRAN_POSITION alongside the object list, with
        // result code 300.
        intent.putExtra(OPEN_TRAN_POSITION, (Serializable) listPosition);
        activity.setResult(INTENT_NOTIFY_IMAGE_MAIN, intent);
        activity.finish();
    }

    public void goActivityForResult(Activity activity, Class<? extends Activity> clz, Serializable obj) {
        intent.setClass(activity, clz);
        intent.putExtra(OPEN_TRAN_DATA, obj);
        // Started with request code INTENT_NOTIFY_IMAGE_MAIN, the same code used by
        // finishAfterTransitionForResult and the two-list finishForResult.
        activity.startActivityForResult(intent, INTENT_NOTIFY_IMAGE_MAIN);
    }

}
