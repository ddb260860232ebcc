/*
 * Holds typed references to the views of widget_flip_clock_layout6, with factories that inflate or
 * bind that layout. Hours and minutes are each split into left and right WidgetFlipHalfLayout
 * views, next to label texts, two time texts, a temperature text and an image. The seconds pair
 * and the seconds text are marked nullable, so callers must check them before use. The protected
 * constructor only stores what a subclass passes in.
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
import cn.i4.mobile.widget.R;

public abstract class WidgetFlipClockLayout6Binding extends ViewDataBinding {
  /**
   * With bitHourRight, holds the two halves of the hour.
   */
  @NonNull
  public final cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitHourLeft;

  @NonNull
  public final cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitHourRight;

  /**
   * With bitMinuteRight, holds the two halves of the minute.
   */
  @NonNull
  public final cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitMinuteLeft;

  @NonNull
  public final cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitMinuteRight;

  /**
   * May be null, so check before updating seconds.
   */
  @Nullable
  public final cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitSecondLeft;

  /**
   * May be null, like bitSecondLeft.
   */
  @Nullable
  public final cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitSecondRight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockHours;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockMin;

  /**
   * May be null, so check before setting seconds text.
   */
  @Nullable
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockSec;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipTemp;

  /**
   * Stores the thirteen views as given, so any nullable field is null exactly when the caller
   * passed null.
   */
  protected WidgetFlipClockLayout6Binding(Object _bindingComponent, View _root, int _localFieldCount, cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitHourLeft, cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitHourRight, cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitMinuteLeft, cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitMinuteRight, cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitSecondLeft, cn.i4.mobile.widget.view.WidgetFlipHalfLayout bitSecondRight, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView widgetFlipClockHours, androidx.appcompat.widget.AppCompatTextView widgetFlipClockMin, androidx.appcompat.widget.AppCompatTextView widgetFlipClockSec, androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1, androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2, androidx.appcompat.widget.AppCompatTextView widgetFlipTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitHourLeft = bitHourLeft;
    this.bitHourRight = bitHourRight;
    this.bitMinuteLeft = bitMinuteLeft;
    this.bitMinuteRight = bitMinuteRight;
    this.bitSecondLeft = bitSecondLeft;
    this.bitSecondRight = bitSecondRight;
    this.imageView = imageView;
    this.widgetFlipClockHours = widgetFlipClockHours;
    this.widgetFlipClockMin = widgetFlipClockMin;
    this.widgetFlipClockSec = widgetFlipClockSec;
    this.widgetFlipClockTime1 = widgetFlipClockTime1;
    this.widgetFlipClockTime2 = widgetFlipClockTime2;
    this.widgetFlipTemp = widgetFlipTemp;
  }

  /**
   * Inflates widget_flip_clock_layout6 with the default binding component. If attachToRoot is
   * false, root only provides layout parameters.
   */
  @NonNull
  public static WidgetFlipClockLayout6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WidgetFlipClockLayout6Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout6, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view is returned unattached.
   */
  @NonNull
  public static WidgetFlipClockLayout6Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WidgetFlipClockLayout6Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout6, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout. The cast assumes a binding of this
   * type is returned for this layout id.
   */
  public static WidgetFlipClockLayout6Binding bind(@NonNull View view) {
    return (WidgetFlipClockLayout6Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_flip_clock_layout6);
  }
}
