package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.commonsdk.app.view.progressbar.CircleProgress;
import cn.i4.mobile.slimming.vm.ProcessClearViewModel;

/**
 * Base type for include_process_scan_app. It binds a ProcessClearViewModel rather than plain
 * values.
 */
public abstract class IncludeProcessScanAppBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * The view model last passed to setProcess, or null until one is set.
   */
  @Bindable
  protected ProcessClearViewModel mProcess;

  protected IncludeProcessScanAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress circleProgress, AppCompatImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.ivClear = ivClear;
  }

  /**
   * Implementations store the view model and schedule a rebind. The views update later, not within
   * this call.
   */
  public abstract void setProcess(@Nullable ProcessClearViewModel process);

  @Nullable
  public ProcessClearViewModel getProcess() {
    return mProcess;
  }

  @NonNull
  public static IncludeProcessScanAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same as passing it to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProcessScanAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProcessScanAppBinding>inflateInternal(inflater, R.layout.include_process_scan_app, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProcessScanAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProcessScanAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the XML root are not resolved and the view is not attached
    // anywhere.
    return ViewDataBinding.<IncludeProcessScanAppBinding>inflateInternal(inflater, R.layout.include_process_scan_app, null, false, component);
  }

  public static IncludeProcessScanAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProcessScanAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of include_process_scan_app.
    return (IncludeProcessScanAppBinding)bind(component, view, R.layout.include_process_scan_app);
  }
}
