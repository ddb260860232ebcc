/*
 * Exposes the views of the home_search_activity_1 layout, three text views and two RecyclerViews,
 * together with three bindable variables. Those variables are a SearchViewModel and two
 * HomeSearchAdapter instances. Subclasses must implement the three setters, which write the
 * protected fields that the getters return. All static inflate and bind methods resolve to
 * ViewDataBinding with the layout id, passing DataBindingUtil's default component when none is
 * given.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.home.R;
import cn.i4.mobile.home.ui.adapter.HomeSearchAdapter;
import cn.i4.mobile.home.viewmodel.SearchViewModel;

public abstract class HomeSearchActivity1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView homeAppcompattextview;

  @NonNull
  public final AppCompatTextView homeAppcompattextview2;

  @NonNull
  public final RecyclerView homePopularSearchesRv;

  @NonNull
  public final AppCompatTextView homeSearchHistoryClean;

  @NonNull
  public final RecyclerView homeSearchHistoryRv;

  /**
   * The view model and both adapters are plain protected fields. Each getter returns whatever a
   * subclass setter last stored, or null before that.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  @Bindable
  protected HomeSearchAdapter mAdapter1;

  @Bindable
  protected HomeSearchAdapter mAdapter2;

  /**
   * Stores the views found by a subclass after the base constructor has run. _localFieldCount
   * tells the base how many observable fields the subclass tracks.
   */
  protected HomeSearchActivity1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView homeAppcompattextview, AppCompatTextView homeAppcompattextview2,
      RecyclerView homePopularSearchesRv, AppCompatTextView homeSearchHistoryClean,
      RecyclerView homeSearchHistoryRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAppcompattextview = homeAppcompattextview;
    this.homeAppcompattextview2 = homeAppcompattextview2;
    this.homePopularSearchesRv = homePopularSearchesRv;
    this.homeSearchHistoryClean = homeSearchHistoryClean;
    this.homeSearchHistoryRv = homeSearchHistoryRv;
  }

  /**
   * Only declared here; getViewModel just returns the stored field.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both adapter setters take the same type, so passing the adapters in the wrong order raises no
   * type error.
   */
  public abstract void setAdapter1(@Nullable HomeSearchAdapter adapter1);

  @Nullable
  public HomeSearchAdapter getAdapter1() {
    return mAdapter1;
  }

  public abstract void setAdapter2(@Nullable HomeSearchAdapter adapter2);

  @Nullable
  public HomeSearchAdapter getAdapter2() {
    return mAdapter2;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static HomeSearchActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchActivity1Binding>inflateInternal(inflater, R.layout.home_search_activity_1, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the layout is inflated with no parent and is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static HomeSearchActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchActivity1Binding>inflateInternal(inflater, R.layout.home_search_activity_1, null, false, component);
  }

  /**
   * Attaches to a view already inflated from home_search_activity_1, using the default component.
   */
  public static HomeSearchActivity1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchActivity1Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSearchActivity1Binding)bind(component, view, R.layout.home_search_activity_1);
  }
}
