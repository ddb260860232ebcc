package cn.i4.mobile.commonsdk.app.original.utils.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Singleton wrapping one static Intent shared by all calls. Use it as
 * IntentUtil.get().goActivity(...). Calling methods again on a kept reference reuses the previous
 * action, class, flags and extras.
 */
public class IntentUtil {

  public static final int INTENT_FOR_RESULT = 100;

  /**
   * OPEN_ACTIVITY_KEY carries Parcelable extras. OPEN_TRAN_DATA carries Serializable data.
   * OPEN_TRAN_POSITION carries an int position or, in finishForResult(act, data, data2), a second
   * list.
   */
  public static final String OPEN_ACTIVITY_KEY = "options";
  public static final String OPEN_TRAN_DATA = "serializableData";
  public static final String OPEN_TRAN_POSITION = "serializablePosition";
  /**
   * 200 is the result code of finishForResult(context, data). 300 is both the request code of
   * goActivityToAnimation and goActivityForResult and the result code they get back.
   */
  public static final int INTENT_NOTIFY_RECYCLER = 200;
  public static final int INTENT_NOTIFY_IMAGE_MAIN = 300;
  public static final int INTENT_NOTIFY_VIDEO_RESULT = 400;
  public static final int INTENT_NOTIFY_DOCUMENT_RESULT = 500;
  private static Intent intent;
  private static IntentUtil manager;


  private IntentUtil() {

  }

  /**
   * Each call replaces the shared Intent with an empty one, so nothing from the previous launch
   * carries over.
   */
  public static IntentUtil get() {
    intent = new Intent();

    manager = IntentUtilHolder.INSTANCE;
    return manager;
  }

  /**
   * Reads the Parcelable stored under OPEN_ACTIVITY_KEY from the launching Intent. The cast to T
   * is unchecked, and the result is null when the extra is absent.
   */
  public <T> T getParcelableExtra(Activity activity) {
    return activity.getIntent().getParcelableExtra(OPEN_ACTIVITY_KEY);
  }

  public void activity(Context context, String action) {
    intent.setAction(action);
    context.startActivity(intent);
  }

  public void activity(Context context, Class<? extends Activity> clas) {
    intent.setClass(context, clas);
    context.startActivity(intent);
  }

  /**
   * 启动一个Activity，并销毁之前所有的Activity
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   */
  public void activityKillAll(Context context, Class<? extends Activity> clas) {
    // With CLEAR_TOP and SINGLE_TOP together, if clas is already in the task, the activities above
    // it finish and that instance receives onNewIntent. Otherwise a new instance starts.
    intent.setClass(context, clas);

    // 清空之前所有的Activity，并销毁
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // 如果栈中有这个Activity，返回这个Activity而不是重新new
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

    context.startActivity(intent);
  }

  /**
   * 跳转页面后，销毁当前页面
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   */
  public void goActivityKill(Context context, Class<? extends Activity> clas) {
    intent.setClass(context, clas);
    // context must be an Activity. Otherwise the cast on the next line throws ClassCastException
    // after the new page has already started.
    context.startActivity(intent);
    ((Activity) context).finish();
  }

  /**
   * 跳转到Activity，并等待结果回来
   *
   * @param context 来源
   * @param action action
   * @param requestCode 启动页面请求码
   */
  public void goActivityResult(Activity context, String action, int requestCode) {
    intent.setAction(action);
    context.startActivityForResult(intent, requestCode);
  }

  /**
   * 跳转到Activity，并等待结果回来
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param requestCode 启动页面请求码
   */
  public void goActivityResult(Activity context, Class<? extends Activity> clas, int requestCode) {

    intent.setClass(context, clas);

    context.startActivityForResult(intent, requestCode);
  }

  /**
   * 跳转到Activity，并等待结果回来，并销毁当前页面
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param requestCode 启动页面请求码
   */
  public void goActivityResultKill(Activity context, Class<? extends Activity> clas,
      int requestCode) {
    // The calling page finishes right after the launch.
    intent.setClass(context, clas);

    context.startActivityForResult(intent, requestCode);
    context.finish();
  }

  /**
   * 跳转到Activity，并携带数据
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param data 要携带的数据
   */
  public void goActivity(Context context, Class<? extends Activity> clas, Serializable data) {
    intent.setClass(context, clas);
    intent.putExtra(OPEN_TRAN_DATA, data);
    context.startActivity(intent);
  }

  /**
   * 带位置和转场参数跳转，并等待结果回来
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param position 要携带的位置
   * @param options 转场参数
   */
  public void goActivityToAnimation(Activity context, Class<? extends Activity> clas, int position,
      Bundle options) {
    intent.setClass(context, clas);
    intent.putExtra(OPEN_TRAN_POSITION, position);
    // The request code is fixed at INTENT_NOTIFY_IMAGE_MAIN (300). options carries the transition
    // bundle.
    context.startActivityForResult(intent, INTENT_NOTIFY_IMAGE_MAIN, options);
  }

  /**
   * 跳转到Activity，并携带数据
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param data 要携带的数据
   */
  public void goActivity(Context context, Class<? extends Activity> clas, Serializable data,
      int data2) {
    intent.setClass(context, clas);
    intent.putExtra(OPEN_TRAN_DATA, data);
    intent.putExtra(OPEN_TRAN_POSITION, data2);
    context.startActivity(intent);
  }

  /**
   * 跳转到Activity，并携带数据
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param data 要携带的数据
   */
  public void goActivity(Context context, Class<? extends Activity> clas, Parcelable data) {
    intent.setClass(context, clas);
    putParcelable(data);
    context.startActivity(intent);
  }

  /**
   * 跳转到Activity，并等待结果回来
   *
   * @param context 来源
   * @param action action
   */
  public void goActivityResult(Activity context, String action, Uri data, int requestCode) {
    intent.setAction(action);
    intent.setData(data);
    context.startActivityForResult(intent, requestCode);
  }

  /**
   * 跳转到Activity
   *
   * @param context 来源
   * @param action action
   */
  public void goActivity(Context context, String action, Uri data) {
    intent.setAction(action);
    intent.setData(data);
    context.startActivity(intent);
  }

  /**
   * 带参数的跳转
   *
   * @param context 来源
   * @param clas 目标页面
   * @param flags Intent flag
   * @param data 携带参数
   */
  public void goActivity(Context context, Class<? extends Activity> clas, int flags,
      Parcelable data) {
    intent.setClass(context, clas);
    // A negative flags value leaves the flags unchanged. Any other value replaces them all, so 0
    // clears them.
    setFlags(flags);
    putParcelable(data);
    context.startActivity(intent);
  }

  /**
   * 跳转页面后，销毁当前页面
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param data 要携带的数据
   */
  public void goActivityKill(Context context, Class<? extends Activity> clas, Parcelable data) {
    intent.setClass(context, clas);
    putParcelable(data);
    context.startActivity(intent);
    ((Activity) context).finish();
  }

  /**
   * 带参数的跳转,后销毁当前页面
   * <p>
   * 例如：intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 清空之前所有的Activity，并销毁
   * <p>
   * intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); 如果栈中有这个Activity，返回这个Activity而不是重新new
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param flags Intent.Flag
   * @param data 要携带的数据
   */
  public void goActivityKill(Context context, Class<? extends Activity> clas, int flags,
      Parcelable data) {
    intent.setClass(context, clas);
    setFlags(flags);
    putParcelable(data);
    context.startActivity(intent);
    ((Activity) context).finish();
  }

  /**
   * 跳转到Activity，并等待结果回来
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param requestCode 启动页面请求码
   * @param data 要携带的数据
   */
  public void goActivityResult(Activity context, Class<? extends Activity> clas, Parcelable data,
      int requestCode) {
    intent.setClass(context, clas);
    putParcelable(data);
    context.startActivityForResult(intent, requestCode);
  }

  /**
   * 带参数的跳转,并等待结果回来
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param flags Intent.Flag
   * @param requestCode 启动页面请求码
   * @param data 要携带的数据
   */
  public void goActivityResult(Activity context, Class<? extends Activity> clas, int flags,
      Parcelable data, int requestCode) {
    intent.setClass(context, clas);
    putParcelable(data);
    setFlags(flags);
    context.startActivityForResult(intent, requestCode);
  }

  /**
   * 带参数, 并等待结果回来 从新启动一个Act ,同时销毁当前Act
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param requestCode 启动页面请求码
   * @param data 要携带的数据
   */
  public void goActivityResultKill(Activity context, Class<? extends Activity> clas,
      Parcelable data, int requestCode) {
    intent.setClass(context, clas);
    putParcelable(data);
    context.startActivityForResult(intent, requestCode);
    context.finish();
  }

  /**
   * 带参数, 并等待结果回来 从新启动一个Act ,同时销毁当前Act
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param flags Intent.Flag
   * @param data 要携带的数据
   * @param requestCode 启动页面请求码
   */
  public void goActivityResultKill(Activity context, Class<? extends Activity> clas, int flags,
      Parcelable data, int requestCode) {
    intent.setClass(context, clas);
    putParcelable(data);
    setFlags(flags);
    context.startActivityForResult(intent, requestCode);
    context.finish();

  }

  private void setFlags(int flags) {
    // Negative means "keep the current flags". setFlags overwrites and does not add.
    if (flags < 0) {
      return;
    }
    intent.setFlags(flags);
  }

  private void putParcelable(Parcelable data) {
    // With null, no extra is written, and getParcelableExtra on the receiving side returns null.
    if (data == null) {
      return;
    }
    intent.putExtra(OPEN_ACTIVITY_KEY, data);
  }

  /**
   * 销毁当前页面 同时返回数据
   *
   * @param context 来源
   * @param data 要携带的数据
   */
  public void finishForResult(Activity context, List data) {
    // A fresh local Intent shadows the static one, so the result carries no launch extras. data
    // must be a Serializable List, or the cast throws ClassCastException.
    Intent intent = new Intent();
    intent.putExtra(OPEN_TRAN_DATA, (Serializable) data);
    // The result code is 200 rather than RESULT_OK (-1), so the receiver must compare it with
    // INTENT_NOTIFY_RECYCLER.
    context.setResult(INTENT_NOTIFY_RECYCLER, intent);
    context.finish();
  }

  /**
   * 销毁当前页面 同时返回数据
   *
   * @param act 来源
   * @param data 要携带的数据
   * @param intentState 返回码
   */
  public void finishForResult(Activity act, List data, int intentState) {
    Intent intent = new Intent();
    intent.putExtra(OPEN_TRAN_DATA, (Serializable) data);
    act.setResult(intentState, intent);
    act.finish();
  }

  /**
   * 销毁当前页面 同时返回数据
   *
   * @param act 来源
   * @param data 要携带的数据
   */
  public void finishAfterTransitionForResult(Activity act, List data) {
    Intent intent = new Intent();
    intent.putExtra(OPEN_TRAN_DATA, (Serializable) data);
    act.setResult(INTENT_NOTIFY_IMAGE_MAIN, intent);
    // Plays the return transition before finishing, matching the options passed in
    // goActivityToAnimation.
    act.finishAfterTransition();
  }

  /**
   * 销毁当前页面 同时返回数据
   *
   * @param act 来源
   * @param data 要携带的数据
   * @param data2 要携带的数据
   */
  public void finishForResult(Activity act, List data, List data2) {
    Intent intent = new Intent();
    intent.putExtra(OPEN_TRAN_DATA, (Serializable) data);
    intent.putExtra(OPEN_TRAN_POSITION, (Serializable) data2);
    act.setResult(INTENT_NOTIFY_IMAGE_MAIN, intent);
    act.finish();
  }

  /**
   * 带参数, 并等待返回的结果
   *
   * @param context 来源
   * @param clas 要跳转到的页面
   * @param data 要携带的数据
   */
  public void goActivityForResult(Activity context, Class<? extends Activity> clas,
      Serializable data) {
    intent.setClass(context, clas);
    intent.putExtra(OPEN_TRAN_DATA, data);
    context.startActivityForResult(intent, INTENT_NOTIFY_IMAGE_MAIN);
  }

  /**
   * Class loading creates INSTANCE once, on the first call to get().
   */
  private static class IntentUtilHolder {

    private static final IntentUtil INSTANCE = new IntentUtil();
  }
}
