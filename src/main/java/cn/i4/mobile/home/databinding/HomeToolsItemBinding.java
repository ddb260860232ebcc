/*
 * Declares the typed holder for the home tools item layout: two views exposed as final fields,
 * plus two bindable variables, a Resources object and a HomeToolsBean. The setters for those
 * variables are abstract, and HomeToolsItemBindingImpl fills them in. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.home_tools_item, so each instance is tied to that one layout. The variants without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.i4.mobile.home.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean;
import cn.i4.mobile.home.R;

import com.lihang.ShadowLayout;

public abstract class HomeToolsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeAppcompatimageview2;

  @NonNull
  public final ShadowLayout homeToolsItemSl;

  /**
   * Written only by the subclass setter and read back unchanged by getResources, so it may be null
   * until a value is set.
   */
  @Bindable
  protected Resources mResources;

  @Bindable
  protected HomeToolsBean mItemData;

  /**
   * Keeps the two views picked out of the inflated hierarchy; _localFieldCount tells the base
   * class how many observable objects it may register.
   */
  protected HomeToolsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeAppcompatimageview2, ShadowLayout homeToolsItemSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppcompatimageview2 = homeAppcompatimageview2;
    this.homeToolsItemSl = homeToolsItemSl;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  public abstract void setItemData(@Nullable HomeToolsBean itemData);

  @Nullable
  public HomeToolsBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static HomeToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: when true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeToolsItemBinding>inflateInternal(inflater, R.layout.home_tools_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<HomeToolsItemBinding>inflateInternal(inflater, R.layout.home_tools_item, null, false, component);
  }

  public static HomeToolsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeToolsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a home_tools_item layout.
    return (HomeToolsItemBinding)bind(component, view, R.layout.home_tools_item);
  }
}
