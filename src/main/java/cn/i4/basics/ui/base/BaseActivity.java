/*
 * Base activity whose onCreate fetches the app-scoped SharedViewModel, lets the subclass create
 * its view models, inflates the layout from the subclass's DataBindingConfig, then calls the
 * observerMonitor and initView hooks. A LoadViewModel obtained through getActivityViewModel drives
 * a loading dialog that shows while its load flag is true. Disposables registered through
 * addObserverDisposable are disconnected in onDestroy. Resources are scaled to a 360-wide design
 * in portrait and a 640-high design otherwise.
 */
package cn.i4.basics.ui.base;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import cn.i4.basics.app.AppContext;
import cn.i4.basics.bridge.callback.SharedViewModel;
import cn.i4.basics.bridge.navigation.NavHostFragment;
import cn.i4.mobile.commonsdk.app.original.data.manager.NetworkStateManager;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.LoadingDialog;
import cn.i4.basics.ui.state.LoadViewModel;
import cn.i4.mobile.commonsdk.app.original.ui.base.AutoWiredProcess;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.AdaptScreenUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.ScreenUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<ViewDataBind extends ViewDataBinding>
    extends RxAppCompatActivity {

  /**
   * Set only by getActivityViewModel when it returns a LoadViewModel, so the subclass must fetch
   * it before addLoadWindowsObserver runs at the end of onCreate.
   */
  LoadViewModel loadViewModel;

  SharedViewModel mSharedViewModel;
  public List<Disposable> mObserverDisposable = new ArrayList<>();

  protected ViewDataBind mBinding;

  private ViewModelProvider mActivityProvider;
  LoadingDialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AutoWiredProcess.bind(this);
    mSharedViewModel =
        ((AppContext) getApplicationContext())
            .getAppViewModelProvider(this)
            .get(SharedViewModel.class);
    getLifecycle().addObserver(NetworkStateManager.getInstance());
    // Runs before the layout is bound, so the DataBindingConfig read next can refer to view models
    // created here.
    initViewModel();
    loadingDialog = new LoadingDialog(this);
    DataBindingConfig dataBingingConfig = getDataBingingConfig();
    ViewDataBinding binding =
        DataBindingUtil.setContentView(this, dataBingingConfig.getLayoutId());
    binding.setVariable(dataBingingConfig.getVmVariableId(), dataBingingConfig.getStateViewModel());
    binding.setLifecycleOwner(this);
    // Extra variables beyond the state view model, keyed by binding variable id.
    SparseArray bingingParams = dataBingingConfig.getBingingParams();
    for (int i = 0, length = bingingParams.size(); i < length; i++) {
      binding.setVariable(bingingParams.keyAt(i), bingingParams.valueAt(i));
    }
    // Unchecked cast: a mismatch between the layout's binding class and ViewDataBind only surfaces
    // where a subclass uses mBinding as its own type.
    mBinding = (ViewDataBind) binding;
    observerMonitor();
    initView();

    // Called last, so a LoadViewModel fetched in initViewModel or initView is observed.
    addLoadWindowsObserver();

  }

  /**
   * Uses the activity as lifecycle owner; each extra call adds another observer on the same
   * LiveData.
   */
  public void addLoadWindowsObserver() {
    if(loadViewModel != null){
      loadViewModel.getLoad().observe(this, (Boolean isLoading) -> {
        if (isLoading) {
          loadingDialog.show();
        } else {
          loadingDialog.dismiss();
        }
      });
    }
  }

  public boolean isDebug() {
    if (getApplicationContext().getApplicationInfo() != null) {
      ApplicationInfo applicationInfo =
          getApplicationContext().getApplicationInfo();
      // True only for debuggable builds.
      return (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
    return false;
  }

  /**
   * Duplicates are judged by hashCode only, so two distinct disposables with equal hash codes
   * count as one and the second is not kept.
   */
  public void addObserverDisposable(Disposable disposable) {
    if (mObserverDisposable.size() == 0) {
      mObserverDisposable.add(disposable);
    } else {
      // Add only once, and never while iterating the list
      boolean exists = false;
      for (Disposable disposable1 : mObserverDisposable) {
        if (disposable1.hashCode() == disposable.hashCode()) {
          exists = true;
          break;
        }
      }
      if (!exists) {
        mObserverDisposable.add(disposable);
      }
    }
  }

  /**
   * Disconnects every entry but does not clear the list, so a later call disconnects them again.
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
    if(loadViewModel!= null){
      loadViewModel.removeObserverDisposable();
    }
    // The dialog is created in onCreate, so it is non-null here.
    loadingDialog.dismiss();
  }

  @Override
  public Resources getResources() {
    // Portrait scales against a 360-unit design width; landscape scales against a 640-unit design
    // height.
    if (ScreenUtils.isPortrait()) {
      return AdaptScreenUtils.adaptWidth(super.getResources(), 360);
    } else {
      return AdaptScreenUtils.adaptHeight(super.getResources(), 640);
    }
  }

  protected abstract DataBindingConfig getDataBingingConfig();

  protected abstract void initViewModel();

  /**
   * The provider is created lazily and scoped to this activity, so repeated calls with one class
   * return the same instance.
   */
  protected <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
    if (mActivityProvider == null) {
      mActivityProvider = new ViewModelProvider(this);
    }
    T vm = mActivityProvider.get(modelClass);
    if (vm instanceof LoadViewModel) {
      loadViewModel = (LoadViewModel) vm;
    }
    return mActivityProvider.get(modelClass);
  }

  public SharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  public void observerMonitor() {}

  protected abstract void initView();

  public void setImmersiveWindowsStatusBar(AppCompatActivity activity) {
    // Transparent status bar with light mode turned off.
    BarUtils.setStatusBarColor(activity, Color.TRANSPARENT);
    BarUtils.setStatusBarLightMode(activity, false);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // The hook runs, then the event still reaches super, so default back handling follows.
      onBackKeyDown();
    }
    return super.onKeyDown(keyCode, event);
  }

  public void onBackKeyDown() {
  }

  public void replaceGraph(int currentId, int graphId) {
    // Requires the fragment at currentId to be this NavHostFragment type; otherwise the cast or
    // the next line throws.
    NavHostFragment fragment =
        (NavHostFragment) getSupportFragmentManager().findFragmentById(currentId);
    NavController navigation = fragment.getNavController();
    navigation.setGraph(graphId);
  }

}
