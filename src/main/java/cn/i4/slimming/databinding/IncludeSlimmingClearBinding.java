/*
 * Abstract binding for the include_slimming_clear layout. It exposes a button and a
 * LinearLayoutCompat, plus a bindable Long allSelectSize. The static inflate and bind factories
 * route through ViewDataBinding with this layout's id and cast the result to this type. The setter
 * is left to a subclass.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;

public abstract class IncludeSlimmingClearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final LinearLayoutCompat llClear;

  /**
   * A boxed Long that stays null until setAllSelectSize is called.
   */
  @Bindable
  protected Long mAllSelectSize;

  /**
   * Both views are handed in by the subclass, taken from its bindings array.
   */
  protected IncludeSlimmingClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClear, LinearLayoutCompat llClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.llClear = llClear;
  }

  /**
   * A subclass must store the value in mAllSelectSize and schedule a rebind.
   */
  public abstract void setAllSelectSize(Long allSelectSize);

  /**
   * Returns the stored value unchanged, which may be null.
   */
  public Long getAllSelectSize() {
    return mAllSelectSize;
  }

  @NonNull
  public static IncludeSlimmingClearBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSlimmingClearBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<IncludeSlimmingClearBinding>inflateInternal(inflater, R.layout.include_slimming_clear, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSlimmingClearBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSlimmingClearBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the view is not attached.
    return ViewDataBinding.<IncludeSlimmingClearBinding>inflateInternal(inflater, R.layout.include_slimming_clear, null, false, component);
  }

  public static IncludeSlimmingClearBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSlimmingClearBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from include_slimming_clear.
    return (IncludeSlimmingClearBinding)bind(component, view, R.layout.include_slimming_clear);
  }
}
