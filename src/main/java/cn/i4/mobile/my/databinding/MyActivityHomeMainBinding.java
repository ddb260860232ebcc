/*
 * Binding for my_activity_home_main, the stand-alone host layout of the my module: one empty container.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.R;

/**
 * The layout has no child views with ids and no variables. This base therefore declares no fields
 * and only supplies factory methods for my_activity_home_main.
 */
public abstract class MyActivityHomeMainBinding extends ViewDataBinding {
  /**
   * The field count tells the base how many observables the subclass may watch.
   */
  protected MyActivityHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and returns the binding made for the new view. It attaches the view only
    // when attachToRoot is true.
    return ViewDataBinding.<MyActivityHomeMainBinding>inflateInternal(inflater, R.layout.my_activity_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must add the returned root to a view tree.
    return ViewDataBinding.<MyActivityHomeMainBinding>inflateInternal(inflater, R.layout.my_activity_home_main, null, false, component);
  }

  public static MyActivityHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyActivityHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_activity_home_main inflation for the cast to hold.
    return (MyActivityHomeMainBinding)bind(component, view, R.layout.my_activity_home_main);
  }
}
