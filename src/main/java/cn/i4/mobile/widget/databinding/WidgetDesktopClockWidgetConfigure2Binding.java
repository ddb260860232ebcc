/*
 * Declares the binding type for the widget_desktop_clock_widget_configure2 layout. It holds the
 * toolbar, title texts, add button, indicator and view pager as public final fields, plus a view
 * model that only subclasses store. Callers obtain an instance through inflate or bind, which pass
 * the layout id to ViewDataBinding; the data binding mapper then decides which concrete subclass
 * is built. The constructor only receives views that the subclass has already looked up.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.widget.R;
import cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WidgetDesktopClockWidgetConfigure2Binding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;

  @NonNull
  public final AppCompatImageView publicToolbarBack;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview3;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview4;

  @NonNull
  public final TextView widgetDesktopClockWidgetConfigureAdd;

  /**
   * Indicator view from the MagicIndicator library.
   */
  @NonNull
  public final MagicIndicator widgetDesktopClockWidgetConfigureIndicator;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureTypeName;

  @NonNull
  public final ViewPager widgetDesktopClockWidgetConfigureViewpager;

  /**
   * Bindable so changes to the view model property can be observed; it is written only through the
   * subclass's setViewModel.
   */
  @Bindable
  protected DesktopClockWidgetConfigureViewModel mViewModel;

  /**
   * _localFieldCount is the number of objects the subclass observes; every view field is assigned
   * once here and cannot change afterwards.
   */
  protected WidgetDesktopClockWidgetConfigure2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View publicBarView, AppCompatImageView publicToolbarBack,
      AppCompatTextView widgetAppcompattextview3, AppCompatTextView widgetAppcompattextview4,
      TextView widgetDesktopClockWidgetConfigureAdd,
      MagicIndicator widgetDesktopClockWidgetConfigureIndicator,
      AppCompatTextView widgetDesktopClockWidgetConfigureTypeName,
      ViewPager widgetDesktopClockWidgetConfigureViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.publicToolbarBack = publicToolbarBack;
    this.widgetAppcompattextview3 = widgetAppcompattextview3;
    this.widgetAppcompattextview4 = widgetAppcompattextview4;
    this.widgetDesktopClockWidgetConfigureAdd = widgetDesktopClockWidgetConfigureAdd;
    this.widgetDesktopClockWidgetConfigureIndicator = widgetDesktopClockWidgetConfigureIndicator;
    this.widgetDesktopClockWidgetConfigureTypeName = widgetDesktopClockWidgetConfigureTypeName;
    this.widgetDesktopClockWidgetConfigureViewpager = widgetDesktopClockWidgetConfigureViewpager;
  }

  /**
   * Subclasses decide whether storing a view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DesktopClockWidgetConfigureViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public DesktopClockWidgetConfigureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static WidgetDesktopClockWidgetConfigure2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDesktopClockWidgetConfigure2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is handed unchanged to the shared inflation path
    // together with this layout's id.
    return ViewDataBinding.<WidgetDesktopClockWidgetConfigure2Binding>inflateInternal(inflater, R.layout.widget_desktop_clock_widget_configure2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters of the root element are not resolved against
   * any container.
   */
  @NonNull
  public static WidgetDesktopClockWidgetConfigure2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDesktopClockWidgetConfigure2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetDesktopClockWidgetConfigure2Binding>inflateInternal(inflater, R.layout.widget_desktop_clock_widget_configure2, null, false, component);
  }

  /**
   * Expects a view inflated from this layout and uses the default component.
   */
  public static WidgetDesktopClockWidgetConfigure2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDesktopClockWidgetConfigure2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetDesktopClockWidgetConfigure2Binding)bind(component, view, R.layout.widget_desktop_clock_widget_configure2);
  }
}
