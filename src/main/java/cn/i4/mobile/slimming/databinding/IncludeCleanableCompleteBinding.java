/*
 * Holds direct references to the image view and two text views of the include_cleanable_complete
 * layout. It declares no bindable variable, so it only exposes views. Static factories either
 * inflate the layout or attach to an already inflated view. Each non-deprecated overload passes
 * DataBindingUtil's default component to its deprecated twin, which calls ViewDataBinding.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

public abstract class IncludeCleanableCompleteBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivComplete;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvOther;

  /**
   * Assigns each final view reference once, so they cannot be replaced later. _localFieldCount is
   * handed to ViewDataBinding as the number of observed fields.
   */
  protected IncludeCleanableCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivComplete, AppCompatTextView tvComplete,
      AppCompatTextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplete = ivComplete;
    this.tvComplete = tvComplete;
    this.tvOther = tvOther;
  }

  @NonNull
  public static IncludeCleanableCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static IncludeCleanableCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCleanableCompleteBinding>inflateInternal(inflater, R.layout.include_cleanable_complete, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCleanableCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IncludeCleanableCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is returned detached.
    return ViewDataBinding.<IncludeCleanableCompleteBinding>inflateInternal(inflater, R.layout.include_cleanable_complete, null, false, component);
  }

  @NonNull
  public static IncludeCleanableCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static IncludeCleanableCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from include_cleanable_complete rather than creating new ones.
    return (IncludeCleanableCompleteBinding)bind(component, view, R.layout.include_cleanable_complete);
  }
}
