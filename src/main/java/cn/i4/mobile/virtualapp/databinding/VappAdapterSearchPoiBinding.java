/*
 * Holds the views of the vapp_adapter_search_poi list item and the LocationSearchPoi it shows.
 * Static inflate and bind methods create the binding for that layout or attach one to an existing
 * view. A subclass fills the final view fields through the constructor and supplies setData, which
 * stores the item and refreshes the views.
 */
package cn.i4.mobile.virtualapp.databinding;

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

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.home.location.LocationSearchPoi;

public abstract class VappAdapterSearchPoiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vAppRecordAdapterCity;

  @NonNull
  public final ConstraintLayout vAppRecordAdapterCl;

  @NonNull
  public final AppCompatTextView vAppRecordAdapterDetail;

  @NonNull
  public final AppCompatImageView vAppRecordAdapterIcon;

  /**
   * Item last given to setData; null until then, and getData returns it as stored.
   */
  @Bindable
  protected LocationSearchPoi mData;

  /**
   * _localFieldCount tells the superclass how many observed objects the subclass will register;
   * the views come in the subclass's cast order.
   */
  protected VappAdapterSearchPoiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView vAppRecordAdapterCity,
      ConstraintLayout vAppRecordAdapterCl, AppCompatTextView vAppRecordAdapterDetail,
      AppCompatImageView vAppRecordAdapterIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppRecordAdapterCity = vAppRecordAdapterCity;
    this.vAppRecordAdapterCl = vAppRecordAdapterCl;
    this.vAppRecordAdapterDetail = vAppRecordAdapterDetail;
    this.vAppRecordAdapterIcon = vAppRecordAdapterIcon;
  }

  public abstract void setData(@Nullable LocationSearchPoi data);

  @Nullable
  public LocationSearchPoi getData() {
    return mData;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the view is added to
   * root.
   */
  @NonNull
  public static VappAdapterSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; a given root also supplies the
    // layout params.
    return ViewDataBinding.<VappAdapterSearchPoiBinding>inflateInternal(inflater, R.layout.vapp_adapter_search_poi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static VappAdapterSearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VappAdapterSearchPoiBinding>inflateInternal(inflater, R.layout.vapp_adapter_search_poi, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated vapp_adapter_search_poi layout.
   */
  public static VappAdapterSearchPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappAdapterSearchPoiBinding bind(@NonNull View view, @Nullable Object component) {
    return (VappAdapterSearchPoiBinding)bind(component, view, R.layout.vapp_adapter_search_poi);
  }
}
