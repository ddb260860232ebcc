/*
 * Declares the data-binding contract for one tool entry in the search tools list, which is the
 * layout home_search_recycler_view_tool_item. It exposes an image view and two text views, plus
 * two bindable variables: a HomeToolsBean item and an Android Resources object. The subclass
 * decides how these fill the views. Rows are created with inflate or wrapped with bind, and then
 * both variables are set before binding.
 */
package cn.i4.mobile.home.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.data.bean.HomeToolsBean;

public abstract class HomeSearchRecyclerViewToolItemBinding extends ViewDataBinding {

  /**
   * These are the item's icon and two text views, passed in already cast by the subclass
   * constructor.
   */
  public final AppCompatImageView homeAppcompatimageview3;
  @NonNull
  public final TextView homeTextview2;
  @NonNull
  public final TextView homeTextview3;

  @Bindable
  protected HomeToolsBean mItemData;

  /**
   * A Resources instance supplied by the caller as a binding variable; it is separate from the
   * views' own resources.
   */
  @Bindable
  protected Resources mResources;

  protected HomeSearchRecyclerViewToolItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeAppcompatimageview3, TextView homeTextview2,
      TextView homeTextview3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppcompatimageview3 = homeAppcompatimageview3;
    this.homeTextview2 = homeTextview2;
    this.homeTextview3 = homeTextview3;
  }

  /**
   * Implementations store the item and request a rebind; the views do not change until the binding
   * pass runs.
   */
  public abstract void setItemData(@Nullable HomeToolsBean itemData);

  public HomeToolsBean getItemData() {
    return mItemData;
  }

  /**
   * Records the Resources the layout expressions can use.
   */
  public abstract void setResources(@Nullable Resources resources);

  /**
   * Returns the stored variable, which is null until setResources is called.
   */
  public Resources getResources() {
    return mResources;
  }

  /**
   * Uses the default component; with attachToRoot false the parent supplies only layout
   * parameters.
   */
  @NonNull
  public static HomeSearchRecyclerViewToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewToolItemBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_search_recycler_view_tool_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewToolItemBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_search_recycler_view_tool_item, null, false, component);
  }

  /**
   * Wraps an existing view, which must come from the tool item layout.
   */
  public static HomeSearchRecyclerViewToolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchRecyclerViewToolItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeSearchRecyclerViewToolItemBinding)bind(component, view, cn.i4.mobile.home.R.layout.home_search_recycler_view_tool_item);
  }
}
