/*
 * Binds the clear-complete layout and exposes its clear button, completion icon and two text
 * views. It also carries a bindable Integer status that a subclass stores through setStatus. Every
 * inflate and bind helper resolves to include_clear_clear_complete through ViewDataBinding, using
 * the default component unless one is given.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;

public abstract class IncludeClearClearCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatImageView ivComplete;

  @NonNull
  public final AppCompatTextView tvCompleteOptimal;

  @NonNull
  public final AppCompatTextView tvCompleteOther;

  /**
   * A boxed Integer, so null is possible; getStatus returns null until setStatus has stored a
   * value.
   */
  @Bindable
  protected Integer mStatus;

  protected IncludeClearClearCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClear, AppCompatImageView ivComplete,
      AppCompatTextView tvCompleteOptimal, AppCompatTextView tvCompleteOther) {
    // The base class keeps the component, root and observable slot count, and the four view fields
    // are assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.ivComplete = ivComplete;
    this.tvCompleteOptimal = tvCompleteOptimal;
    this.tvCompleteOther = tvCompleteOther;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static IncludeClearClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot false keeps the view out of root while
    // still using root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeClearClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeClearClearCompleteBinding>inflateInternal(inflater, R.layout.include_clear_clear_complete, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeClearClearCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless convenience form that keeps the view detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeClearClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root layout params from the XML are not resolved against any container.
    return ViewDataBinding.<IncludeClearClearCompleteBinding>inflateInternal(inflater, R.layout.include_clear_clear_complete, null, false, component);
  }

  public static IncludeClearClearCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeClearClearCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being inflated from include_clear_clear_complete, because the
    // binding class is looked up by that layout id.
    return (IncludeClearClearCompleteBinding)bind(component, view, R.layout.include_clear_clear_complete);
  }
}
