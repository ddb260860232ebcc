/*
 * Binds the home_activity_main layout and exposes its single FrameLayout as homeMainFragment. The
 * static inflate and bind methods are the entry points. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which give the layout id to
 * ViewDataBinding to build the concrete binding. The layout declares no variables, so the binding
 * holds only the view reference.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.R;

public abstract class HomeActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout homeMainFragment;

  /**
   * Called by the concrete binding with the FrameLayout it found in the inflated layout;
   * _localFieldCount sizes the observed-field slots that ViewDataBinding keeps.
   */
  protected HomeActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeMainFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMainFragment = homeMainFragment;
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when a root is given and attachToRoot is false, root supplies layout
    // params but the view is not added to it.
    return ViewDataBinding.<HomeActivityMainBinding>inflateInternal(inflater, R.layout.home_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated on its own with no layout params
    // taken from a parent.
    return ViewDataBinding.<HomeActivityMainBinding>inflateInternal(inflater, R.layout.home_activity_main, null, false, component);
  }

  public static HomeActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from home_activity_main; the cast
    // holds only for that layout.
    return (HomeActivityMainBinding)bind(component, view, R.layout.home_activity_main);
  }
}
