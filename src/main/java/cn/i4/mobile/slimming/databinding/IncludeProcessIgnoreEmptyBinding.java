package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

/**
 * Base type for include_process_ignore_empty: an image and a text view showing completeText.
 */
public abstract class IncludeProcessIgnoreEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Holds the last value passed to setCompleteText. tvEmpty updates only when the pending rebind
   * runs.
   */
  @Bindable
  protected String mCompleteText;

  protected IncludeProcessIgnoreEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivEmpty, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implementations store the value and schedule a rebind rather than writing to tvEmpty directly.
   */
  public abstract void setCompleteText(@Nullable String completeText);

  @Nullable
  public String getCompleteText() {
    return mCompleteText;
  }

  @NonNull
  public static IncludeProcessIgnoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same as passing it to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProcessIgnoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProcessIgnoreEmptyBinding>inflateInternal(inflater, R.layout.include_process_ignore_empty, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProcessIgnoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProcessIgnoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the XML root are not resolved and the view is not attached
    // anywhere.
    return ViewDataBinding.<IncludeProcessIgnoreEmptyBinding>inflateInternal(inflater, R.layout.include_process_ignore_empty, null, false, component);
  }

  public static IncludeProcessIgnoreEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProcessIgnoreEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view is the root of include_process_ignore_empty.
    return (IncludeProcessIgnoreEmptyBinding)bind(component, view, R.layout.include_process_ignore_empty);
  }
}
