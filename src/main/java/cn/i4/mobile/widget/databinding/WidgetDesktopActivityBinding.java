/*
 * Declares the typed face of the data-bound layout R.layout.widget_desktop_activity: three view
 * fields, two bindable variables (an adapter and a view model) and static factories. The setters
 * are abstract; WidgetDesktopActivityBindingImpl stores the value, marks it dirty and schedules a
 * rebind. Every factory goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout ID, and the result is cast to this type. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.widget.R;
import cn.i4.mobile.widget.ui.adapter.WidgetDesktopAdapter;
import cn.i4.mobile.widget.viewmodel.WidgetDesktopViewModel;

public abstract class WidgetDesktopActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView widgetDesktopFragment;

  /**
   * Typed only as View, so callers must cast it themselves to reach anything more specific.
   */
  @NonNull
  public final View widgetDesktopInclude;

  @NonNull
  public final RecyclerView widgetDesktopRecyclerview;

  @Bindable
  protected WidgetDesktopAdapter mAdapter;

  /**
   * Written by the subclass setViewModel; during binding the subclass reads its leftData LiveData
   * to fill the recycler view.
   */
  @Bindable
  protected WidgetDesktopViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track; the
   * view arguments come from the subclass's mapped view array.
   */
  protected WidgetDesktopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView widgetDesktopFragment, View widgetDesktopInclude,
      RecyclerView widgetDesktopRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetDesktopFragment = widgetDesktopFragment;
    this.widgetDesktopInclude = widgetDesktopInclude;
    this.widgetDesktopRecyclerview = widgetDesktopRecyclerview;
  }

  public abstract void setAdapter(@Nullable WidgetDesktopAdapter adapter);

  @Nullable
  public WidgetDesktopAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable WidgetDesktopViewModel viewModel);

  @Nullable
  public WidgetDesktopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetDesktopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDesktopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns a binding for it; with attachToRoot true,
    // the new view is added to root.
    return ViewDataBinding.<WidgetDesktopActivityBinding>inflateInternal(inflater, R.layout.widget_desktop_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDesktopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDesktopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the returned root is
    // detached.
    return ViewDataBinding.<WidgetDesktopActivityBinding>inflateInternal(inflater, R.layout.widget_desktop_activity, null, false, component);
  }

  public static WidgetDesktopActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDesktopActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) resolves a binding for a view inflated from this layout, and
    // the result is cast to this type.
    return (WidgetDesktopActivityBinding)bind(component, view, R.layout.widget_desktop_activity);
  }
}
