/*
 * Declares the binding for the whole search screen, whose layout includes three panel layouts and
 * a title layout. Each included layout's binding is exposed as a public final field, set once in
 * the constructor. The class holds a SearchViewModel, two HomeSearchAdapter values and a
 * HomeTextRelatedAdapter as bindable variables with abstract setters and plain getters. Static
 * factories inflate home_search_activity, or bind an existing view of it, and return the typed
 * binding.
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

import cn.i4.mobile.home.R;

public abstract class HomeSearchActivityBinding extends ViewDataBinding {
    @Bindable
    protected cn.i4.mobile.home.viewmodel.SearchViewModel mViewModel;
    /**
     * Same names and types as adapter1 and adapter2 of HomeSearchActivity1Binding, whose
     * implementation binds them to the popular-searches and history lists respectively.
     */
    @Bindable
    protected cn.i4.mobile.home.ui.adapter.HomeSearchAdapter mAdapter1;
    @Bindable
    protected cn.i4.mobile.home.ui.adapter.HomeSearchAdapter mAdapter2;
    @Bindable
    protected cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter mHomeTextRelatedAdapter;
    /**
     * Bindings of the included layouts, so callers reach a panel's views and setters through this
     * object; they are assigned once and never replaced.
     */
    @NonNull
    public final cn.i4.mobile.home.databinding.HomeSearchActivity1Binding homeSearchActivityInclude1;
    @NonNull
    public final cn.i4.mobile.home.databinding.HomeSearchActivity2Binding homeSearchActivityInclude2;
    @NonNull
    public final cn.i4.mobile.home.databinding.HomeSearchActivity3Binding homeSearchActivityInclude3;
    @NonNull
    public final cn.i4.mobile.home.databinding.HomeIncludeSearchTitle2Binding include;

    /**
     * Receives the included bindings already built for this layout and stores them;
     * _localFieldCount is passed on to size the observed-field slots.
     */
    protected HomeSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.i4.mobile.home.databinding.HomeSearchActivity1Binding homeSearchActivityInclude1
        , cn.i4.mobile.home.databinding.HomeSearchActivity2Binding homeSearchActivityInclude2
        , cn.i4.mobile.home.databinding.HomeSearchActivity3Binding homeSearchActivityInclude3
        , cn.i4.mobile.home.databinding.HomeIncludeSearchTitle2Binding include
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSearchActivityInclude1 = homeSearchActivityInclude1;
        this.homeSearchActivityInclude2 = homeSearchActivityInclude2;
        this.homeSearchActivityInclude3 = homeSearchActivityInclude3;
        this.include = include;
    }
    /**
     * Abstract: the implementing class decides how a new value marks work and schedules a rebind,
     * while the getter only returns the last value, null until set.
     */
    public abstract void setViewModel(@Nullable cn.i4.mobile.home.viewmodel.SearchViewModel viewModel);
    @Nullable
    public cn.i4.mobile.home.viewmodel.SearchViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter1(@Nullable cn.i4.mobile.home.ui.adapter.HomeSearchAdapter adapter1);
    @Nullable
    public cn.i4.mobile.home.ui.adapter.HomeSearchAdapter getAdapter1() {
        return mAdapter1;
    }
    public abstract void setAdapter2(@Nullable cn.i4.mobile.home.ui.adapter.HomeSearchAdapter adapter2);
    @Nullable
    public cn.i4.mobile.home.ui.adapter.HomeSearchAdapter getAdapter2() {
        return mAdapter2;
    }
    public abstract void setHomeTextRelatedAdapter(@Nullable cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter HomeTextRelatedAdapter);
    @Nullable
    public cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter getHomeTextRelatedAdapter() {
        return mHomeTextRelatedAdapter;
    }
    @NonNull
    public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the given parent; with attachToRoot false the parent only supplies layout
        // parameters.
        return ViewDataBinding.<HomeSearchActivityBinding>inflateInternal(inflater, R.layout.home_search_activity, root, attachToRoot, component);
    }
    @NonNull
    public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach; the caller adds the returned root view to a hierarchy.
        return ViewDataBinding.<HomeSearchActivityBinding>inflateInternal(inflater, R.layout.home_search_activity, null, false, component);
    }
    public static HomeSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from home_search_activity.
        return (HomeSearchActivityBinding)bind(component, view, R.layout.home_search_activity);
    }
}
