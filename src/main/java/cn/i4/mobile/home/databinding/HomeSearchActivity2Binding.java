/*
 * Declares the binding for the second search panel, which holds a SearchViewModel and a
 * HomeTextRelatedAdapter as bindable variables with abstract setters and plain getters. Static
 * factories inflate the home_search_activity_2 layout, or bind a view already made from it, and
 * return the typed binding.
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
import cn.i4.mobile.home.ui.adapter.HomeTextRelatedAdapter;
import cn.i4.mobile.home.viewmodel.SearchViewModel;

public abstract class HomeSearchActivity2Binding extends ViewDataBinding {
    /**
     * Protected so the implementing class can read it while binding; the getter returns the last
     * value set, or null before any set.
     */
    @Bindable
    protected SearchViewModel mViewModel;
    @Bindable
    protected HomeTextRelatedAdapter mHomeTextRelatedAdapter;

    protected HomeSearchActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so the list
     * updates on the next binding pass rather than at once.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);
    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHomeTextRelatedAdapter(@Nullable HomeTextRelatedAdapter HomeTextRelatedAdapter);
    @Nullable
    public HomeTextRelatedAdapter getHomeTextRelatedAdapter() {
        return mHomeTextRelatedAdapter;
    }
    @NonNull
    public static HomeSearchActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSearchActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the given parent; with attachToRoot false the parent only supplies layout
        // parameters.
        return ViewDataBinding.<HomeSearchActivity2Binding>inflateInternal(inflater, R.layout.home_search_activity_2, root, attachToRoot, component);
    }
    @NonNull
    public static HomeSearchActivity2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSearchActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<HomeSearchActivity2Binding>inflateInternal(inflater, R.layout.home_search_activity_2, null, false, component);
    }
    public static HomeSearchActivity2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeSearchActivity2Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast assumes the view came from
        // home_search_activity_2.
        return (HomeSearchActivity2Binding)bind(component, view, R.layout.home_search_activity_2);
    }
}
