/*
 * Holds typed references to the views of the home_include_search_title layout and a bindable
 * HomeViewModel. Its static factories either inflate that layout or attach to a view already
 * inflated from it. Every factory goes through ViewDataBinding with the layout id, and the
 * overloads without a component pass DataBindingUtil's default one. A subclass writes the model
 * through setData, while getData only returns the stored field.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.viewmodel.HomeViewModel;

import com.lihang.ShadowLayout;

public abstract class HomeIncludeSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText homeAppCompatEditText;

  @NonNull
  public final AppCompatImageView homeAppcompatimageview;

  @NonNull
  public final ConstraintLayout homeConstraintlayout;

  @NonNull
  public final ShadowLayout homeShadowLayout;

  @NonNull
  public final View publicBarView;

  @Bindable
  protected HomeViewModel mData;

  /**
   * The base constructor records the component, root and observed field count first; the view
   * references passed in by a subclass are then stored in final fields.
   */
  protected HomeIncludeSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText homeAppCompatEditText, AppCompatImageView homeAppcompatimageview,
      ConstraintLayout homeConstraintlayout, ShadowLayout homeShadowLayout, View publicBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppCompatEditText = homeAppCompatEditText;
    this.homeAppcompatimageview = homeAppcompatimageview;
    this.homeConstraintlayout = homeConstraintlayout;
    this.homeShadowLayout = homeShadowLayout;
    this.publicBarView = publicBarView;
  }

  public abstract void setData(@Nullable HomeViewModel data);

  @Nullable
  public HomeViewModel getData() {
    return mData;
  }

  /**
   * Inflates under root. When attachToRoot is false, root only supplies layout parameters and the
   * new view is not added to it.
   */
  @NonNull
  public static HomeIncludeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeIncludeSearchTitleBinding>inflateInternal(inflater, R.layout.home_include_search_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting view is not attached to any view group.
   */
  @NonNull
  public static HomeIncludeSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above, with null parent and false for attachToRoot, using the given
    // component.
    return ViewDataBinding.<HomeIncludeSearchTitleBinding>inflateInternal(inflater, R.layout.home_include_search_title, null, false, component);
  }

  /**
   * Attaches to a view already inflated from home_include_search_title, using the default
   * component. The cast assumes the binding found for that layout is of this type.
   */
  public static HomeIncludeSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeIncludeSearchTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeIncludeSearchTitleBinding)bind(component, view, R.layout.home_include_search_title);
  }
}
