/*
 * Holds typed references to the views of widget_flip_clock_layout4, with factories that inflate or
 * bind that layout. Subclasses look up the views and pass them to the protected constructor, which
 * stores them in public final fields for callers to update. The two dot fields are marked nullable
 * because the default subclass passes null for them, while the landscape subclass supplies real
 * views. Callers must check the dot fields before use.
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

public abstract class WidgetFlipClockLayout4Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bitHour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bitMinute;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.cardview.widget.CardView widgetCardView1;

  @NonNull
  public final androidx.cardview.widget.CardView widgetCardView2;

  /**
   * Null in the default configuration and set in the landscape one, so check before use.
   */
  @Nullable
  public final android.view.View widgetFlipClockDot1;

  /**
   * Follows the same rule as widgetFlipClockDot1: it may be null.
   */
  @Nullable
  public final android.view.View widgetFlipClockDot2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetFlipTemp;

  /**
   * Stores each argument unchanged, including the null dot views. The local field count is
   * forwarded to the superclass, and the subclasses shown pass zero.
   */
  protected WidgetFlipClockLayout4Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView bitHour, androidx.appcompat.widget.AppCompatTextView bitMinute, androidx.appcompat.widget.AppCompatImageView imageView, androidx.cardview.widget.CardView widgetCardView1, androidx.cardview.widget.CardView widgetCardView2, android.view.View widgetFlipClockDot1, android.view.View widgetFlipClockDot2, androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime1, androidx.appcompat.widget.AppCompatTextView widgetFlipClockTime2, androidx.appcompat.widget.AppCompatTextView widgetFlipTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitHour = bitHour;
    this.bitMinute = bitMinute;
    this.imageView = imageView;
    this.widgetCardView1 = widgetCardView1;
    this.widgetCardView2 = widgetCardView2;
    this.widgetFlipClockDot1 = widgetFlipClockDot1;
    this.widgetFlipClockDot2 = widgetFlipClockDot2;
    this.widgetFlipClockTime1 = widgetFlipClockTime1;
    this.widgetFlipClockTime2 = widgetFlipClockTime2;
    this.widgetFlipTemp = widgetFlipTemp;
  }

  /**
   * Inflates widget_flip_clock_layout4 with the default binding component. The resource system
   * picks the default or landscape layout for the current configuration, and that decides which
   * subclass is built and whether the dots exist.
   */
  @NonNull
  public static WidgetFlipClockLayout4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WidgetFlipClockLayout4Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static WidgetFlipClockLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WidgetFlipClockLayout4Binding>inflateInternal(inflater, R.layout.widget_flip_clock_layout4, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout. The result is cast to this type.
   */
  public static WidgetFlipClockLayout4Binding bind(@NonNull View view) {
    return (WidgetFlipClockLayout4Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_flip_clock_layout4);
  }
}
