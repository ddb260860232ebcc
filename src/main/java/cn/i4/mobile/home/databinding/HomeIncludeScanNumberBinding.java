/*
 * Declares the view fields and bindable variables for the home_include_scan_number layout: a
 * PinEntryEditText, a next image, a ConstraintLayout and two text views, plus a ProxyClick handler
 * and a HomeScanViewModel. A subclass implements setProxyClick and setData; the getters return
 * whatever was last stored, or null before that. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, substituting DataBindingUtil's
 * default component when none is given.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.view.edit.PinEntryEditText;
import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick;
import cn.i4.mobile.home.viewmodel.HomeScanViewModel;

public abstract class HomeIncludeScanNumberBinding extends ViewDataBinding {
  @NonNull
  public final PinEntryEditText homeScanEdit;

  @NonNull
  public final AppCompatImageView homeScanNext;

  @NonNull
  public final ConstraintLayout homeScanNumberCl;

  @NonNull
  public final AppCompatTextView homeScanNumberEdit;

  @NonNull
  public final AppCompatTextView homeScanNumberIp;

  /**
   * Stored by the subclass's setProxyClick and returned by getProxyClick.
   */
  @Bindable
  protected ProxyClick mProxyClick;

  /**
   * Backs getData; holds the view model passed to setData and may be null.
   */
  @Bindable
  protected HomeScanViewModel mData;

  protected HomeIncludeScanNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinEntryEditText homeScanEdit, AppCompatImageView homeScanNext,
      ConstraintLayout homeScanNumberCl, AppCompatTextView homeScanNumberEdit,
      AppCompatTextView homeScanNumberIp) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScanEdit = homeScanEdit;
    this.homeScanNext = homeScanNext;
    this.homeScanNumberCl = homeScanNumberCl;
    this.homeScanNumberEdit = homeScanNumberEdit;
    this.homeScanNumberIp = homeScanNumberIp;
  }

  public abstract void setProxyClick(@Nullable ProxyClick proxyClick);

  @Nullable
  public ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setData(@Nullable HomeScanViewModel data);

  @Nullable
  public HomeScanViewModel getData() {
    return mData;
  }

  @NonNull
  public static HomeIncludeScanNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need no DataBindingComponent; the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeIncludeScanNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<HomeIncludeScanNumberBinding>inflateInternal(inflater, R.layout.home_include_scan_number, root, attachToRoot, component);
  }

  @NonNull
  public static HomeIncludeScanNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeIncludeScanNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<HomeIncludeScanNumberBinding>inflateInternal(inflater, R.layout.home_include_scan_number, null, false, component);
  }

  public static HomeIncludeScanNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeIncludeScanNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view; the result is cast to
    // this type.
    return (HomeIncludeScanNumberBinding)bind(component, view, R.layout.home_include_scan_number);
  }
}
