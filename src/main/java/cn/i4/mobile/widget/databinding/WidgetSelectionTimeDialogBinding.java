/*
 * Declares the data-binding class for widget_selection_time_dialog: a text view, cancel and OK
 * text views, and a DateWheelLayout from the wheelpicker library. The inflate and bind overloads
 * route through ViewDataBinding with this layout id, supplying DataBindingUtil's default component
 * where none is given, and cast the result to this type.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget.R;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public abstract class WidgetSelectionTimeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView widgetAppcompattextview6;

  @NonNull
  public final AppCompatTextView widgetSelectionTimeDialogCancel;

  /**
   * Typed as the wheelpicker DateWheelLayout, so callers can use its own methods directly and not
   * only View methods.
   */
  @NonNull
  public final DateWheelLayout widgetSelectionTimeDialogDate;

  @NonNull
  public final AppCompatTextView widgetSelectionTimeDialogOk;

  /**
   * Passes component, root and local field count to ViewDataBinding, and stores the four views
   * unchanged.
   */
  protected WidgetSelectionTimeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView widgetAppcompattextview6,
      AppCompatTextView widgetSelectionTimeDialogCancel, DateWheelLayout widgetSelectionTimeDialogDate,
      AppCompatTextView widgetSelectionTimeDialogOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetAppcompattextview6 = widgetAppcompattextview6;
    this.widgetSelectionTimeDialogCancel = widgetSelectionTimeDialogCancel;
    this.widgetSelectionTimeDialogDate = widgetSelectionTimeDialogDate;
    this.widgetSelectionTimeDialogOk = widgetSelectionTimeDialogOk;
  }

  @NonNull
  public static WidgetSelectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSelectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given root and attach flag, and the generic argument fixes
    // the returned type.
    return ViewDataBinding.<WidgetSelectionTimeDialogBinding>inflateInternal(inflater, R.layout.widget_selection_time_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSelectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSelectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attaching turned off, so the root view is not added to any hierarchy here.
    return ViewDataBinding.<WidgetSelectionTimeDialogBinding>inflateInternal(inflater, R.layout.widget_selection_time_dialog, null, false, component);
  }

  public static WidgetSelectionTimeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSelectionTimeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetSelectionTimeDialogBinding)bind(component, view, R.layout.widget_selection_time_dialog);
  }
}
