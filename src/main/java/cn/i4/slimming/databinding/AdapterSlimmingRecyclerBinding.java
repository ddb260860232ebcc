/*
 * Declares the view fields and the bound RecycleBind variable of the adapter_slimming_recycler
 * layout, plus static factories that inflate that layout or bind a view that is already inflated.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_slimming_recycler, and a subclass supplies setChildData.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.RecycleBind;

public abstract class AdapterSlimmingRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioCheck;

  @NonNull
  public final AppCompatTextView tvDate;

  @Bindable
  protected RecycleBind mChildData;

  protected AdapterSlimmingRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioCheck, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioCheck = radioCheck;
    this.tvDate = tvDate;
  }

  /**
   * Implemented to store the value, watch it for property changes and schedule a rebind.
   */
  public abstract void setChildData(@Nullable RecycleBind childData);

  @Nullable
  public RecycleBind getChildData() {
    return mChildData;
  }

  @NonNull
  public static AdapterSlimmingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), which is
    // null unless the app has set a default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSlimmingRecyclerBinding>inflateInternal(inflater, R.layout.adapter_slimming_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and the inflater derives no layout params
    // for it.
    return ViewDataBinding.<AdapterSlimmingRecyclerBinding>inflateInternal(inflater, R.layout.adapter_slimming_recycler, null, false, component);
  }

  public static AdapterSlimmingRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSlimmingRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the view came from adapter_slimming_recycler.
    return (AdapterSlimmingRecyclerBinding)bind(component, view, R.layout.adapter_slimming_recycler);
  }
}
