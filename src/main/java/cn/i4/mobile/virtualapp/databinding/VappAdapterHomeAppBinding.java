/*
 * Holds the views of the vapp_adapter_home_app item layout as final fields, together with the
 * bound InstallVappItem. It offers static inflate and bind entry points that create a binding for
 * that layout or attach one to an existing view. A subclass fills the view fields once through the
 * constructor and implements setInstallItem, which refreshes the views from the item.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;

import com.lihang.ShadowLayout;

public abstract class VappAdapterHomeAppBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout homeShadowLayout;

  @NonNull
  public final AppCompatTextView vAppHomeAddress;

  @NonNull
  public final AppCompatImageView vAppHomeIc;

  @NonNull
  public final AppCompatImageView vAppHomeIcon;

  @NonNull
  public final AppCompatImageView vAppHomeLocationIc;

  @NonNull
  public final AppCompatImageView vAppHomeLocationItem;

  @NonNull
  public final AppCompatTextView vAppHomeState;

  @NonNull
  public final View vAppHomeV;

  /**
   * Item last passed to setInstallItem; it stays null until then, and getInstallItem returns it as
   * stored.
   */
  @Bindable
  protected InstallVappItem mInstallItem;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks by local field id. The
   * views arrive in the order the subclass casts them from its mapped array.
   */
  protected VappAdapterHomeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout homeShadowLayout, AppCompatTextView vAppHomeAddress,
      AppCompatImageView vAppHomeIc, AppCompatImageView vAppHomeIcon,
      AppCompatImageView vAppHomeLocationIc, AppCompatImageView vAppHomeLocationItem,
      AppCompatTextView vAppHomeState, View vAppHomeV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeShadowLayout = homeShadowLayout;
    this.vAppHomeAddress = vAppHomeAddress;
    this.vAppHomeIc = vAppHomeIc;
    this.vAppHomeIcon = vAppHomeIcon;
    this.vAppHomeLocationIc = vAppHomeLocationIc;
    this.vAppHomeLocationItem = vAppHomeLocationItem;
    this.vAppHomeState = vAppHomeState;
    this.vAppHomeV = vAppHomeV;
  }

  public abstract void setInstallItem(@Nullable InstallVappItem installItem);

  @Nullable
  public InstallVappItem getInstallItem() {
    return mInstallItem;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the item view is added
   * to root.
   */
  @NonNull
  public static VappAdapterHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; root, when given, also
    // supplies the layout params for the inflated view.
    return ViewDataBinding.<VappAdapterHomeAppBinding>inflateInternal(inflater, R.layout.vapp_adapter_home_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static VappAdapterHomeAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VappAdapterHomeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VappAdapterHomeAppBinding>inflateInternal(inflater, R.layout.vapp_adapter_home_app, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated vapp_adapter_home_app layout.
   */
  public static VappAdapterHomeAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VappAdapterHomeAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (VappAdapterHomeAppBinding)bind(component, view, R.layout.vapp_adapter_home_app);
  }
}
