package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

/**
 * Abstract binding for the include_recycle_hint layout. It exposes four views and one bindable
 * description string, and the subclass writes that string to the views.
 */
public abstract class IncludeRecycleHintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProcessHint;

  @NonNull
  public final AppCompatImageView ivHint;

  @NonNull
  public final AppCompatImageView ivHintSrc;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Holds the last value passed to setDescription. It may be null.
   */
  @Bindable
  protected String mDescription;

  protected IncludeRecycleHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProcessHint, AppCompatImageView ivHint, AppCompatImageView ivHintSrc,
      AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProcessHint = clProcessHint;
    this.ivHint = ivHint;
    this.ivHintSrc = ivHintSrc;
    this.tvHint = tvHint;
  }

  public abstract void setDescription(String description);

  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static IncludeRecycleHintBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRecycleHintBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates include_recycle_hint and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<IncludeRecycleHintBinding>inflateInternal(inflater, R.layout.include_recycle_hint, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRecycleHintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRecycleHintBinding inflate(LayoutInflater inflater, Object component) {
    // There is no parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<IncludeRecycleHintBinding>inflateInternal(inflater, R.layout.include_recycle_hint, null, false, component);
  }

  public static IncludeRecycleHintBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRecycleHintBinding bind(View view, Object component) {
    // The view must be the root of include_recycle_hint, or the cast fails.
    return (IncludeRecycleHintBinding)bind(component, view, R.layout.include_recycle_hint);
  }
}
