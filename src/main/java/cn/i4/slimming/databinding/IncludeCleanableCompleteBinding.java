/*
 * Binds the cleanable-complete layout and exposes its completion icon and two text views. It
 * declares no bindable variables, so a caller gets only typed view access. It also provides
 * inflate and bind helpers that all resolve to include_cleanable_complete through ViewDataBinding.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;

public abstract class IncludeCleanableCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivComplete;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvOther;

  protected IncludeCleanableCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivComplete, AppCompatTextView tvComplete,
      AppCompatTextView tvOther) {
    // The base class stores the component, root and observable slot count; the three view
    // references are fixed from then on.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplete = ivComplete;
    this.tvComplete = tvComplete;
    this.tvOther = tvOther;
  }

  @NonNull
  public static IncludeCleanableCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only lends layout params, and
    // the inflated view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCleanableCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCleanableCompleteBinding>inflateInternal(inflater, R.layout.include_cleanable_complete, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCleanableCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which keeps the view detached and uses the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCleanableCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root layout params from the XML are not applied against any
    // container.
    return ViewDataBinding.<IncludeCleanableCompleteBinding>inflateInternal(inflater, R.layout.include_cleanable_complete, null, false, component);
  }

  public static IncludeCleanableCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCleanableCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from include_cleanable_complete, since the binding
    // class is chosen by that layout id.
    return (IncludeCleanableCompleteBinding)bind(component, view, R.layout.include_cleanable_complete);
  }
}
