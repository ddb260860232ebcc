/*
 * Gives typed access to the ring_activity_home_main layout, whose only exposed view is the
 * homeContainer FrameLayout, and provides the static ways to create it or attach to it. The class
 * declares no bindable variables. Callers use it only to inflate the layout and reach the
 * container.
 */
package cn.i4.mobile.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.R;

public abstract class RingActivityHomeMainBinding extends ViewDataBinding {
  /**
   * The FrameLayout handle. It is fixed at construction and annotated as never null.
   */
  @NonNull
  public final FrameLayout homeContainer;

  /**
   * _localFieldCount is passed straight to the base class. This type adds no observable fields of
   * its own.
   */
  protected RingActivityHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeContainer = homeContainer;
  }

  @NonNull
  public static RingActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<RingActivityHomeMainBinding>inflateInternal(inflater, R.layout.ring_activity_home_main, null, false, component);
  }

  @NonNull
  public static RingActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RingActivityHomeMainBinding>inflateInternal(inflater, R.layout.ring_activity_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static RingActivityHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RingActivityHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding that matches ring_activity_home_main before
    // the cast.
    return (RingActivityHomeMainBinding)bind(component, view, R.layout.ring_activity_home_main);
  }
}
