/*
 * Declares the data-binding type for the widget_desktop_clock_widget_configure1 layout: the typed
 * view fields a screen works with and a bindable slot for a DesktopClockWidgetConfigureViewModel.
 * The class is abstract, so the object returned by inflate or bind is a subclass that the
 * data-binding library maps to this layout id and that implements setViewModel. Each inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's id, and the
 * overloads without a component pass DataBindingUtil's default component. The view fields are
 * assigned once in the constructor, while the view model can be replaced at any time through
 * setViewModel.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget.R;
import cn.i4.mobile.widget.viewmodel.DesktopClockWidgetConfigureViewModel;

/**
 * Subclasses hand their located views to the protected constructor; the ViewDataBinding base keeps
 * the root view and tracks the observed fields.
 */
public abstract class WidgetDesktopClockWidgetConfigure1Binding extends ViewDataBinding {
  @NonNull
  public final View publicBarView;

  @NonNull
  public final AppCompatImageView publicToolbarBack;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview3;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview4;

  @NonNull
  public final FrameLayout widgetConfigureFragmentContainer;

  @NonNull
  public final TextView widgetDesktopClockWidgetConfigureAdd;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureBg;

  @NonNull
  public final AppCompatImageView widgetDesktopClockWidgetConfigureBgIv;

  @NonNull
  public final CardView widgetDesktopClockWidgetConfigureColor;

  @NonNull
  public final View widgetDesktopClockWidgetConfigureColorBg;

  @NonNull
  public final AppCompatEditText widgetDesktopClockWidgetConfigureDay;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureEndDay;

  @NonNull
  public final AppCompatImageView widgetDesktopClockWidgetConfigureEndDayIv;

  @NonNull
  public final AppCompatEditText widgetDesktopClockWidgetConfigureName;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureStartDay;

  @NonNull
  public final AppCompatImageView widgetDesktopClockWidgetConfigureStartDayIv;

  @NonNull
  public final Switch widgetDesktopClockWidgetConfigureSwitch;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureTv1;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureTv2;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureTv3;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureTv4;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureTv5;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureTv6;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureTv7;

  @NonNull
  public final AppCompatTextView widgetDesktopClockWidgetConfigureTypeName;

  @Bindable
  protected DesktopClockWidgetConfigureViewModel mViewModel;

  /**
   * _bindingComponent is the component passed to inflate or bind, and _localFieldCount tells
   * ViewDataBinding how many observable fields to track; both go straight to super before any view
   * field is set.
   */
  protected WidgetDesktopClockWidgetConfigure1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View publicBarView, AppCompatImageView publicToolbarBack,
      AppCompatTextView widgetAppcompattextview3, AppCompatTextView widgetAppcompattextview4,
      FrameLayout widgetConfigureFragmentContainer, TextView widgetDesktopClockWidgetConfigureAdd,
      AppCompatTextView widgetDesktopClockWidgetConfigureBg,
      AppCompatImageView widgetDesktopClockWidgetConfigureBgIv,
      CardView widgetDesktopClockWidgetConfigureColor,
      View widgetDesktopClockWidgetConfigureColorBg,
      AppCompatEditText widgetDesktopClockWidgetConfigureDay,
      AppCompatTextView widgetDesktopClockWidgetConfigureEndDay,
      AppCompatImageView widgetDesktopClockWidgetConfigureEndDayIv,
      AppCompatEditText widgetDesktopClockWidgetConfigureName,
      AppCompatTextView widgetDesktopClockWidgetConfigureStartDay,
      AppCompatImageView widgetDesktopClockWidgetConfigureStartDayIv,
      Switch widgetDesktopClockWidgetConfigureSwitch,
      AppCompatTextView widgetDesktopClockWidgetConfigureTv1,
      AppCompatTextView widgetDesktopClockWidgetConfigureTv2,
      AppCompatTextView widgetDesktopClockWidgetConfigureTv3,
      AppCompatTextView widgetDesktopClockWidgetConfigureTv4,
      AppCompatTextView widgetDesktopClockWidgetConfigureTv5,
      AppCompatTextView widgetDesktopClockWidgetConfigureTv6,
      AppCompatTextView widgetDesktopClockWidgetConfigureTv7,
      AppCompatTextView widgetDesktopClockWidgetConfigureTypeName) {
    // Java requires the super call first, and the view references that follow are plain
    // assignments of views the subclass has already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.publicBarView = publicBarView;
    this.publicToolbarBack = publicToolbarBack;
    this.widgetAppcompattextview3 = widgetAppcompattextview3;
    this.widgetAppcompattextview4 = widgetAppcompattextview4;
    this.widgetConfigureFragmentContainer = widgetConfigureFragmentContainer;
    this.widgetDesktopClockWidgetConfigureAdd = widgetDesktopClockWidgetConfigureAdd;
    this.widgetDesktopClockWidgetConfigureBg = widgetDesktopClockWidgetConfigureBg;
    this.widgetDesktopClockWidgetConfigureBgIv = widgetDesktopClockWidgetConfigureBgIv;
    this.widgetDesktopClockWidgetConfigureColor = widgetDesktopClockWidgetConfigureColor;
    this.widgetDesktopClockWidgetConfigureColorBg = widgetDesktopClockWidgetConfigureColorBg;
    this.widgetDesktopClockWidgetConfigureDay = widgetDesktopClockWidgetConfigureDay;
    this.widgetDesktopClockWidgetConfigureEndDay = widgetDesktopClockWidgetConfigureEndDay;
    this.widgetDesktopClockWidgetConfigureEndDayIv = widgetDesktopClockWidgetConfigureEndDayIv;
    this.widgetDesktopClockWidgetConfigureName = widgetDesktopClockWidgetConfigureName;
    this.widgetDesktopClockWidgetConfigureStartDay = widgetDesktopClockWidgetConfigureStartDay;
    this.widgetDesktopClockWidgetConfigureStartDayIv = widgetDesktopClockWidgetConfigureStartDayIv;
    this.widgetDesktopClockWidgetConfigureSwitch = widgetDesktopClockWidgetConfigureSwitch;
    this.widgetDesktopClockWidgetConfigureTv1 = widgetDesktopClockWidgetConfigureTv1;
    this.widgetDesktopClockWidgetConfigureTv2 = widgetDesktopClockWidgetConfigureTv2;
    this.widgetDesktopClockWidgetConfigureTv3 = widgetDesktopClockWidgetConfigureTv3;
    this.widgetDesktopClockWidgetConfigureTv4 = widgetDesktopClockWidgetConfigureTv4;
    this.widgetDesktopClockWidgetConfigureTv5 = widgetDesktopClockWidgetConfigureTv5;
    this.widgetDesktopClockWidgetConfigureTv6 = widgetDesktopClockWidgetConfigureTv6;
    this.widgetDesktopClockWidgetConfigureTv7 = widgetDesktopClockWidgetConfigureTv7;
    this.widgetDesktopClockWidgetConfigureTypeName = widgetDesktopClockWidgetConfigureTypeName;
  }

  /**
   * Left to the subclass; the parameter is nullable, and getViewModel reflects only what that
   * implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable DesktopClockWidgetConfigureViewModel viewModel);

  @Nullable
  public DesktopClockWidgetConfigureViewModel getViewModel() {
    // Returns null until a view model has been stored, because the field starts unset.
    return mViewModel;
  }

  @NonNull
  public static WidgetDesktopClockWidgetConfigure1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDesktopClockWidgetConfigure1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, the attach choice goes straight to the library, so attachToRoot
    // true with a non-null root adds the inflated tree to root.
    return ViewDataBinding.<WidgetDesktopClockWidgetConfigure1Binding>inflateInternal(inflater, R.layout.widget_desktop_clock_widget_configure1, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDesktopClockWidgetConfigure1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetDesktopClockWidgetConfigure1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false, so the returned
    // root has no parent and no container layout params.
    return ViewDataBinding.<WidgetDesktopClockWidgetConfigure1Binding>inflateInternal(inflater, R.layout.widget_desktop_clock_widget_configure1, null, false, component);
  }

  public static WidgetDesktopClockWidgetConfigure1Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetDesktopClockWidgetConfigure1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by layout id, and the cast narrows it,
    // which assumes the view came from widget_desktop_clock_widget_configure1.
    return (WidgetDesktopClockWidgetConfigure1Binding)bind(component, view, R.layout.widget_desktop_clock_widget_configure1);
  }
}
