/*
 * Exposes typed references to the views of the widget_flip_clock_layout1 layout. These are two
 * WidgetFlipLayout digit views for hour and minute, the card views around them, two time text
 * views, a temperature text view and an image view. The layout declares no bindable variables, so
 * this binding only locates views, and anything they display is set through these fields rather
 * than through binding expressions. All static inflate and bind methods resolve to the same layout
 * resource and return the concrete subclass instance. bitSecond and widgetCardView3 are nullable
 * and need checking before use.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget.R;
import cn.i4.mobile.widget.view.WidgetFlipLayout;

public abstract class WidgetFlipClockLayout1Binding extends ViewDataBinding {
  /**
   * Filled from the bound-view array by the concrete binding and never reassigned.
   */
  @NonNull
  public final WidgetFlipLayout bitHour;

  @NonNull
  public final WidgetFlipLayout bitMinute;

  /**
   * Nullable, and the concrete binding passes null here. Code must check it before treating it as
   * a seconds digit.
   */
  @Nullable
  public final WidgetFlipLayout bitSecond;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CardView widgetCardView1;

  @NonNull
  public final CardView widgetCardView2;

  /**
   * Nullable like bitSecond, and likewise passed as null by the concrete binding.
   */
  @Nullable
  public final CardView widgetCardView3;

  @NonNull
  public final AppCompatTextView widgetFlipClockTime1;

  @NonNull
  public final AppCompatTextView widgetFlipClockTime2;

  @NonNull
  public final AppCompatTextView widgetFlipTemp;

  /**
   * Stores each view exactly as given, with no lookups and no null checks. The subclass must pass
   * the arguments in this order.
   */
  protected WidgetFlipClockLayout1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetFlipLayout bitHour, WidgetFlipLayout bitMinute,
      WidgetFlipLayout bitSecond, AppCompatImageView imageView, CardView widgetCardView1,
      CardView widgetCardView2, CardView widgetCardView3, AppCompatTextView widgetFlipClockTime1,
      AppCompatTextView widgetFlipClockTime2, AppCompatTextView widgetFlipTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitHour = bitHour;
    this.bitMinute = bitMinute;
    this.bitSecond = bitSecond;
    this.imageView = imageView;
    this.widgetCardView1 = widgetCardView1;
    this.widgetCardView2 = widgetCardView2;
    this.widgetCardView3 = widgetCardView3;
    this.widgetFlipClockTime1 = widgetFlipClockTime1;
    this.widgetFlipClockTime2 = widgetFlipClockTime2;
    this.widgetFlipTemp = widgetFlipTemp;
  }

  @NonNull
  public static WidgetFlipClockLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFlipClockLayout1Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFlipClockLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFlipClockLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params come from a container.
    return ViewDataBinding.<WidgetFlipClockLayout1Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout1, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from this layout instead of inflating again.
   */
  public static WidgetFlipClockLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFlipClockLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetFlipClockLayout1Binding)bind(component, view, R.layout.widget_flip_clock_layout1);
  }
}
