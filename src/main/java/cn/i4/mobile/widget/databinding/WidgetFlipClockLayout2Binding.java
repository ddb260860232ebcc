/*
 * Holds typed references to the views of widget_flip_clock_layout2 (hour, minute and second text
 * views, an image, up to four dot views and three more text views), plus static factories that
 * inflate or bind the layout. The fields marked @Nullable are those a subclass may pass as null.
 * WidgetFlipClockLayout2BindingImpl passes null for bitSecond, widgetFlipClockDot3 and
 * widgetFlipClockDot4, while WidgetFlipClockLayout2BindingLandImpl supplies all eleven.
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

public abstract class WidgetFlipClockLayout2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bitHour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bitMinute;

  /**
   * This is null under WidgetFlipClockLayout2BindingImpl, so callers must check it before use.
   */
  @Nullable
  public final androidx.appcompat.widget.AppCompatTextView bitSecond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final android.view.View widgetFlipClockDot1;

  @NonNull
  public final android.view.View widgetFlipClockDot2;

  /**
   * Like widgetFlipClockDot4, this is null under WidgetFlipClockLayout2BindingImpl and set only
   * under WidgetFlipClockLayout2BindingLandImpl.
   */
  @Nullable
  public final android.view.View widgetFlipClockDot3;

  @Nullable
  public final android.view.View widgetFlipClockDot4;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipTemp;

  protected WidgetFlipClockLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView bitHour, androidx.appcompat.widget.AppCompatTextView bitMinute, androidx.appcompat.widget.AppCompatTextView bitSecond, androidx.appcompat.widget.AppCompatImageView imageView, android.view.View widgetFlipClockDot1, android.view.View widgetFlipClockDot2, android.view.View widgetFlipClockDot3, android.view.View widgetFlipClockDot4, androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1, androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2, androidx.appcompat.widget.AppCompatTextView widgetFlipTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitHour = bitHour;
    this.bitMinute = bitMinute;
    this.bitSecond = bitSecond;
    this.imageView = imageView;
    this.widgetFlipClockDot1 = widgetFlipClockDot1;
    this.widgetFlipClockDot2 = widgetFlipClockDot2;
    this.widgetFlipClockDot3 = widgetFlipClockDot3;
    this.widgetFlipClockDot4 = widgetFlipClockDot4;
    this.widgetFlipClockTime1 = widgetFlipClockTime1;
    this.widgetFlipClockTime2 = widgetFlipClockTime2;
    this.widgetFlipTemp = widgetFlipTemp;
  }

  /**
   * The binding returned is for a new view tree; if attachToRoot is true, that tree is added to
   * root.
   */
  @NonNull
  public static WidgetFlipClockLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WidgetFlipClockLayout2Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This matches the three-argument form with no parent and attachToRoot false.
   */
  @NonNull
  public static WidgetFlipClockLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WidgetFlipClockLayout2Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from widget_flip_clock_layout2.
   */
  public static WidgetFlipClockLayout2Binding bind(@NonNull View view) {
    return (WidgetFlipClockLayout2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_flip_clock_layout2);
  }
}
