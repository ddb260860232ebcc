/*
 * Declares the data-binding contract for one ring search result row, which is the layout
 * home_search_recycler_view_ring_item. It exposes the row's views as public fields and two
 * bindable variables: a list position and a RingtoneItem. The subclass decides how those variables
 * reach the views. Callers obtain an instance from inflate, which builds a new row, or from bind,
 * which wraps a view that is already inflated. They then call setPosition and setItemData so the
 * next binding pass can fill the row.
 */
package cn.i4.mobile.home.databinding;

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

import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Subclasses must implement the two abstract setters. The getters only return the last stored
 * value and never read back from the views.
 */
public abstract class HomeSearchRecyclerViewRingItemBinding extends ViewDataBinding {

  /**
   * The row's menu icon, found by its id rather than through an expression.
   */
  public final AppCompatImageView homeSearchRingMenu;
  @NonNull
  public final LottieAnimationView myAppcompatimageview13;
  @NonNull
  public final AppCompatTextView myAppcompattextview13;
  @NonNull
  public final AppCompatTextView myAppcompattextview14;

  /**
   * Holds the last value passed to setPosition and may be null; the bound text treats null as
   * zero.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Holds the row's item. Changes to its observable fields can trigger a rebind, not only a new
   * assignment.
   */
  @Bindable
  protected RingtoneItem mItemData;

  /**
   * The views are handed over already cast; _localFieldCount is the number of observable slots the
   * subclass watches.
   */
  protected HomeSearchRecyclerViewRingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeSearchRingMenu, LottieAnimationView myAppcompatimageview13,
      AppCompatTextView myAppcompattextview13, AppCompatTextView myAppcompattextview14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchRingMenu = homeSearchRingMenu;
    this.myAppcompatimageview13 = myAppcompatimageview13;
    this.myAppcompattextview13 = myAppcompattextview13;
    this.myAppcompattextview14 = myAppcompattextview14;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItemData(@Nullable RingtoneItem itemData);

  public RingtoneItem getItemData() {
    return mItemData;
  }

  /**
   * Builds a new row using the default binding component. With attachToRoot false, root is used
   * only for layout parameters.
   */
  @NonNull
  public static HomeSearchRecyclerViewRingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload lands here or in the two-argument form; both inflate the same
   * layout resource.
   */
  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewRingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewRingItemBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_search_recycler_view_ring_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewRingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row receives no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewRingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewRingItemBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_search_recycler_view_ring_item, null, false, component);
  }

  /**
   * Wraps an existing view; the view must have been inflated from the ring item layout.
   */
  public static HomeSearchRecyclerViewRingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchRecyclerViewRingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeSearchRecyclerViewRingItemBinding)bind(component, view, cn.i4.mobile.home.R.layout.home_search_recycler_view_ring_item);
  }
}
