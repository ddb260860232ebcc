/*
 * Declares the typed views and bindable variables of the marker screen's binding, which a subclass
 * fills and rebinds. The subclass looks up the views and hands them to the constructor once, so
 * the final fields never change for the binding's life. setData, setProxyClick and
 * setSearchAdapter are abstract so the subclass decides which views a new value refreshes, and the
 * getters return the last value stored, null before any set. Every inflate and bind overload ends
 * in inflateInternal or bind with R.layout.vapp_activity_marker.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.state.VAppMarketViewModel;
import cn.i4.mobile.virtualapp.ui.activity.VAppMarkerActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Binding for vapp_activity_marker, the map screen where a clone's location is picked: the map, a
 * top panel with the back button, the place search box and its result list, buttons to go to the
 * device position and to keep the point as a favourite, and the bottom panel (an included
 * vapp_include_marker_bottom) with the address and the confirm button.
 */
public abstract class VappActivityMarkerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vAppMarkerBack;

  /**
   * A binding, not a view: use getRoot() to reach the included panel's view, as
   * VappActivityMarkerBindingImpl does for moveAlphaAnim.
   */
  @NonNull
  public final VappIncludeMarkerBottomBinding vAppMarkerBottom;

  @NonNull
  public final AppCompatTextView vAppMarkerCancel;

  @NonNull
  public final AppCompatImageView vAppMarkerCollect;

  @NonNull
  public final AppCompatImageView vAppMarkerLocate;

  @NonNull
  public final MapView vAppMarkerMap;

  @NonNull
  public final AppCompatEditText vAppMarkerSearch;

  @NonNull
  public final ConstraintLayout vAppMarkerSearchCl;

  @NonNull
  public final RecyclerView vAppMarkerSearchRv;

  @NonNull
  public final ConstraintLayout vAppMarkerTopCl;

  /**
   * Written by the subclass's setData before it schedules a rebind; read back through getData.
   */
  @Bindable
  protected VAppMarketViewModel mData;

  @Bindable
  protected VAppMarkerActivity.VAppMarketProxyClick mProxyClick;

  @Bindable
  protected BaseQuickAdapter mSearchAdapter;

  /**
   * _localFieldCount is the number of observables the subclass tracks: 3 in
   * VappActivityMarkerBindingImpl, for the bottom binding, searchAction and searchPoi.
   */
  protected VappActivityMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vAppMarkerBack, VappIncludeMarkerBottomBinding vAppMarkerBottom,
      AppCompatTextView vAppMarkerCancel, AppCompatImageView vAppMarkerCollect,
      AppCompatImageView vAppMarkerLocate, MapView vAppMarkerMap,
      AppCompatEditText vAppMarkerSearch, ConstraintLayout vAppMarkerSearchCl,
      RecyclerView vAppMarkerSearchRv, ConstraintLayout vAppMarkerTopCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppMarkerBack = vAppMarkerBack;
    this.vAppMarkerBottom = vAppMarkerBottom;
    this.vAppMarkerCancel = vAppMarkerCancel;
    this.vAppMarkerCollect = vAppMarkerCollect;
    this.vAppMarkerLocate = vAppMarkerLocate;
    this.vAppMarkerMap = vAppMarkerMap;
    this.vAppMarkerSearch = vAppMarkerSearch;
    this.vAppMarkerSearchCl = vAppMarkerSearchCl;
    this.vAppMarkerSearchRv = vAppMarkerSearchRv;
    this.vAppMarkerTopCl = vAppMarkerTopCl;
  }

  public abstract void setData(@Nullable VAppMarketViewModel data);

  @Nullable
  public VAppMarketViewModel getData() {
    return mData;
  }

  /**
   * In the subclass a new proxyClick reaches the search box listeners and the bottom panel; the
   * four click listeners read it only when clicked.
   */
  public abstract void setProxyClick(@Nullable VAppMarkerActivity.VAppMarketProxyClick proxyClick);

  @Nullable
  public VAppMarkerActivity.VAppMarketProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * In the subclass a new adapter rebinds only the result list; a null adapter is passed on to
   * bindList as is.
   */
  public abstract void setSearchAdapter(@Nullable BaseQuickAdapter searchAdapter);

  @Nullable
  public BaseQuickAdapter getSearchAdapter() {
    return mSearchAdapter;
  }

  @NonNull
  public static VappActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VappActivityMarkerBinding>inflateInternal(inflater, R.layout.vapp_activity_marker, root, attachToRoot, component);
  }

  @NonNull
  public static VappActivityMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappActivityMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view comes back detached.
    return ViewDataBinding.<VappActivityMarkerBinding>inflateInternal(inflater, R.layout.vapp_activity_marker, null, false, component);
  }

  public static VappActivityMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappActivityMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from this layout.
    return (VappActivityMarkerBinding)bind(component, view, R.layout.vapp_activity_marker);
  }
}
