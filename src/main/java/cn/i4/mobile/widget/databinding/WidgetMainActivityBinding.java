/*
 * Declares the data-binding class for widget_main_activity, which holds its two AppCompatButtons.
 * Each static inflate and bind overload either fills in DataBindingUtil's default component or
 * passes one through, then calls ViewDataBinding with this layout id and casts the result to this
 * abstract type.
 */
package cn.i4.mobile.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget.R;

public abstract class WidgetMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton but1;

  @NonNull
  public final AppCompatButton but2;

  /**
   * Component, root and local field count go to ViewDataBinding, and the two buttons are stored as
   * given.
   */
  protected WidgetMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton but1, AppCompatButton but2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.but1 = but1;
    this.but2 = but2;
  }

  @NonNull
  public static WidgetMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both non-deprecated inflate overloads reach
    // inflateInternal through the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetMainActivityBinding>inflateInternal(inflater, R.layout.widget_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path, with no parent and attaching turned off.
    return ViewDataBinding.<WidgetMainActivityBinding>inflateInternal(inflater, R.layout.widget_main_activity, null, false, component);
  }

  public static WidgetMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only when the view came from
    // widget_main_activity.
    return (WidgetMainActivityBinding)bind(component, view, R.layout.widget_main_activity);
  }
}
