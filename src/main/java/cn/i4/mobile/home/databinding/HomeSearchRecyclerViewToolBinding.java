/*
 * Declares the data-binding contract for the search tools section, which is the layout
 * home_search_recycler_view_tool. That layout holds a single RecyclerView. The binding carries two
 * variables: a HomeSearchFrViewModel and a HomeSearchToolAdapter. The subclass connects the view
 * model's tool list and the adapter to the list view. Callers create or wrap the view with inflate
 * or bind, and then set both variables.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.home.ui.adapter.HomeSearchToolAdapter;
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel;

public abstract class HomeSearchRecyclerViewToolBinding extends ViewDataBinding {

  /**
   * The list that shows the tools. Its contents are supplied through the adapter variable, not set
   * directly.
   */
  public final RecyclerView homeSearchRvTool;

  /**
   * Stored view model; its tool data is observed by the subclass while it is set.
   */
  @Bindable
  protected HomeSearchFrViewModel mViewModel;

  /**
   * The adapter handed to the list together with the current tool data.
   */
  @Bindable
  protected HomeSearchToolAdapter mAdapter;

  protected HomeSearchRecyclerViewToolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView homeSearchRvTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchRvTool = homeSearchRvTool;
  }

  /**
   * Implementations only record the value and request a rebind; the list updates on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable HomeSearchFrViewModel viewModel);

  public HomeSearchFrViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable HomeSearchToolAdapter adapter);

  public HomeSearchToolAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static HomeSearchRecyclerViewToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewToolBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_search_recycler_view_tool, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchRecyclerViewToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  @Deprecated
  public static HomeSearchRecyclerViewToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSearchRecyclerViewToolBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_search_recycler_view_tool, null, false, component);
  }

  /**
   * The view must come from the tool layout for the cast in bind to succeed.
   */
  public static HomeSearchRecyclerViewToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchRecyclerViewToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeSearchRecyclerViewToolBinding)bind(component, view, cn.i4.mobile.home.R.layout.home_search_recycler_view_tool);
  }
}
