/*
 * Abstract binding for the include_process_clear_on layout. It exposes seven image views and one
 * bindable Integer status. Its static factories either inflate the layout or attach to an existing
 * view, and each delegates to the library with R.layout.include_process_clear_on. The status
 * reaches the views only through the subclass's setStatus, which defers the update to a binding
 * pass.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;

public abstract class IncludeProcessClearOnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCloudLeft1;

  @NonNull
  public final AppCompatImageView ivCloudLeft2;

  @NonNull
  public final AppCompatImageView ivCloudRight1;

  @NonNull
  public final AppCompatImageView ivCloudRight2;

  @NonNull
  public final AppCompatImageView ivDiamondOuter;

  @NonNull
  public final AppCompatImageView ivRocket;

  @NonNull
  public final AppCompatImageView ivStar;

  /**
   * Last value given to setStatus. It is boxed, so it can be null, and the subclass unboxes it
   * before any view sees it.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * The subclass calls this with the views it has already resolved, in the same order as the
   * fields.
   */
  protected IncludeProcessClearOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCloudLeft1, AppCompatImageView ivCloudLeft2,
      AppCompatImageView ivCloudRight1, AppCompatImageView ivCloudRight2,
      AppCompatImageView ivDiamondOuter, AppCompatImageView ivRocket, AppCompatImageView ivStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloudLeft1 = ivCloudLeft1;
    this.ivCloudLeft2 = ivCloudLeft2;
    this.ivCloudRight1 = ivCloudRight1;
    this.ivCloudRight2 = ivCloudRight2;
    this.ivDiamondOuter = ivDiamondOuter;
    this.ivRocket = ivRocket;
    this.ivStar = ivStar;
  }

  /**
   * Implementations mark the status dirty and schedule a rebind, so the views change on the next
   * binding pass and not during this call.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    // Returns null when setStatus was never called or was given null.
    return mStatus;
  }

  @NonNull
  public static IncludeProcessClearOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that was set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProcessClearOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and adds the layout to it only when attachToRoot is true.
    return ViewDataBinding.<IncludeProcessClearOnBinding>inflateInternal(inflater, R.layout.include_process_clear_on, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProcessClearOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProcessClearOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeProcessClearOnBinding>inflateInternal(inflater, R.layout.include_process_clear_on, null, false, component);
  }

  public static IncludeProcessClearOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProcessClearOnBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must be the root of include_process_clear_on.
    return (IncludeProcessClearOnBinding)bind(component, view, R.layout.include_process_clear_on);
  }
}
