/*
 * Base fragment that follows the activity base: onAttach keeps the host activity, and onCreate
 * binds annotated fields, runs initViewModel, subscribes to network-state changes and builds the
 * loading dialog. onCreateView inflates the layout from getDataBindingConfig, sets its variables,
 * wires the loading observer to the view lifecycle and then calls observerMonitor and initView.
 * Initial data is loaded through a shared main-thread handler 200 ms after a creation animation is
 * requested. This runs at most once per instance and is cancelled when the view is destroyed.
 * Helpers return ViewModels scoped to the fragment, the host activity or the application.
 */
package cn.i4.mobile.commonsdk.app.original.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.i4.mobile.commonsdk.app.original.AppContext;
import cn.i4.mobile.commonsdk.app.original.data.manager.NetState;
import cn.i4.mobile.commonsdk.app.original.data.manager.NetworkStateManager;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.LoadingDialog;
import cn.i4.mobile.commonsdk.app.original.ui.state.LoadViewModel;

import java.io.Serializable;

/**
 * Fragment基类
 **/
public abstract class BaseFragment<ViewDataBind extends ViewDataBinding> extends Fragment {
    /**
     * Static, so every fragment instance posts to one handler; it is bound to the Looper of the
     * thread that first loads the class.
     */
    private static final Handler HANDLER = new Handler();
    private boolean isShieldBackKey;
    LoadViewModel loadViewModel;
    LoadingDialog loadingDialog;
    protected AppCompatActivity mActivity;
    protected ViewDataBind mBinding;
    /**
     * Set the first time mLoadInitDataTask runs and never reset, which keeps loadInitData to one
     * call per instance even if later animations post the task again.
     */
    protected boolean mAnimationLoaded;
    private TextView mTvStrictModeTip;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity or this cast throws; mActivity is used by
        // onCreate, which runs after onAttach.
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*自动绑定注解字段的传参*/
        AutoWiredProcess.bind(this);
        // Runs before the view is created, so a getFragmentViewModel call here records
        // loadViewModel before onCreateView checks it.
        initViewModel();
        // The fragment is the owner, so network changes reach onNetworkStateChanged while it is at
        // least started, and the observer is removed when the fragment is destroyed.
        NetworkStateManager.getInstance().networkStateCallback.observe(this, this::onNetworkStateChanged);
        loadingDialog = new LoadingDialog(mActivity);
    }

    protected ViewDataBinding getBinding() {
        // Only in a debuggable build with a binding present: the first call adds a
        // half-transparent white TextView to the root, which must be a ViewGroup or the cast
        // throws, and later calls reuse it.
        if (isDebug() && mBinding != null) {
            if (mTvStrictModeTip == null) {
                mTvStrictModeTip = new TextView(getContext());
                mTvStrictModeTip.setAlpha(0.5f);
                mTvStrictModeTip.setTextSize(16);
                mTvStrictModeTip.setBackgroundColor(Color.WHITE);
                ((ViewGroup) mBinding.getRoot()).addView(mTvStrictModeTip);
            }
        }
        return mBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /*绑定vm*/
        DataBindingConfig dataBingingConfig = getDataBindingConfig();
        // The view is inflated with no parent and not attached, because the fragment returns it
        // and the fragment manager attaches it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, dataBingingConfig.getLayoutId(), null, false);
        binding.setVariable(dataBingingConfig.getVmVariableId(), dataBingingConfig.getStateViewModel());
        binding.setLifecycleOwner(this);
        SparseArray sparseArray = dataBingingConfig.getBingingParams();
        for (int i = 0, size = sparseArray.size(); i < size; i++) {
            binding.setVariable(sparseArray.keyAt(i), sparseArray.valueAt(i));
        }
        mBinding = (ViewDataBind) binding;

        // Called after mBinding is set; the observer uses the view lifecycle, so a recreated view
        // gets a fresh observer and the old one is dropped.
        this.addLoadWindowsObserver();
        observerMonitor();
        bindBackListener();
        initView();
        return binding.getRoot();
    }

    protected void onNetworkStateChanged(NetState netState) {

    }

    protected abstract DataBindingConfig getDataBindingConfig();

    protected abstract void initView();

    protected abstract void initViewModel();

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the root is made unfocusable in touch mode again each time the
        // fragment returns.
        mBinding.getRoot().setFocusableInTouchMode(false);
    }

    /**
     * The owner is the fragment's view, so the observer is removed when that view is destroyed.
     */
    public void addLoadWindowsObserver() {
        // Does nothing unless getFragmentViewModel has recorded a LoadViewModel; true shows the
        // dialog and false dismisses it.
        if (loadViewModel != null) {
            loadViewModel.getLoad().observe(getViewLifecycleOwner(), result -> {
                if (result) {
                    loadingDialog.show();
                } else {
                    loadingDialog.dismiss();
                }
            });
        }
    }

    private void bindBackListener() {
    }

    public void setBackKeyShieldState(boolean isShieldBackKey) {
        this.isShieldBackKey = isShieldBackKey;
    }

    private final Runnable mLoadInitDataTask = () -> {
        if (!mAnimationLoaded) {
            mAnimationLoaded = true;
            loadInitData();
        }
    };

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        //延迟200ms加载初始数据，只加载一次
        HANDLER.postDelayed(mLoadInitDataTask, 200);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a pending post; if the view goes away within 200 ms of the post, loadInitData
        // has not run yet and the flag stays false.
        HANDLER.removeCallbacks(mLoadInitDataTask);
    }

    protected void loadInitData() {

    }

    public void observerMonitor() {

    }

    /**
     * A new provider is built on each call, while the factory is cached in mFactory.
     */
    protected ViewModelProvider getAppViewModelProvider() {
        // The application context must be a ViewModelStoreOwner (the app's BaseApp is one), or
        // the cast throws.
        return new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) mActivity.getApplicationContext(),
                getAppFactory(mActivity));
    }

    private ViewModelProvider.Factory getAppFactory(Activity activity) {
        // Throws when the fragment has no activity, and checkApplication throws when the activity
        // has no application, so a provider is never built for a detached fragment.
        checkActivity(this);
        Application application = checkApplication(activity);
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }
        return mFactory;
    }

    ViewModelProvider.Factory mFactory;

    private void checkActivity(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
    }

    @NonNull
    private Application checkApplication(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    public boolean isDebug() {
        // Same debuggable-flag test as the activity, read through the host activity, so it needs
        // onAttach to have run.
        return mActivity.getApplicationContext().getApplicationInfo() != null
                && (mActivity.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 获取Fragment范围的ViewModel，若为LoadViewModel则记录下来用于显示加载窗口
     **/
    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        // Created on first use and scoped to this fragment's store; a recorded LoadViewModel is
        // the same instance that the return line gets from the cache.
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        ViewModel viewModel = mFragmentProvider.get(modelClass);
        if (viewModel instanceof LoadViewModel) {
            loadViewModel = (LoadViewModel) viewModel;
        }

        return mFragmentProvider.get(modelClass);
    }

    private ViewModelProvider mFragmentProvider;

    /**
     * 获取Activity范围的ViewModel，用于同属于一个activity的fragment之间共享数据
     **/
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // Scoped to the host activity, so fragments of one activity get the same instance; unlike
        // getFragmentViewModel, this does not record a LoadViewModel.
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(mActivity);
        }

        return mActivityProvider.get(modelClass);
    }

    private ViewModelProvider mActivityProvider;

    public Serializable getBundle() {
        // Needs arguments to be set and the value under "navigation" to be Serializable; with no
        // arguments getArguments returns null and this throws.
        return (Serializable) getArguments().get("navigation");
    }

}
