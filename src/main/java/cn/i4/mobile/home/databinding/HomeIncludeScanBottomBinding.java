/*
 * Binding for the included layout home_include_scan_bottom, holding the bottom ConstraintLayout,
 * two image views and their two LinearLayoutCompat containers. Its one variable is a
 * HomeScanConnectActivity.ProxyClick. The scan-connect screen's binding passes that proxy down
 * whenever its own proxy changes or it is fully invalidated. The concrete binding implements the
 * abstract setter, and the getter returns the last proxy set, or null. The static inflate and bind
 * methods also let the layout be inflated or bound on its own.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.activity.HomeScanConnectActivity;

public abstract class HomeIncludeScanBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeScanBottom;

  @NonNull
  public final AppCompatImageView homeScanCode;

  @NonNull
  public final LinearLayoutCompat homeScanCodeLl;

  @NonNull
  public final AppCompatImageView homeScanNumber;

  @NonNull
  public final LinearLayoutCompat homeScanNumberLl;

  /**
   * Uses the same type as the scan-connect screen's proxy, so one ProxyClick instance serves both
   * bindings.
   */
  @Bindable
  protected HomeScanConnectActivity.ProxyClick mProxyClick;

  /**
   * The five views must come from this layout's tree; they are stored in final fields and never
   * reassigned.
   */
  protected HomeIncludeScanBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout homeScanBottom, AppCompatImageView homeScanCode,
      LinearLayoutCompat homeScanCodeLl, AppCompatImageView homeScanNumber,
      LinearLayoutCompat homeScanNumberLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScanBottom = homeScanBottom;
    this.homeScanCode = homeScanCode;
    this.homeScanCodeLl = homeScanCodeLl;
    this.homeScanNumber = homeScanNumber;
    this.homeScanNumberLl = homeScanNumberLl;
  }

  public abstract void setProxyClick(@Nullable HomeScanConnectActivity.ProxyClick proxyClick);

  @Nullable
  public HomeScanConnectActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static HomeIncludeScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this layout's own id, so inflating here gives a standalone bottom bar that is not tied
    // to any parent binding.
    return ViewDataBinding.<HomeIncludeScanBottomBinding>inflateInternal(inflater, R.layout.home_include_scan_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static HomeIncludeScanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeIncludeScanBottomBinding>inflateInternal(inflater, R.layout.home_include_scan_bottom, null, false, component);
  }

  public static HomeIncludeScanBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeIncludeScanBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree was inflated from home_include_scan_bottom.
    return (HomeIncludeScanBottomBinding)bind(component, view, R.layout.home_include_scan_bottom);
  }
}
