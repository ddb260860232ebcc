/*
 * Abstract data binding for the widget_flip_clock_set_fragment layout. It holds the layout's
 * RecyclerView together with two bindable variables, an adapter and a FlipClockSetViewModel.
 * Subclasses implement the setters; the getters only return the stored fields. Static inflate and
 * bind factories without a component argument use DataBindingUtil's default component.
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
import cn.i4.mobile.widget.viewmodel.FlipClockSetViewModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

@SuppressWarnings("unchecked")
public abstract class WidgetFlipClockSetFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView widgetFlipClockSetRv;

  /**
   * Written by the subclass setter and read when bindings execute; null until an adapter is set.
   */
  @Bindable
  protected BaseMultiItemQuickAdapter mAdapter;

  /**
   * The subclass setter stores the view model here; bindings read its dialData LiveData to fill
   * the list.
   */
  @Bindable
  protected FlipClockSetViewModel mViewModel;

  protected WidgetFlipClockSetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView widgetFlipClockSetRv) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetFlipClockSetRv = widgetFlipClockSetRv;
  }

  /**
   * Implementations store the adapter and schedule a rebind; null is accepted.
   */
  public abstract void setAdapter(@Nullable BaseMultiItemQuickAdapter Adapter);

  @Nullable
  public BaseMultiItemQuickAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations store the view model and schedule a rebind, so a list bound from a previous
   * model is refreshed.
   */
  public abstract void setViewModel(@Nullable FlipClockSetViewModel ViewModel);

  @Nullable
  public FlipClockSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetFlipClockSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, cast through the explicit type argument.
    return ViewDataBinding.<WidgetFlipClockSetFragmentBinding>inflateInternal(inflater, R.layout.widget_flip_clock_set_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFlipClockSetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root view to a parent
    // itself.
    return ViewDataBinding.<WidgetFlipClockSetFragmentBinding>inflateInternal(inflater, R.layout.widget_flip_clock_set_fragment, null, false, component);
  }

  public static WidgetFlipClockSetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockSetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout ID so that the binding is resolved for this layout.
    return (WidgetFlipClockSetFragmentBinding)bind(component, view, R.layout.widget_flip_clock_set_fragment);
  }
}
