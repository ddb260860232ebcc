/*
 * Abstract handle over the vapp_include_marker_bottom layout. It exposes nine views: two shadow
 * containers, the collect and history entries, a loading text with a Lottie animation, and the
 * location texts. It also holds two variables: a click proxy, and the VAppMarketViewModel whose
 * state fills the views. All the inflate and bind factories end in ViewDataBinding's
 * inflateInternal or bind with this layout id, which yields the concrete subclass. Callers supply
 * both variables through setData and setProxyClick, and the subclass turns them into view state
 * and click handling.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.state.VAppMarketViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;

public abstract class VappIncludeMarkerBottomBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout vAppMarkerAddressSl;

  @NonNull
  public final LinearLayout vAppMarkerInfoCollect;

  @NonNull
  public final LinearLayout vAppMarkerInfoHistory;

  @NonNull
  public final ShadowLayout vAppMarkerInfoSl;

  @NonNull
  public final View vAppMarkerInfoV;

  @NonNull
  public final AppCompatTextView vAppMarkerLocationLoad;

  @NonNull
  public final LottieAnimationView vAppMarkerLocationLoadLottie;

  @NonNull
  public final AppCompatTextView vAppMarkerLocationShow;

  @NonNull
  public final AppCompatTextView vAppMarkerLocationTv;

  /**
   * Receives clicks on the panel's entries; it is read at the moment a click happens, so it may be
   * set or swapped at any time.
   */
  @Bindable
  protected VAppMarkerActivity.VAppMarketProxyClick mProxyClick;

  /**
   * Source of the join mode, the address search state and the address shown in the views; may be
   * null.
   */
  @Bindable
  protected VAppMarketViewModel mData;

  /**
   * The subclass passes the views in already cast; _localFieldCount counts the observables it
   * watches inside data.
   */
  protected VappIncludeMarkerBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout vAppMarkerAddressSl, LinearLayout vAppMarkerInfoCollect,
      LinearLayout vAppMarkerInfoHistory, ShadowLayout vAppMarkerInfoSl, View vAppMarkerInfoV,
      AppCompatTextView vAppMarkerLocationLoad, LottieAnimationView vAppMarkerLocationLoadLottie,
      AppCompatTextView vAppMarkerLocationShow, AppCompatTextView vAppMarkerLocationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppMarkerAddressSl = vAppMarkerAddressSl;
    this.vAppMarkerInfoCollect = vAppMarkerInfoCollect;
    this.vAppMarkerInfoHistory = vAppMarkerInfoHistory;
    this.vAppMarkerInfoSl = vAppMarkerInfoSl;
    this.vAppMarkerInfoV = vAppMarkerInfoV;
    this.vAppMarkerLocationLoad = vAppMarkerLocationLoad;
    this.vAppMarkerLocationLoadLottie = vAppMarkerLocationLoadLottie;
    this.vAppMarkerLocationShow = vAppMarkerLocationShow;
    this.vAppMarkerLocationTv = vAppMarkerLocationTv;
  }

  /**
   * Concrete setters store the value and request a rebind.
   */
  public abstract void setProxyClick(@Nullable VAppMarkerActivity.VAppMarketProxyClick proxyClick);

  @Nullable
  public VAppMarkerActivity.VAppMarketProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Setting a new view model moves the subclass's listeners onto its observables during the next
   * pass.
   */
  public abstract void setData(@Nullable VAppMarketViewModel data);

  @Nullable
  public VAppMarketViewModel getData() {
    return mData;
  }

  @NonNull
  public static VappIncludeMarkerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappIncludeMarkerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappIncludeMarkerBottomBinding>inflateInternal(inflater, R.layout.vapp_include_marker_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static VappIncludeMarkerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappIncludeMarkerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent; the caller adds getRoot() to its container.
    return ViewDataBinding.<VappIncludeMarkerBottomBinding>inflateInternal(inflater, R.layout.vapp_include_marker_bottom, null, false, component);
  }

  public static VappIncludeMarkerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappIncludeMarkerBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already this layout's root instead of inflating one.
    return (VappIncludeMarkerBottomBinding)bind(component, view, R.layout.vapp_include_marker_bottom);
  }
}
