/*
 * Abstract data binding for the widget_flip_clock_set_activity layout. It holds a ViewPager and
 * the binding of an included title layout, and it offers static inflate and bind factories. Each
 * factory without a component argument forwards to DataBindingUtil's default component.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.widget.R;

@SuppressWarnings("unchecked")
public abstract class WidgetFlipClockSetActivityBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager widgetFlipClockSetVp;

  /**
   * Binding object of the included title layout, not a plain View.
   */
  @NonNull
  public final WidgetIncludeTitleBinding widgetInclude;

  protected WidgetFlipClockSetActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager widgetFlipClockSetVp, WidgetIncludeTitleBinding widgetInclude) {
    // _localFieldCount tells the base class how many observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetFlipClockSetVp = widgetFlipClockSetVp;
    this.widgetInclude = widgetInclude;
  }

  @NonNull
  public static WidgetFlipClockSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this class's layout resource and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<WidgetFlipClockSetActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_set_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFlipClockSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<WidgetFlipClockSetActivityBinding>inflateInternal(inflater, R.layout.widget_flip_clock_set_activity, null, false, component);
  }

  public static WidgetFlipClockSetActivityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockSetActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID is passed so that the binding is resolved for this layout specifically.
    return (WidgetFlipClockSetActivityBinding)bind(component, view, R.layout.widget_flip_clock_set_activity);
  }
}
