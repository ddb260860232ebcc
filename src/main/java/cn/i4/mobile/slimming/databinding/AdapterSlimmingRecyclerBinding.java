package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.RecycleBind;

/**
 * Binding for R.layout.adapter_slimming_recycler. It exposes the check icon, the row container and
 * the date text, and holds one bindable RecycleBind variable.
 */
public abstract class AdapterSlimmingRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView radioCheck;

  @NonNull
  public final ConstraintLayout slimmingRecycleAdapterCl;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * getChildData reads this field, and setChildData is the only place that writes it.
   */
  @Bindable
  protected RecycleBind mChildData;

  protected AdapterSlimmingRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView radioCheck,
      ConstraintLayout slimmingRecycleAdapterCl, AppCompatTextView tvDate) {
    // The Impl passes 1 local field, for the RecycleBind.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioCheck = radioCheck;
    this.slimmingRecycleAdapterCl = slimmingRecycleAdapterCl;
    this.tvDate = tvDate;
  }

  /**
   * Implementations must also register the object for change notifications. Otherwise check,
   * delRearName and delDateTime updates would not refresh the row.
   */
  public abstract void setChildData(RecycleBind ChildData);

  public RecycleBind getChildData() {
    return mChildData;
  }

  @NonNull
  public static AdapterSlimmingRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * one should call the same method without the DataBindingComponent
   * parameter. However in a rare case if there is already a compilation error
   * in your code that the DataBindingComponent type is not resolved, the other
   * inflate method will introduce further compilation errors. Therefore this
   * method can be used as a workaround.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AdapterSlimmingRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. Adapters normally pass the
    // parent with false.
    return ViewDataBinding.<AdapterSlimmingRecyclerBinding>inflateInternal(inflater, R.layout.adapter_slimming_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingRecyclerBinding inflate(LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * one should call the same method without the DataBindingComponent
   * parameter. However in a rare case if there is already a compilation error
   * in your code that the DataBindingComponent type is not resolved, the other
   * inflate method will introduce further compilation errors. Therefore this
   * method can be used as a workaround.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AdapterSlimmingRecyclerBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<AdapterSlimmingRecyclerBinding>inflateInternal(inflater, R.layout.adapter_slimming_recycler, null, false, component);
  }

  public static AdapterSlimmingRecyclerBinding bind(@NonNull View view) {
    // Delegates with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * one should call the same method without the DataBindingComponent
   * parameter. However in a rare case if there is already a compilation error
   * in your code that the DataBindingComponent type is not resolved, the other
   * inflate method will introduce further compilation errors. Therefore this
   * method can be used as a workaround.
   */
  @Deprecated
  public static AdapterSlimmingRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated adapter_slimming_recycler layout, or the cast fails.
    return (AdapterSlimmingRecyclerBinding)bind(component, view, R.layout.adapter_slimming_recycler);
  }
}
