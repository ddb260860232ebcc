/*
 * Declares the views of the home_include_scanning layout, a ConstraintLayout named homeScanBottom,
 * a camera PreviewView and a ViewfinderView, together with one bindable ProxyClick handler. A
 * subclass supplies setProxyClick and getProxyClick returns the stored value. The static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.home_include_scanning, using DataBindingUtil's default component when the caller passes
 * none.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity.ProxyClick;

import com.king.zxing.ViewfinderView;

public abstract class HomeIncludeScanningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeScanBottom;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Null until setProxyClick is called, so getProxyClick may return null.
   */
  @Bindable
  protected ProxyClick mProxyClick;

  protected HomeIncludeScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeScanBottom, PreviewView previewView, ViewfinderView viewfinderView) {
    // The subclass passes 0 here, as no observable fields are watched in this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScanBottom = homeScanBottom;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setProxyClick(@Nullable ProxyClick proxyClick);

  @Nullable
  public ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static HomeIncludeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeIncludeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only provides its
    // layout parameters.
    return ViewDataBinding.<HomeIncludeScanningBinding>inflateInternal(inflater, R.layout.home_include_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static HomeIncludeScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeIncludeScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view must be added to a hierarchy by the caller.
    return ViewDataBinding.<HomeIncludeScanningBinding>inflateInternal(inflater, R.layout.home_include_scanning, null, false, component);
  }

  public static HomeIncludeScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeIncludeScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for view; the result is cast to this type.
    return (HomeIncludeScanningBinding)bind(component, view, R.layout.home_include_scanning);
  }
}
