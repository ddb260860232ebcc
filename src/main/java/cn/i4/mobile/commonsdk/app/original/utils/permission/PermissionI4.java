/*
 * Requests Android runtime permissions and wraps the system prompt in explanation dialogs. A
 * request drops the names already granted, turns the rest into description lines taken from the
 * static list read from the asset permission.json, and shows a hint dialog. It then asks the
 * system for every passed name through RxPermissions and sorts each answer into ALREADY, REFUSE or
 * REFUSE_NOT_NOTIFY. For refusals it shows a second dialog that either asks again or goes to the
 * settings page through RxPermissionResultFragment. The per-request fields (activity, hint text,
 * priority, dialog flag) live on one shared instance and are reset when a request terminates.
 * Separate helpers check and open the usage-access, overlay, accessibility and
 * battery-optimization settings.
 */
package cn.i4.mobile.commonsdk.app.original.utils.permission;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.i4.mobile.commonsdk.R;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.DialogShow;
import cn.i4.mobile.commonsdk.app.original.utils.FileUtils;
import cn.i4.mobile.commonsdk.app.original.utils.GsonUtils;
import cn.i4.mobile.commonsdk.app.original.utils.Utils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

import com.blankj.utilcode.util.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Used as a singleton through get(), so any setter call changes the state seen by the next request
 * on any screen until that request ends.
 */
public class PermissionI4 {

    /**
     * Codes stored in PermissionResult.state: granted, denied while the rationale can still be
     * shown, and denied with the rationale flag false.
     */
    public static final int ALREADY = 0;
    public static final int REFUSE = 1;
    public static final int REFUSE_NOT_NOTIFY = 2;

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    /**
     * When non-empty, this text replaces the generated permission list in both the hint dialog and
     * the refusal dialog.
     */
    private String hintText;
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * The activity of the request in progress; the dialogs, RxPermissions and the settings
     * fragment all use it.
     */
    private Activity mContext;

    public List<Permission> getPermission() {
        return permission;
    }

    /**
     * Static and filled once; each entry holds a list of permission names (getMember) and the text
     * shown for them (getContent).
     */
    private static List<Permission> permission;

    /**
     * Read only through findHintCancelable and findDetailCancelable, plus the ALL_FORCIBLY check
     * after returning from settings: FREE_BACK lets both dialogs be cancelled; FIRST_FORCIBLY
     * locks only the hint dialog; EXECUTE_ONE_FORCIBLY locks only the refusal dialog; ALL_FORCIBLY
     * locks both.
     */
    public enum PriorityState {
        FREE_BACK, // 全部自由拒绝
        FIRST_FORCIBLY, // 需要全部通过
        EXECUTE_ONE_FORCIBLY, // 只执行一次 -- 不管通过或者拒绝
        ALL_FORCIBLY // 强制执行到底（除非通过）
    }

    // Public so that Kotlin callers can assign them as properties (priorityState = ...).
    public PriorityState priorityState = PriorityState.FREE_BACK;
    /**
     * 是否显示
     */
    public boolean dialogShow = true;



    private static class SingletonHolder {
        private final static PermissionI4 DEFAULT_PERMISSION = new PermissionI4();
    }

    /**
     * PermissionI4 单例加载
     *
     * @return PermissionI4
     */
    public static PermissionI4 get() {
        // The list is loaded before the instance is handed out, so getPermission and the dialog
        // text builders can read it.
        parsingPermission();
        return SingletonHolder.DEFAULT_PERMISSION;
    }

    /**
     * The text stays on the shared instance until the next request made through it terminates.
     */
    public static PermissionI4 get(String hintText) {
        PermissionI4 permissionI4 = get();
        permissionI4.hintText = hintText;
        return permissionI4;
    }

    private static void parsingPermission() {
        // Loaded once; later calls reuse the parsed list.
        if (permission == null) {
            permission = GsonUtils.jsonToArrayList(
                    FileUtils.readAssets2String("permission.json"), Permission.class);
        }
    }

    public PermissionI4 setDialogShow(boolean dialogShow) {
        this.dialogShow = dialogShow;
        return this;
    }

    public PermissionI4 setPriorityState(PriorityState priorityState) {
        this.priorityState = priorityState;
        return this;
    }

    public Observable<Boolean> request(Activity context, String... permission) {
        // Set both here and on subscribe, so a subscription that runs after another request on the
        // same instance takes back its own activity.
        mContext = context;
        return distinct(permission)
                .doOnSubscribe(disposable -> mContext = context)
                .flatMap(this::buffer)
                .flatMap((Function<List<String>, ObservableSource<Boolean>>) buffer -> {
                    // The system request below receives the full permission array, not just the
                    // ungranted names in buffer.
                    if (buffer.size() > 0) {
                        return switchMap(buffer, permission);
                    }
                    // Every name is already granted: emit true without any dialog.
                    return Observable.just(true);
                })
                .doAfterTerminate(() -> {
                    // The hint text, priority and dialog flag were this request's: the next caller
                    // of the shared instance starts from the defaults.
                    if (mContext == context) {
                        mContext = null;
                        hintText = null;
                        priorityState = PriorityState.FREE_BACK;
                        dialogShow = true;
                    }
                });
    }

    private Observable<Boolean> switchMap(List<String> buffer, String... permission) {
        // Builds the hint text: one "·content" line per matching entry, with distinct removing
        // repeats when two names share an entry. A false from the hint dialog ends the chain with
        // false and no system prompt.
        return Observable.just(buffer)
                .switchMap(this::appendBuffer)
                .distinct()
                .collect((Callable<StringBuffer>) StringBuffer::new,
                        (stringBuffer, s) -> {
                            stringBuffer.append(s);
                            stringBuffer.append("\n");
                        }).toObservable()
                .concatMap(this::onDetect)
                .flatMap(aBoolean -> {
                    if (!aBoolean) {
                        return Observable.just(false);
                    }
                    return requestPermissionDetail(permission);
                });
    }

    /**
     * 去重添加
     */
    private Observable<String[]> distinct(String... permissions) {
        // Emits the whole array as one item, which buffer then expands.
        return Observable.just(permissions)
                .distinct();
    }

    /**
     * 筛选出需要重新申请权限的或 从未申请过
     *
     * @param permission 获取的权限数组
     */
    private Observable<List<String>> buffer(String... permission) {
        // Keeps the names checkSelfPermission reports as not granted. If all are granted, the list
        // is empty rather than absent.
        return Observable.fromArray(permission)
                .ofType(String.class)
                // 过滤
                .filter(it -> checkSelfPermission(mContext, it))
                .collect((Callable<List<String>>) ArrayList::new, List::add)
                .toObservable();
    }

    /**
     * 每个未允许过的权限名称 转成 权限说明
     *
     * @param buffer 未允许过的权限名称
     * @return 权限说明
     */
    private Observable<String> appendBuffer(List<String> buffer) {
        // For each name, every entry is scanned and each entry listing it emits one line. A name
        // that no entry lists adds no line.
        return Observable.fromIterable(buffer)
                .flatMap(append -> Observable.create(emitter -> {
                    for (Permission permission1 : getPermission()) {
                        if (permission1.getMember().contains(append))
                            emitter.onNext("·" + permission1.getContent());
                    }
                    emitter.onComplete();
                }));
    }

    private Observable<Boolean> onDetect(StringBuffer sb) {
        // No matching description, or dialogs turned off, skips the hint dialog and goes straight
        // to the system prompt.
        if (TextUtils.isEmpty(sb) || !dialogShow) {
            return Observable.just(true);
        }
        // Cancelable hint dialogs hide the navigation button, so a locked dialog can still be left
        // through it with a false result.
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> DialogShow.requestPermissionDialog(mContext)
                .setCancelable(findHintCancelable())
                .setCanceledOnTouchOutside(findHintCancelable())
                .setNavigationVisibility(!findHintCancelable())
                .setContext(!TextUtils.isEmpty(hintText) ? hintText
                        : ResUtils.getString(R.string.public_permission_setting_context_before)
                        + sb.toString()
                        + ResUtils.getString(R.string.public_permission_setting_context_rear))
                .setOnFitterClickListener(new ActionFitterDialog.OnFitterClickListener() {
                    @Override
                    public void OnNavigationClick(Dialog dialog) {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }

                    @Override
                    public void OnRevealClick(Dialog dialog) {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                })
                .setOnDismissListener((DialogInterface.OnDismissListener) dialog -> {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(dialog);
                    }
                    // After a button click the emitter has already completed and is disposed, so
                    // this emits false only when the dialog is dismissed some other way, such as
                    // back or outside touch.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                })
                .show());
    }

    /**
     * Cancelability of the refusal dialog: false for EXECUTE_ONE_FORCIBLY and ALL_FORCIBLY.
     */
    public boolean findDetailCancelable() {
        switch (priorityState) {
            case EXECUTE_ONE_FORCIBLY:
            case ALL_FORCIBLY:
                return false;
            case FREE_BACK:
            case FIRST_FORCIBLY:
            default:
                return true;
        }
    }

    /**
     * Cancelability of the hint dialog: false for ALL_FORCIBLY and FIRST_FORCIBLY.
     */
    public boolean findHintCancelable() {
        switch (priorityState) {
            case EXECUTE_ONE_FORCIBLY:
            case FREE_BACK:
                return true;
            case ALL_FORCIBLY:
            case FIRST_FORCIBLY:
            default:
                return false;
        }
    }

    /**
     * 检测权限是否获取
     *
     * @return true  没有授权，false 已授权
     */
    public boolean checkSelfPermission(Context context, String permission) {
        // The result is inverted: true means the permission is not granted.
        return ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 权限申请
     *
     * @param permissions 权限数组
     */
    private Observable<Boolean> requestPermissionDetail(String... permissions) {
        // requestEach emits one answer per name. Each answer is matched case-insensitively to a
        // requested name and turned into a PermissionResult, and collect waits for all answers
        // before handling the refusals.
        return new RxPermissions(mContext)
                // 逐个返回申请结果
                .requestEach(permissions)
                .map(permission -> {
                    for (String value : permissions) {
                        if (permission.name.equalsIgnoreCase(value)) {
                            int state;
                            if (permission.granted) {
                                state = PermissionI4.ALREADY;
                                Logger.d(value + 0);
                            } else {
                                // A denied permission whose rationale flag is false is treated as
                                // unable to be asked again in-app.
                                if (permission.shouldShowRequestPermissionRationale) {
                                    state = PermissionI4.REFUSE;
                                    Logger.d(value + 1);
                                } else {
                                    state = PermissionI4.REFUSE_NOT_NOTIFY;
                                    Logger.d(value + 2);
                                }
                            }
                            LogUtils.d("permission >>>>>> " + permission.toString());
                            // 重新处理
                            return new PermissionResult(value, state);
                        }
                    }
                    return (PermissionResult) null;
                })
                .collect((Callable<List<PermissionResult>>) ArrayList::new, List::add)
                .toObservable()
                .switchMap(permissionResult -> refuseNotAgainAskProcess(permissionResult, permissions));
    }

    /**
     * 处理 （拒绝且警告，拒绝且不再提示）
     */
    private Observable<Boolean> refuseNotAgainAskProcess(List<PermissionResult> permissionResult, String... permissions) {
        // 判断 拒绝且警告
        int state = REFUSE_NOT_NOTIFY;
        for (PermissionResult permissionResult1 : permissionResult) {
            if (permissionResult1.getState() == REFUSE) {
                state = REFUSE;
                break;
            }
        }
        // 多个同状态的权限全部显示 同时处理显示的文字
        List<String> askProcessMap = new ArrayList<>();
        for (PermissionResult permissionResult1 : permissionResult) {
            if (permissionResult1.getState() == state) {
                askProcessMap.add(permissionResult1.getPermissionName());
            }
        }

        StringBuilder buffer = new StringBuilder();
        if (askProcessMap.size() > 0) {
            for (String name : askProcessMap) {
                for (Permission permission1 : PermissionI4.permission) {
                    for (String it : permission1.getMember()) {
                        if (it.equals(name)) {
                            // Two refused names from the same entry still produce one line.
                            if (!buffer.toString().contains(permission1.getContent())) {
                                buffer.append("·");
                                buffer.append(permission1.getContent());
                                buffer.append("\n");
                            }
                        }
                    }
                }
            }
        }
        return onNotAgainAskProcessShow(buffer, permissionResult, state, permissions);
    }

    /**
     * 拒绝后跳转弹窗 显示
     */
    private Observable<Boolean> onNotAgainAskProcessShow(StringBuilder buffer, List<PermissionResult> permissionResult, int state, String... permissions) {
        // Empty text means nothing to ask about, so the request succeeds.
        if (TextUtils.isEmpty(buffer)) {
            return Observable.just(true);
        }

        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // Set on the reveal button, whose result arrives later from getRequestSystemResult.
            // The dismissal that follows that click must then not emit false first.
            final boolean[] revealed = {false};
            DialogShow.requestPermissionDialog(mContext)
                .setCancelable(findDetailCancelable())
                .setCanceledOnTouchOutside(findDetailCancelable())
                .setNavigationVisibility(!findDetailCancelable())
                .setContext(!TextUtils.isEmpty(hintText) ? hintText :
                        ResUtils.getString(R.string.public_permission_ask_context_before)
                                + buffer.toString()
                                + ResUtils.getString(R.string.public_permission_ask_context_rear))
                .setOnFitterClickListener(new ActionFitterDialog.OnFitterClickListener() {
                    @Override
                    public void OnNavigationClick(Dialog dialog) {
                        // The dismissal that follows finds the emitter disposed and adds nothing.
                        emitter.onNext(false);
                        emitter.onComplete();
                    }

                    @Override
                    public void OnRevealClick(Dialog dialog) {
                        revealed[0] = true;
                        // 再次申请或跳转设置页面去配置
                        getRequestSystemResult(emitter, permissionResult, state, (String[]) permissions);
                    }
                })
                .setOnDismissListener((DialogInterface.OnDismissListener) dialog -> {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(dialog);
                    }
                    if (!revealed[0] && !emitter.isDisposed()) {
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                })
                .show();
        });
    }

    /**
     * Completes the refusal dialog's emitter. For REFUSE it runs the full system request again on
     * the original names, which can lead back to the refusal dialog. For REFUSE_NOT_NOTIFY it
     * needs a FragmentActivity and waits for the user to return from the page opened through
     * RxPermissionResultFragment.
     */
    public void getRequestSystemResult(ObservableEmitter<Boolean> emitter, List<PermissionResult> permissionResult, int state, String... permissions) {

        if (state == REFUSE_NOT_NOTIFY) {
            // The result fragment can only be attached to a FragmentActivity; any other activity
            // ends the request with false.
            if (!(mContext instanceof FragmentActivity)) {
                emitter.onNext(false);
                emitter.onComplete();
                return;
            }
            RxPermissionResultFragment instance = RxPermissionResultFragment.Companion.getRxPermissionResultFragment((FragmentActivity) mContext);
            instance.addOnBackPageResult(() -> {
                boolean allPre = true;
                // After the return, each result is re-checked. One still denied that was
                // REFUSE_NOT_NOTIFY keeps that state; every other result becomes ALREADY. Any name
                // still denied makes the outcome false.
                for (PermissionResult input : permissionResult) {
                    int st = ALREADY;
                    // 不允许
                    boolean statePermission = checkSelfPermission(mContext, input.getPermissionName());
                    if (statePermission) {
                        allPre = false;
                    }
                    // 不允许且拒绝不再提示
                    if (statePermission && input.getState() == 2) {
                        st = REFUSE_NOT_NOTIFY;
                    }
                    input.setState(st);
                }

                // ALL_FORCIBLY shows the refusal dialog again for names still denied. This repeats
                // until they are granted or the user leaves through the navigation button. The
                // call passes no names, so a REFUSE state here would request an empty array.
                if (priorityState == PriorityState.ALL_FORCIBLY) {
                    refuseNotAgainAskProcess(permissionResult).subscribe(result -> {
                        emitter.onNext(result);
                        emitter.onComplete();
                    });
                    return;
                }
                boolean finalAllPre = allPre;
                emitter.onNext(finalAllPre);
                emitter.onComplete();
            }).requestSystemAlertWindowPermissionNow();
        } else if (state == REFUSE) {
            // 再次申请
            requestPermissionDetail(permissions).subscribe(it -> {
                emitter.onNext(it);
                emitter.onComplete();
            });
        }
    }

    /**
     * 6.0 系统权限申请
     *
     * @param permission 权限数组
     */
    public Observable<Boolean> requestPermission(Activity activity, String... permission) {
        // Asks the system directly with no dialogs; RxPermissions emits true only when every name
        // is granted.
        RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.request(permission);
    }

    /**
     * 必须同意所有权限
     */
    public ObservableTransformer<Object, Boolean> ensurePermission(Activity activity, String... permission) {
        // Returns a transformer that runs the request whenever the upstream emits, with
        // RxPermissions logging enabled.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(true);
        return rxPermissions.ensure(permission);
    }

    /**
     * 是否获取了查看应用程序相关的权限
     */
    public boolean isStatAccessPermissionSet(Context mContext) {
        // Checks the usage-stats app-op for this package. Before Lollipop the op does not exist
        // and true is returned; any lookup failure gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                ApplicationInfo applicationInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                        applicationInfo.uid, applicationInfo.packageName);
                return (mode == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * 是否存在使用情况访问设置页面 可以选择
     */
    public boolean isNoOption(Context mContext) {
        // True when at least one activity handles the usage-access settings intent. A failed query
        // leaves the list empty and gives false, and so does any version before Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PackageManager packageManager = mContext.getPackageManager();
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            List<ResolveInfo> list = new ArrayList<>();
            try {
                list.addAll(packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list.size() > 0;
        }
        return false;
    }

    /**
     * 安卓5.0以上支持 是否需要申请查看应用使用情况的权限
     * true 可以显示 否则不显示
     */
    public boolean allowAccessAppData(Context mContext) {
        // True only when the usage-access page exists and access is not yet allowed, meaning the
        // app should ask for it.
        return isNoOption(mContext) && !isStatAccessPermissionSet(mContext);
    }

    /**
     * 打开全局窗口权限
     */
    public void openAlertWindows(Fragment fragment) {
        // On Android 8.0 and above the intent carries no package URI. On 6.0 to 7.1 it targets
        // this package, and below 6.0 nothing is started. Results come back to the fragment with
        // request code 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {    // android 8.0及以上使用
            fragment.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 100);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android6.0以上
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + Utils.getContext().getPackageName()));
            fragment.startActivityForResult(intent, 100);
        }
    }

    //打开辅助功能
    public void openAccessibilityModel(Fragment fragment) {
        fragment.startActivityForResult(new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS), 100);
    }

    //允许后台运行
    public void openBatteryOptimization(Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent requestApp = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + Utils.getContext().getPackageName()));
            // Starts the screen only when some activity resolves the intent, so devices without it
            // do nothing.
            if (fragment.getActivity().getPackageManager().resolveActivity(requestApp, PackageManager.MATCH_ALL) != null) {
                fragment.startActivityForResult(requestApp, 100);
            }
        }
    }

    public boolean isBatteryOptimization(Context mContext) {
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // Below Android 6.0 this reports false, not ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return powerManager.isIgnoringBatteryOptimizations(mContext.getPackageName());
        }
        return false;
    }

    //全局窗口
    public boolean isAlertWindows(Context mContext) {
        // Below Android 6.0 this returns false without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(mContext);
        } else {
            return false;
        }
    }
}
