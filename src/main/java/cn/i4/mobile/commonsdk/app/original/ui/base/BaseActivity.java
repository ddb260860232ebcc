/*
 * Base activity that ties a data-binding layout, a loading dialog and a list of Rx disposables to
 * the activity lifecycle. onCreate runs a fixed order: annotated fields are bound, the network
 * manager is added as a lifecycle observer, and the subclass's initViewModel runs. The layout is
 * then inflated from getDataBingingConfig with its variables set, followed by observerMonitor,
 * initView and the loading-dialog observer. The dialog is only wired when initViewModel has
 * requested a LoadViewModel through getActivityViewModel. onDestroy disconnects the collected
 * disposables and those of the load model. getResources scales resources against width 360 in
 * portrait and height 640 in landscape.
 */
package cn.i4.mobile.commonsdk.app.original.ui.base;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.i4.mobile.commonsdk.app.original.data.manager.NetworkStateManager;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.LoadingDialog;
import cn.i4.mobile.commonsdk.app.original.ui.state.LoadViewModel;
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.AdaptScreenUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.ScreenUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain Activity基类
 **/
public abstract class BaseActivity<ViewDataBind extends ViewDataBinding> extends RxAppCompatActivity {
    protected ViewDataBind mBinding;

    /**
     * Created in the constructor, so it is never null; filled by addObserverDisposable and
     * disconnected in onDestroy.
     */
    public List<Disposable> mObserverDisposable;
    /**
     * Set only by getActivityViewModel when the requested model is a LoadViewModel; while null, no
     * loading-dialog observer is added and onDestroy skips its cleanup.
     */
    LoadViewModel loadViewModel;
    LoadingDialog loadingDialog;

    public BaseActivity() {
        mObserverDisposable = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*自动绑定注解字段的传参*/
        AutoWiredProcess.bind(this);
        getLifecycle().addObserver(NetworkStateManager.getInstance());
        // Runs before the binding is built and before addLoadWindowsObserver, so a
        // getActivityViewModel call made here records loadViewModel in time for the dialog check
        // at the end of onCreate.
        initViewModel();
        loadingDialog = new LoadingDialog(this);
        DataBindingConfig dataBingingConfig = getDataBingingConfig();
        ViewDataBinding binding = DataBindingUtil.setContentView(this, dataBingingConfig.getLayoutId());
        binding.setVariable(dataBingingConfig.getVmVariableId(), dataBingingConfig.getStateViewModel());
        // Making the activity the lifecycle owner lets LiveData used in layout expressions update
        // the views while the activity is active.
        binding.setLifecycleOwner(this);
        SparseArray sparseArray = dataBingingConfig.getBingingParams();
        // Each SparseArray key is a binding variable id and its value is the object set for it; an
        // empty array adds nothing beyond the view-model variable.
        for (int i = 0, size = sparseArray.size(); i < size; i++) {
            binding.setVariable(sparseArray.keyAt(i), sparseArray.valueAt(i));
        }
        mBinding = (ViewDataBind) binding;

        // The hooks run only after mBinding is assigned, so observerMonitor and initView can use
        // the binding.
        observerMonitor();
        initView();
        addLoadWindowsObserver();
    }

    protected abstract void initViewModel();

    public void addLoadWindowsObserver() {
        if (loadViewModel != null) {
            // The activity is the owner, so the observer is removed on destroy; true shows the
            // dialog and false dismisses it.
            loadViewModel.getLoad().observe(this, result -> {
                if (result) {
                    loadingDialog.show();
                } else {
                    loadingDialog.dismiss();
                }
            });
        }
    }

    public boolean isDebug() {
        // True only when the application info exists and its debuggable flag bit is set.
        return getApplicationContext().getApplicationInfo() != null
                && (getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    protected abstract DataBindingConfig getDataBingingConfig();

    protected abstract void initView();

    /**
     * Empty hook called after the binding is ready and before initView.
     */
    public void observerMonitor() {

    }

    /**
     * A disposable counts as a duplicate when its hashCode equals that of one already listed; the
     * empty-list branch adds directly because there is nothing to compare.
     */
    public void addObserverDisposable(Disposable observerD) {
        if (mObserverDisposable.size() == 0) {
            mObserverDisposable.add(observerD);
        } else {
            boolean exists = false;
            for (Disposable disposable : mObserverDisposable) {
                if (disposable.hashCode() == observerD.hashCode()) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                mObserverDisposable.add(observerD);
            }
        }
    }

    /**
     * Disconnects every entry through RxUtils but leaves the entries in the list.
     */
    public void removeObserverDisposable() {
        for (Disposable disposable : mObserverDisposable) {
            RxUtils.disConnect(disposable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeObserverDisposable();
        if (loadViewModel != null) {
            loadViewModel.removeObserverDisposable();
        }
        // loadingDialog is created in onCreate, so it exists here even when no load model was
        // recorded.
        loadingDialog.dismiss();
    }

    @Override
    public Resources getResources() {
        // Portrait scales by width against 360, landscape by height against 640; the orientation
        // is checked again on every call.
        if (ScreenUtils.isPortrait()) {
            /*竖屏适配*/
            return AdaptScreenUtils.adaptWidth(super.getResources(), 360);
        } else {
            /*横屏适配*/
            return AdaptScreenUtils.adaptHeight(super.getResources(), 640);
        }
    }

    /**
     * 获取Activity范围的ViewModel，若为LoadViewModel则记录下来用于显示加载窗口
     **/
    private ViewModelProvider mActivityProvider;

    /**
     * The provider is created on first use and reused; it is scoped to this activity, so the
     * second get for the same class returns the same cached instance as the first.
     */
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this);
        }
        ViewModel viewModel = mActivityProvider.get(modelClass);
        if (viewModel instanceof LoadViewModel) {
            loadViewModel = (LoadViewModel) viewModel;
        }

        return mActivityProvider.get(modelClass);
    }

    public void setImmersiveWindowsStatusBar(AppCompatActivity activity) {
        // Makes the status bar transparent and turns off light mode for it.
        BarUtils.setStatusBarColor(activity, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(activity, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook cannot consume the event, because super.onKeyDown always runs after it, so
        // default back handling still happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKeyDown();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty hook run when the back key is pressed down.
     */
    public void onBackKeyDown() {

    }
}
