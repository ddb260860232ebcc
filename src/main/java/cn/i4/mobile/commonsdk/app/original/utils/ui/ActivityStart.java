/*
 * Starts activities and returns results through Intents that share a few extra keys and request or
 * result codes. Launchers target either a class or an action with an optional URI, and pass data
 * under OPEN_TRAN_DATA and OPEN_TRAN_POSITION. Finishers put a list under the same keys, set a
 * result code and finish the activity. The receiving onActivityResult must check the matching code
 * and read the same keys. Class-based launchers add FLAG_ACTIVITY_SINGLE_TOP so that an instance
 * already on top is reused.
 */
package cn.i4.mobile.commonsdk.app.original.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

/**
 * 打开Activity方法类
 */
public class ActivityStart {
    /**
     * 传递数据参数
     */
    public static final String OPEN_TRAN_DATA = "serializableData";
    /**
     * Key for the position extra, which is an int when launching and a list when returning
     * results.
     */
    public static final String OPEN_TRAN_POSITION = "serializablePosition";
    /**
     * These values serve both as request codes and as result codes. INTENT_NOTIFY_IMAGE_MAIN is
     * the request code of the image launchers and the result code of the list-with-position
     * return.
     */
    public static final int INTENT_FOR_RESULT = 100;
    public static final int INTENT_NOTIFY_RECYCLER = 200;
    public static final int INTENT_NOTIFY_IMAGE_MAIN = 300;
    public static final int INTENT_NOTIFY_VIDEO_RESULT = 400;
    public static final int INTENT_NOTIFY_DOCUMENT_RESULT = 500;
    public static final String OPEN_ACTIVITY_KEY = "options";

    public static void activity(Context context, Class<? extends Activity> activity) {
        context.startActivity(new Intent(context, activity));
    }

    /**
     * 打开Activity回传
     * @param context   上下文
     * @param action    Intent action
     * @param requestCode   请求编码
     */
    public static void goActivityResult(Activity context, String action, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(action);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * SINGLE_TOP reuses the target if it is already on top of the task instead of stacking a
     * second copy.
     */
    public static void goActivityResult(Activity context, Class<? extends Activity> ActivityClass, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, ActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends the position as an int extra and forwards the options bundle, such as transition
     * options, with the request code fixed at INTENT_NOTIFY_IMAGE_MAIN.
     */
    public static void goActivityToAnimation(Activity context, Class<? extends Activity> ActivityClass, int position, Bundle options){
        Intent intent = new Intent();
        intent.setClass(context, ActivityClass);
        intent.putExtra(OPEN_TRAN_POSITION,position);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivityForResult(intent, INTENT_NOTIFY_IMAGE_MAIN, options);
    }

    /**
     * 打开Activity回传
     * @param context   上下文
     * @param action    Intent action
     * @param uri   Uri   跳转到的Uri
     * @param requestCode   请求编码
     */
    public static void goActivityResult(Activity context, String action, Uri uri, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setData(uri);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 开启回传碎片意图
     *
     * @param mContext
     */
    public static void finishForResult(Activity mContext, List data) {
        Intent intent = new Intent();
        // The list is cast to Serializable, so it must be a serializable List such as ArrayList or
        // a ClassCastException is thrown; its elements must also be serializable.
        intent.putExtra(OPEN_TRAN_DATA, (Serializable) data);
        mContext.setResult(INTENT_NOTIFY_RECYCLER, intent);
        mContext.finish();
    }

    /**
     * Same as the method above, except that the caller supplies the result code.
     */
    public static void finishForResult(Activity mContext, List data, int INTENT_NOTIFY_PHOTO) {
        Intent intent = new Intent();
        intent.putExtra(OPEN_TRAN_DATA, (Serializable) data);
        mContext.setResult(INTENT_NOTIFY_PHOTO, intent);
        mContext.finish();
    }

    public static void finishAfterTransitionForResult(Activity mContext, List data) {
        Intent intent = new Intent();
        intent.putExtra(OPEN_TRAN_DATA, (Serializable) data);
        mContext.setResult(INTENT_NOTIFY_IMAGE_MAIN, intent);
        // finishAfterTransition lets a shared-element return transition play before the activity
        // closes.
        mContext.finishAfterTransition();
    }

    /**
     * 开启回传碎片意图
     *
     * @param mContext
     */
    public static void finishForResult(Activity mContext,List data,List position) {
        Intent intent = new Intent();
        intent.putExtra(OPEN_TRAN_DATA, (Serializable) data);
        // Here position is a list, unlike the int extra sent by goActivityToAnimation, so the
        // receiver must read it as a Serializable list.
        intent.putExtra(OPEN_TRAN_POSITION,(Serializable) position);
        mContext.setResult(INTENT_NOTIFY_IMAGE_MAIN, intent);
        mContext.finish();
    }

    /**
     * 开启回传碎片意图
     *
     * @param mContext
     */
    public static void goActivityForResult(Activity mContext, Class<? extends Activity> ActivityClass, Serializable data) {
        Intent intent = new Intent();
        intent.setClass(mContext, ActivityClass);
        intent.putExtra(OPEN_TRAN_DATA, data);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code is always INTENT_NOTIFY_IMAGE_MAIN, whatever the target class.
        mContext.startActivityForResult(intent, INTENT_NOTIFY_IMAGE_MAIN);
    }

}
