/*
 * Base fragment whose onAttach keeps the host activity and whose onCreate fetches the app-scoped
 * SharedViewModel, calls initViewModel, observes network state and builds a loading dialog.
 * onCreateView inflates the binding from getDataBindingConfig, then wires back-key focus, the
 * loading observer, observerMonitor, an optional back button and initView, in that order. Back
 * actions go through onBackKeyDown, which by default navigates up. loadInitData runs at most once,
 * 200 ms after the first onCreateAnimation, and a pending run is cancelled in onDestroyView.
 * Helpers give view models at fragment, activity and application scope and navigate with one
 * Serializable argument under the key "navigation".
 */
package cn.i4.basics.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import cn.i4.basics.R;
import cn.i4.basics.app.AppContext;
import cn.i4.basics.bridge.callback.SharedViewModel;
import cn.i4.basics.bridge.navigation.NavHostFragment;
import cn.i4.mobile.commonsdk.app.original.data.manager.NetState;
import cn.i4.mobile.commonsdk.app.original.data.manager.NetworkStateManager;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.LoadingDialog;
import cn.i4.basics.ui.state.LoadViewModel;
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWiredProcess;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;

import java.io.Serializable;

public abstract class BaseFragment<ViewDataBind extends ViewDataBinding> extends Fragment {

  /**
   * Static, so every instance shares it; each fragment removes only its own runnable.
   */
  private static final Handler HANDLER = new Handler();

  public ViewDataBind mBinding;

  /**
   * Set in onAttach; the cast requires the host context to be an AppCompatActivity.
   */
  protected AppCompatActivity mActivity;

  private ViewModelProvider mFragmentProvider;
  private ViewModelProvider mActivityProvider;
  ViewModelProvider.Factory mFactory;
  private SharedViewModel mSharedViewModel;
  private TextView mTvStrictModeTip;

  /**
   * Guards loadInitData so it runs once per fragment instance; it is never reset here, so a
   * rebuilt view does not trigger it again.
   */
  protected boolean mAnimationLoaded;

  LoadViewModel loadViewModel;
  LoadingDialog loadingDialog;
  /**
   * When true, the root's key listener lets the back key pass through; the btn_back button still
   * calls onBackKeyDown.
   */
  private boolean isShieldBackKey;

  public void onAttach(Context context) {
    super.onAttach(context);
    mActivity = (AppCompatActivity) context;
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Depends on mActivity from onAttach, which precedes onCreate.
    mSharedViewModel =
        ((AppContext) mActivity.getApplicationContext())
            .getAppViewModelProvider(mActivity)
            .get(SharedViewModel.class);
    AutoWiredProcess.bind(this);
    // Runs before onCreateView, so loadViewModel is already set when addLoadWindowsObserver runs
    // there.
    initViewModel();
    // Observed with the fragment as owner, not its view, so callbacks continue until the fragment
    // is destroyed.
    NetworkStateManager.getInstance()
        .networkStateCallback.observe(this, this::onNetworkStateChanged);
    loadingDialog = new LoadingDialog(mActivity);
  }

  protected abstract void initViewModel();


  protected void onNetworkStateChanged(NetState netState) {}


  protected abstract DataBindingConfig getDataBindingConfig();
  protected abstract void initView();


  protected ViewDataBinding getBinding() {
    // In debuggable builds, and only once a binding exists, adds a half-transparent white TextView
    // to the root on the first call; the root must be a ViewGroup.
    if (isDebug() && mBinding != null && mTvStrictModeTip == null) {
      mTvStrictModeTip = new TextView(getContext());
      mTvStrictModeTip.setAlpha(0.5f);
      mTvStrictModeTip.setTextSize(16);
      mTvStrictModeTip.setBackgroundColor(Color.WHITE);
      ViewGroup decorView = (ViewGroup) mBinding.getRoot();
      decorView.addView(mTvStrictModeTip);
    }
    return mBinding;
  }

  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    DataBindingConfig dataBinding = getDataBindingConfig();
    ViewDataBinding binding =
        DataBindingUtil.inflate(inflater, dataBinding.getLayoutId(), container, false);
    binding.setVariable(dataBinding.getVmVariableId(), dataBinding.getStateViewModel());
    binding.setLifecycleOwner(this);
    SparseArray bindingParams = dataBinding.getBingingParams();
    for (int i = 0, length = bindingParams.size(); i < length; i++) {
      binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
    }
    mBinding = (ViewDataBind) binding;

    // Each following step reads mBinding, so it must be assigned first.
    requestFocus();
    addLoadWindowsObserver();
    observerMonitor();
    bindBackListener();
    initView();


    return binding.getRoot();
  }

  private void bindBackListener() {
    View v = mBinding.getRoot();
    // Layouts without a btn_back view skip this wiring.
    AppCompatImageButton btnBack = v.findViewById(R.id.btn_back);
    if(btnBack != null) {
      btnBack.setOnClickListener(v1 -> onBackKeyDown());
    }
  }

  /**
   * Makes the root focusable so it receives key events; the listener consumes the back key unless
   * shielded and returns false for every other key.
   */
  public void requestFocus() {
    mBinding.getRoot().setFocusableInTouchMode(true);
    mBinding.getRoot().requestFocus();
    mBinding
        .getRoot()
        .setOnKeyListener(
            (v, keyCode, event) -> {
              if (keyCode == KeyEvent.KEYCODE_BACK && !isShieldBackKey) {
                onBackKeyDown();
                return true;
              }
              return false;
            });
  }

  public void onResume() {
    super.onResume();
    mBinding.getRoot().setFocusableInTouchMode(false);
  }

  public void onBackKeyDown() {
    // The boolean from navigateUp is ignored, so nothing happens when there is no destination to
    // go up to.
    nav().navigateUp();
  }


  /**
   * Observes with the fragment's view lifecycle, so each view rebuild has one observer.
   */
  public void addLoadWindowsObserver() {
    if (loadViewModel != null) {
      loadViewModel
          .getLoad()
          .observe(
              getViewLifecycleOwner(),
              (Boolean isLoading) -> {
                if (isLoading) {
                  loadingDialog.show();
                } else {
                  loadingDialog.dismiss();
                }
              });
    }
  }

  public void setBackKeyShieldState(boolean isShieldBackKey) {
    this.isShieldBackKey = isShieldBackKey;
  }

  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // Every animation request posts the task; mAnimationLoaded lets only the first run reach
    // loadInitData.
    HANDLER.postDelayed(mLoadInitDataTask, 200);
    return super.onCreateAnimation(transit, enter, nextAnim);
  }

  private final Runnable mLoadInitDataTask =
      () -> {
        if (!mAnimationLoaded) {
          mAnimationLoaded = true;
          loadInitData();
        }
      };

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancels a still-pending run so loadInitData is not called after the view is gone.
    HANDLER.removeCallbacks(mLoadInitDataTask);
  }

  protected void loadInitData() {
  }

  public void observerMonitor() {}


  /**
   * Uses the application context as store owner and a factory cached in mFactory after the first
   * call.
   */
  protected ViewModelProvider getAppViewModelProvider() {
    return new ViewModelProvider(
        ((AppContext) mActivity.getApplicationContext()),
        getAppFactory(mActivity));
  }

  private ViewModelProvider.Factory getAppFactory(Activity activity) {
    // Throws IllegalStateException if the fragment has no activity.
    checkActivity(this);
    Application application = checkApplication(activity);
    if (mFactory == null) {
      mFactory = ViewModelProvider
          .AndroidViewModelFactory.getInstance(application);
    }
    return mFactory;
  }

  private void checkActivity(Fragment fragment) {
    Activity activity = fragment.getActivity();
    if (activity == null) {
      throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
    }
  }
  private Application checkApplication(Activity activity) {
    Application application = activity.getApplication();
    if (application == null) {
      throw new IllegalStateException("Your activity/fragment is not yet attached to "
          + "Application. You can't request ViewModel before onCreate call.");
    }
    return application;
  }

  public boolean isDebug() {
    if (mActivity.getApplicationContext().getApplicationInfo() != null) {
      ApplicationInfo applicationInfo = mActivity.getApplicationContext().getApplicationInfo();
      return (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
    return false;
  }

  /**
   * Scoped to this fragment; a LoadViewModel fetched here becomes the one driving the loading
   * dialog.
   */
  protected <T extends ViewModel> T getFragmentViewModel(Class<T> modelClass) {
    if (mFragmentProvider == null) {
      mFragmentProvider = new ViewModelProvider(this);
    }
    ViewModel vm = mFragmentProvider.get(modelClass);
    if (vm instanceof LoadViewModel) {
      loadViewModel = (LoadViewModel) vm;
    }
    return mFragmentProvider.get(modelClass);
  }

  protected <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
    if (mActivityProvider == null) {
      // Scoped to the host activity, so fragments of one activity share these instances.
      mActivityProvider = new ViewModelProvider(mActivity);
    }
    return mActivityProvider.get(modelClass);
  }

  protected void nav(int destinationId,Object arg){
    // The argument is cast to Serializable and stored under "navigation", the key getBundle reads;
    // a non-serializable object throws ClassCastException.
    nav(destinationId,"navigation", (Serializable) arg);
  }
  protected void nav(int destinationId,String key,Serializable bundle){
    Bundle b = new Bundle();
    b.putSerializable(key,bundle);
    nav().navigate(destinationId,b);
  }

  public Serializable getBundle(){
    // Requires arguments to be present, as nav(int, Object) sets them.
    return (Serializable) getArguments().get("navigation");
  }

  protected NavController nav() {
    return NavHostFragment.findNavController(this);
  }

  public SharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

}
