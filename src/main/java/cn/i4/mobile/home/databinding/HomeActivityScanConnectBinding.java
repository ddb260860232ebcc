/*
 * Binding for home_activity_scan_connect, holding its back image, bar view and ViewPager, plus
 * three nested bindings for included layouts. Two bindable variables feed it: a HomeScanViewModel
 * and a HomeScanConnectActivity.ProxyClick. The concrete binding implements their abstract setters
 * to record the value and mark itself dirty. The getters return whatever was last set, which may
 * be null. The static inflate and bind methods go to ViewDataBinding with this layout id, using
 * the default component when none is given.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity;
import cn.i4.mobile.home.viewmodel.HomeScanViewModel;

public abstract class HomeActivityScanConnectBinding extends ViewDataBinding {
  /**
   * Each include field is itself a binding for an included layout; the concrete class passes
   * variables down to them and runs their bindings after its own.
   */
  @NonNull
  public final HomeIncludeScanBottomBinding homeIncludeScanBottom;

  @NonNull
  public final HomeIncludeScanNumberBinding homeIncludeScanNumber;

  @NonNull
  public final HomeIncludeScanningBinding homeIncludeScanning;

  @NonNull
  public final AppCompatImageView honeScanBack;

  @NonNull
  public final View publicBarView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by the concrete binding when its bindings execute; change it only through setData, so the
   * dirty flag and the property notification follow.
   */
  @Bindable
  protected HomeScanViewModel mData;

  @Bindable
  protected HomeScanConnectActivity.ProxyClick mProxyClick;

  protected HomeActivityScanConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeIncludeScanBottomBinding homeIncludeScanBottom,
      HomeIncludeScanNumberBinding homeIncludeScanNumber,
      HomeIncludeScanningBinding homeIncludeScanning, AppCompatImageView honeScanBack,
      View publicBarView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIncludeScanBottom = homeIncludeScanBottom;
    this.homeIncludeScanNumber = homeIncludeScanNumber;
    this.homeIncludeScanning = homeIncludeScanning;
    this.honeScanBack = honeScanBack;
    this.publicBarView = publicBarView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind; the views change later,
   * when the pending bindings execute, not during this call.
   */
  public abstract void setData(@Nullable HomeScanViewModel data);

  @Nullable
  public HomeScanViewModel getData() {
    return mData;
  }

  /**
   * The proxy set here is also handed to the bottom and number includes by the concrete binding.
   */
  public abstract void setProxyClick(@Nullable HomeScanConnectActivity.ProxyClick proxyClick);

  @Nullable
  public HomeScanConnectActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static HomeActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityScanConnectBinding>inflateInternal(inflater, R.layout.home_activity_scan_connect, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityScanConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityScanConnectBinding>inflateInternal(inflater, R.layout.home_activity_scan_connect, null, false, component);
  }

  public static HomeActivityScanConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityScanConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from home_activity_scan_connect; any other
    // layout fails the cast.
    return (HomeActivityScanConnectBinding)bind(component, view, R.layout.home_activity_scan_connect);
  }
}
