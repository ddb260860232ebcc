/*
 * Binding for home_fragment_home, exposing its banner and indicator, the disconnect text, root
 * layout, RecyclerView, refresh layout, a text view and the included search-title binding. Three
 * bindable variables are stored here: a HomeViewModel, a HomeToolsAdapter and a
 * HomeFragment.ProxyClick. They are set through abstract setters that the concrete binding
 * implements. The getters only return the last value set, which is null before any setter runs.
 * Inflation and binding go through ViewDataBinding with this layout id, using DataBindingUtil's
 * default component unless one is passed.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.view.FullConstraintLayout;
import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.adapter.HomeToolsAdapter;
import cn.i4.mobile.home.ui.fragment.HomeFragment;
import cn.i4.mobile.home.viewmodel.HomeViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final CircleIndicator homeCircleIndicator;

  @NonNull
  public final AppCompatTextView homeDisconnect;

  @NonNull
  public final FullConstraintLayout homeRootCl;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final SmartRefreshLayout homeSl;

  @NonNull
  public final TextView homeTextview;

  /**
   * Binding for the included search-title layout; its views are part of this layout's tree and are
   * inflated with it.
   */
  @NonNull
  public final HomeIncludeSearchTitleBinding include;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Assign the bindable fields through setViewModel, setAdapter and setClickProxy rather than
   * directly, so the concrete binding learns of the change.
   */
  @Bindable
  protected HomeToolsAdapter mAdapter;

  @Bindable
  protected HomeFragment.ProxyClick mClickProxy;

  /**
   * _localFieldCount comes from the concrete class and sizes the observer slots that
   * ViewDataBinding keeps; every view argument must be the matching view found in this layout.
   */
  protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner homeBanner, CircleIndicator homeCircleIndicator,
      AppCompatTextView homeDisconnect, FullConstraintLayout homeRootCl, RecyclerView homeRv,
      SmartRefreshLayout homeSl, TextView homeTextview, HomeIncludeSearchTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
    this.homeCircleIndicator = homeCircleIndicator;
    this.homeDisconnect = homeDisconnect;
    this.homeRootCl = homeRootCl;
    this.homeRv = homeRv;
    this.homeSl = homeSl;
    this.homeTextview = homeTextview;
    this.include = include;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable HomeToolsAdapter adapter);

  @Nullable
  public HomeToolsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickProxy(@Nullable HomeFragment.ProxyClick clickProxy);

  @Nullable
  public HomeFragment.ProxyClick getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view; with a root and attachToRoot
    // true, the inflated view is added to root.
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from home_fragment_home.
    return (HomeFragmentHomeBinding)bind(component, view, R.layout.home_fragment_home);
  }
}
