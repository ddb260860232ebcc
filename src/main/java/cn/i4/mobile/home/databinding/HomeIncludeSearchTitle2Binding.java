/*
 * Declares the views and bindable variables of the home_include_search_title2 layout: seven views
 * from homeAppcompatimageview to publicToolbarBack, including the AppCompatEditText
 * homeIncludeSearchEt. Two variables, a HomeSearchStatus and an Integer type, are set through
 * abstract setters that a subclass implements; the getters return the stored values, which are
 * null until set. All inflate and bind overloads funnel into ViewDataBinding.inflateInternal or
 * bind with R.layout.home_include_search_title2.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.data.bean.HomeSearchStatus;

public abstract class HomeIncludeSearchTitle2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeAppcompatimageview;

  @NonNull
  public final ImageView homeCleanSearch;

  @NonNull
  public final ConstraintLayout homeConstraintlayout;

  @NonNull
  public final TextView homeIncludeSearchEnd;

  @NonNull
  public final AppCompatEditText homeIncludeSearchEt;

  @NonNull
  public final View publicBarView;

  @NonNull
  public final RelativeLayout publicToolbarBack;

  /**
   * Stored by the subclass's setViewStatus and returned by getViewStatus.
   */
  @Bindable
  protected HomeSearchStatus mViewStatus;

  /**
   * Boxed Integer, so null is a valid state distinct from any number; code reading it must handle
   * null before unboxing.
   */
  @Bindable
  protected Integer mType;

  protected HomeIncludeSearchTitle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeAppcompatimageview, ImageView homeCleanSearch,
      ConstraintLayout homeConstraintlayout, TextView homeIncludeSearchEnd,
      AppCompatEditText homeIncludeSearchEt, View publicBarView, RelativeLayout publicToolbarBack) {
    // _localFieldCount is the number of observable fields the subclass registers with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppcompatimageview = homeAppcompatimageview;
    this.homeCleanSearch = homeCleanSearch;
    this.homeConstraintlayout = homeConstraintlayout;
    this.homeIncludeSearchEnd = homeIncludeSearchEnd;
    this.homeIncludeSearchEt = homeIncludeSearchEt;
    this.publicBarView = publicBarView;
    this.publicToolbarBack = publicToolbarBack;
  }

  /**
   * The subclass implementation stores viewStatus and decides whether views rebind.
   */
  public abstract void setViewStatus(@Nullable HomeSearchStatus viewStatus);

  @Nullable
  public HomeSearchStatus getViewStatus() {
    return mViewStatus;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static HomeIncludeSearchTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeIncludeSearchTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the caller adds the
    // returned root view.
    return ViewDataBinding.<HomeIncludeSearchTitle2Binding>inflateInternal(inflater, R.layout.home_include_search_title2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeIncludeSearchTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeIncludeSearchTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<HomeIncludeSearchTitle2Binding>inflateInternal(inflater, R.layout.home_include_search_title2, null, false, component);
  }

  public static HomeIncludeSearchTitle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeIncludeSearchTitle2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind build the matching binding for view before the cast
    // to this type.
    return (HomeIncludeSearchTitle2Binding)bind(component, view, R.layout.home_include_search_title2);
  }
}
