/*
 * Typed binding for adapter_transfer_search exposing its AppCompatRadioButton. The layout declares
 * no variables, so the type offers only static inflate and bind entry points. The deprecated forms
 * that take a component do the work, and the others delegate to them with the default component.
 * The concrete object returned is the AdapterTransferSearchBindingImpl built by the module's
 * mapper.
 */
package cn.i4.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterTransferSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioCheck;

  /**
   * _localFieldCount is the number of observable slots; the Impl passes 0.
   */
  protected AdapterTransferSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioCheck = radioCheck;
  }

  @NonNull
  public static AdapterTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTransferSearchBinding>inflateInternal(inflater, cn.i4.transfer.R.layout.adapter_transfer_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTransferSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTransferSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row view is returned detached.
    return ViewDataBinding.<AdapterTransferSearchBinding>inflateInternal(inflater, cn.i4.transfer.R.layout.adapter_transfer_search, null, false, component);
  }

  public static AdapterTransferSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTransferSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the mapper maps this layout to AdapterTransferSearchBindingImpl;
    // the root must carry the layout's _0 tag or the mapper throws.
    return (AdapterTransferSearchBinding)bind(component, view, cn.i4.transfer.R.layout.adapter_transfer_search);
  }
}
