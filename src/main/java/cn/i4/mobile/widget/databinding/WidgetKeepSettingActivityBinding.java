/*
 * Declares the data-binding class for the widget_keep_setting_activity layout: typed references to
 * its image views, text views, an included view and a Switch, plus a bindable WidgetAddViewModel
 * slot. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind
 * with this layout id, and their results are cast to this type. setViewModel is abstract, so any
 * instance returned is a concrete subclass.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget.R;
import cn.i4.mobile.widget.viewmodel.WidgetAddViewModel;

public abstract class WidgetKeepSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView widgetAppcompatimageview1;

  @NonNull
  public final AppCompatImageView widgetAppcompatimageview2;

  @NonNull
  public final AppCompatImageView widgetAppcompatimageview3;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview10;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview11;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview12;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview14;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview15;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview8;

  @NonNull
  public final AppCompatTextView widgetAppcompattextview9;

  /**
   * Typed only as View, so the children of the included layout are not exposed as fields of this
   * class.
   */
  @NonNull
  public final View widgetInclude;

  @NonNull
  public final AppCompatTextView widgetKeepSettingSet;

  @NonNull
  public final Switch widgetKeepSettingSwitch;

  @Bindable
  protected WidgetAddViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored as given, without checks.
   */
  protected WidgetKeepSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView widgetAppcompatimageview1,
      AppCompatImageView widgetAppcompatimageview2, AppCompatImageView widgetAppcompatimageview3,
      AppCompatTextView widgetAppcompattextview10, AppCompatTextView widgetAppcompattextview11,
      AppCompatTextView widgetAppcompattextview12, AppCompatTextView widgetAppcompattextview14,
      AppCompatTextView widgetAppcompattextview15, AppCompatTextView widgetAppcompattextview8,
      AppCompatTextView widgetAppcompattextview9, View widgetInclude,
      AppCompatTextView widgetKeepSettingSet, Switch widgetKeepSettingSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetAppcompatimageview1 = widgetAppcompatimageview1;
    this.widgetAppcompatimageview2 = widgetAppcompatimageview2;
    this.widgetAppcompatimageview3 = widgetAppcompatimageview3;
    this.widgetAppcompattextview10 = widgetAppcompattextview10;
    this.widgetAppcompattextview11 = widgetAppcompattextview11;
    this.widgetAppcompattextview12 = widgetAppcompattextview12;
    this.widgetAppcompattextview14 = widgetAppcompattextview14;
    this.widgetAppcompattextview15 = widgetAppcompattextview15;
    this.widgetAppcompattextview8 = widgetAppcompattextview8;
    this.widgetAppcompattextview9 = widgetAppcompattextview9;
    this.widgetInclude = widgetInclude;
    this.widgetKeepSettingSet = widgetKeepSettingSet;
    this.widgetKeepSettingSwitch = widgetKeepSettingSwitch;
  }

  /**
   * Abstract, so every instance must come from a subclass that supplies how the model is stored
   * and applied.
   */
  public abstract void setViewModel(@Nullable WidgetAddViewModel viewModel);

  @Nullable
  public WidgetAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetKeepSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this overload and the deprecated one below
    // share a single path to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetKeepSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, and the generic
    // argument makes it return this binding type.
    return ViewDataBinding.<WidgetKeepSettingActivityBinding>inflateInternal(inflater, R.layout.widget_keep_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetKeepSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetKeepSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetKeepSettingActivityBinding>inflateInternal(inflater, R.layout.widget_keep_setting_activity, null, false, component);
  }

  public static WidgetKeepSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetKeepSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it can create the binding for an existing
    // view. The cast holds only when the view was inflated from widget_keep_setting_activity.
    return (WidgetKeepSettingActivityBinding)bind(component, view, R.layout.widget_keep_setting_activity);
  }
}
