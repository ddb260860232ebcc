/*
 * Holds typed references to the views of the widget_desktop_fragment layout, plus two bindable
 * variables, an adapter and a view model, that feed its list. Every static inflate and bind method
 * resolves to the same layout resource. Each one either inflates that layout or wraps a view
 * already inflated from it, and returns an instance whose setters and rebinding logic live in the
 * concrete subclass. Setting either variable through its abstract setter is what schedules the
 * list to be rebound.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.widget.R;
import cn.i4.mobile.widget.ui.adapter.WidgetDesktopFrAdapter;
import cn.i4.mobile.widget.viewmodel.WidgetDesktopViewModel;

public abstract class WidgetDesktopFragmentBinding extends ViewDataBinding {
  /**
   * The one bound child view. The subclass constructor passes it in and it is never reassigned.
   */
  @NonNull
  public final RecyclerView widgetDesktopFragmentRc;

  /**
   * Written by setAdapter in the subclass and only read by the getter below. Assigning it directly
   * would skip marking it dirty, so no rebind would follow.
   */
  @Bindable
  protected WidgetDesktopFrAdapter mAdapter;

  /**
   * Written by setViewModel. Its rightData LiveData, not the view model itself, is what gets
   * observed during binding.
   */
  @Bindable
  protected WidgetDesktopViewModel mViewModel;

  protected WidgetDesktopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView widgetDesktopFragmentRc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetDesktopFragmentRc = widgetDesktopFragmentRc;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind. Null is accepted.
   */
  public abstract void setAdapter(@Nullable WidgetDesktopFrAdapter adapter);

  @Nullable
  public WidgetDesktopFrAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable WidgetDesktopViewModel viewModel);

  @Nullable
  public WidgetDesktopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * for the inflated view.
   */
  @NonNull
  public static WidgetDesktopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDesktopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDesktopFragmentBinding>inflateInternal(inflater, R.layout.widget_desktop_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container.
   */
  @NonNull
  public static WidgetDesktopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDesktopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetDesktopFragmentBinding>inflateInternal(inflater, R.layout.widget_desktop_fragment, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from this layout instead of inflating a new one.
   */
  public static WidgetDesktopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDesktopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetDesktopFragmentBinding)bind(component, view, R.layout.widget_desktop_fragment);
  }
}
