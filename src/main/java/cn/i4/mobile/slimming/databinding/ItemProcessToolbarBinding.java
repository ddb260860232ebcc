/*
 * Holds the view handles and model slot for the item_process_toolbar layout: two text views and a
 * ProcessClearViewModel, which a subclass applies through setProcessData. The static inflate and
 * bind helpers all hand off to ViewDataBinding for that layout, passing the default binding
 * component when none is given.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.vm.ProcessClearViewModel;

public abstract class ItemProcessToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvProportion;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * Returned by getProcessData; only the subclass setter writes it, so it stays null until a model
   * is set.
   */
  @Bindable
  protected ProcessClearViewModel mProcessData;

  /**
   * The local field count tells the superclass how many observables this binding can track.
   */
  protected ItemProcessToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvProportion, AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProportion = tvProportion;
    this.tvSize = tvSize;
  }

  public abstract void setProcessData(@Nullable ProcessClearViewModel ProcessData);

  @Nullable
  public ProcessClearViewModel getProcessData() {
    return mProcessData;
  }

  @NonNull
  public static ItemProcessToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProcessToolbarBinding>inflateInternal(inflater, R.layout.item_process_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProcessToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemProcessToolbarBinding>inflateInternal(inflater, R.layout.item_process_toolbar, null, false, component);
  }

  public static ItemProcessToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_process_toolbar.
    return (ItemProcessToolbarBinding)bind(component, view, R.layout.item_process_toolbar);
  }
}
