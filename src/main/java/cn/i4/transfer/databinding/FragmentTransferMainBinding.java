/*
 * Typed binding for fragment_transfer_main: exposes the included toolbar binding and the two text
 * views. It holds two bindable variables, a ToolBarBinging and a TransferMainFragment.ClickProxy,
 * whose setters are left to the concrete class. Static inflate and bind overloads all pass this
 * layout's id to ViewDataBinding, which returns the instance built by the mapper.
 */
package cn.i4.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.transfer.ui.pager.TransferMainFragment;

public abstract class FragmentTransferMainBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarStatusBinding include;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvOld;

  /**
   * Backing field for the barBinging variable, written by the subclass's setBarBinging and handed
   * on to the toolbar.
   */
  @Bindable
  protected ToolBarBinging mBarBinging;

  /**
   * Read by the Impl's click listeners at tap time, so replacing it takes effect without a view
   * update.
   */
  @Bindable
  protected TransferMainFragment.ClickProxy mClick;

  protected FragmentTransferMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarStatusBinding include, AppCompatTextView tvNew, AppCompatTextView tvOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the toolbar binding, so rebinds requested by the toolbar
    // are routed through this one.
    setContainedBinding(this.include);
    this.tvNew = tvNew;
    this.tvOld = tvOld;
  }

  /**
   * Implementations must record the value and mark the binding dirty so the toolbar receives it on
   * the next pass.
   */
  public abstract void setBarBinging(@Nullable ToolBarBinging barBinging);

  @Nullable
  public ToolBarBinging getBarBinging() {
    return mBarBinging;
  }

  public abstract void setClick(@Nullable TransferMainFragment.ClickProxy click);

  @Nullable
  public TransferMainFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentTransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferMainBinding>inflateInternal(inflater, cn.i4.transfer.R.layout.fragment_transfer_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<FragmentTransferMainBinding>inflateInternal(inflater, cn.i4.transfer.R.layout.fragment_transfer_main, null, false, component);
  }

  public static FragmentTransferMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the mapper maps this layout to FragmentTransferMainBindingImpl;
    // a root without the _0 tag makes the mapper throw.
    return (FragmentTransferMainBinding)bind(component, view, cn.i4.transfer.R.layout.fragment_transfer_main);
  }
}
