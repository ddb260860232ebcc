/*
 * Typed binding for R.layout.activity_main on top of androidx ViewDataBinding. The public final
 * fields give direct access to the pager and the bottom navigation, and the subclass sets them
 * once through the constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind ends in ViewDataBinding.bind. The short forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package cn.i4.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import cn.i4.mobile.R;

/**
 * Binding base for the activity_main layout: it holds the views that the screen reaches by id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final BottomNavigationView mainBottomNavigation;

  /**
   * _localFieldCount is handed on to ViewDataBinding as the number of observed fields;
   * ActivityMainBindingImpl passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mainViewPager, BottomNavigationView mainBottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewPager = mainViewPager;
    this.mainBottomNavigation = mainBottomNavigation;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_main, such as one set by setContentView,
   * instead of inflating anew.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
