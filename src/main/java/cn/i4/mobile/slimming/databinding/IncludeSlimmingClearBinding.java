/*
 * Abstract data-binding holder for the include_slimming_clear layout. It keeps the button and the
 * linear layout as final view fields. It also declares two bindable variables, a Long selected
 * size and a click listener, whose setters a concrete subclass implements. The static inflate
 * overloads create the layout and its binding through ViewDataBinding.inflateInternal, while the
 * bind overloads wrap a view that was already inflated. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent().
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

public abstract class IncludeSlimmingClearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final LinearLayoutCompat llClear;

  @Bindable
  protected Long mAllSelectSize;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected IncludeSlimmingClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClear, LinearLayoutCompat llClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.llClear = llClear;
  }

  /**
   * A subclass implements this setter. getAllSelectSize reads only mAllSelectSize, so the getter
   * stays null unless the implementation assigns that field.
   */
  public abstract void setAllSelectSize(@Nullable Long allSelectSize);

  @Nullable
  public Long getAllSelectSize() {
    return mAllSelectSize;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static IncludeSlimmingClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSlimmingClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSlimmingClearBinding>inflateInternal(inflater, R.layout.include_slimming_clear, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSlimmingClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSlimmingClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<IncludeSlimmingClearBinding>inflateInternal(inflater, R.layout.include_slimming_clear, null, false, component);
  }

  public static IncludeSlimmingClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSlimmingClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_slimming_clear layout, because the lookup is keyed
    // by that layout id and the result is cast to this type.
    return (IncludeSlimmingClearBinding)bind(component, view, R.layout.include_slimming_clear);
  }
}
