/*
 * Holds references to the seven image views of the include_process_clear_on layout and a nullable
 * Integer status value. Static factories either inflate the layout or bind an existing view. Each
 * non-deprecated overload passes DataBindingUtil's default component to its deprecated
 * counterpart, which calls ViewDataBinding. Subclasses must implement setStatus, and getStatus
 * returns the stored field unchanged.
 */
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
   * Null until a subclass stores a value; unboxing the result of getStatus without a null check
   * would throw.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * Assigns each of the seven final view references once. _localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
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

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static IncludeProcessClearOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static IncludeProcessClearOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProcessClearOnBinding>inflateInternal(inflater, R.layout.include_process_clear_on, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProcessClearOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IncludeProcessClearOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<IncludeProcessClearOnBinding>inflateInternal(inflater, R.layout.include_process_clear_on, null, false, component);
  }

  @NonNull
  public static IncludeProcessClearOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static IncludeProcessClearOnBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from include_process_clear_on instead of inflating the layout
    // again.
    return (IncludeProcessClearOnBinding)bind(component, view, R.layout.include_process_clear_on);
  }
}
