/*
 * Holds typed references to the views of widget_color_select_dialog (a ColorPickerView, alpha and
 * brightness slide bars, OK and cancel text views and one more text view), plus static factories
 * that inflate or bind that layout. It declares no binding variables, so these fields are the only
 * way this type gives access to the dialog's views.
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

public abstract class WidgetColorSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetAppcompattextview5;

  /**
   * The slide bars come from the same colorpickerview library as
   * widgetColorSelectDialogColorPickerView, in its sliders package.
   */
  @NonNull
  public final com.skydoves.colorpickerview.sliders.AlphaSlideBar widgetColorSelectDialogAlphaSlideBar;

  @NonNull
  public final com.skydoves.colorpickerview.sliders.BrightnessSlideBar widgetColorSelectDialogBrightnessSlideBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetColorSelectDialogCancel;

  @NonNull
  public final com.skydoves.colorpickerview.ColorPickerView widgetColorSelectDialogColorPickerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView widgetColorSelectDialogOk;

  protected WidgetColorSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView widgetAppcompattextview5, com.skydoves.colorpickerview.sliders.AlphaSlideBar widgetColorSelectDialogAlphaSlideBar, com.skydoves.colorpickerview.sliders.BrightnessSlideBar widgetColorSelectDialogBrightnessSlideBar, androidx.appcompat.widget.AppCompatTextView widgetColorSelectDialogCancel, com.skydoves.colorpickerview.ColorPickerView widgetColorSelectDialogColorPickerView, androidx.appcompat.widget.AppCompatTextView widgetColorSelectDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetAppcompattextview5 = widgetAppcompattextview5;
    this.widgetColorSelectDialogAlphaSlideBar = widgetColorSelectDialogAlphaSlideBar;
    this.widgetColorSelectDialogBrightnessSlideBar = widgetColorSelectDialogBrightnessSlideBar;
    this.widgetColorSelectDialogCancel = widgetColorSelectDialogCancel;
    this.widgetColorSelectDialogColorPickerView = widgetColorSelectDialogColorPickerView;
    this.widgetColorSelectDialogOk = widgetColorSelectDialogOk;
  }

  /**
   * The binding returned is for a new view tree; if attachToRoot is true, that tree is added to
   * root.
   */
  @NonNull
  public static WidgetColorSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WidgetColorSelectDialogBinding>inflateInternal(inflater, R.layout.widget_color_select_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This matches the three-argument form with no parent and attachToRoot false, so no parent
   * layout params are applied.
   */
  @NonNull
  public static WidgetColorSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WidgetColorSelectDialogBinding>inflateInternal(inflater, R.layout.widget_color_select_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from widget_color_select_dialog; binding a view from
   * any other layout fails.
   */
  public static WidgetColorSelectDialogBinding bind(@NonNull View view) {
    return (WidgetColorSelectDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_color_select_dialog);
  }
}
