/*
 * Declares the binding for a search list layout. It exposes the layout's RecyclerView and
 * SmartRefreshLayout as fields and keeps a HomeSearchFrViewModel and a HomeSearchRingAdapter as
 * bindable variables. The setters are abstract, leaving the concrete binding to record dirty state
 * and fill the list. Static inflate and bind helpers create that binding for
 * R.layout.home_search_recycler_view_ring, with either the default binding component or a given
 * one.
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
import cn.i4.mobile.home.ui.adapter.HomeSearchRingAdapter;
import cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel;

public abstract class HomeSearchRecyclerViewRingBinding extends ViewDataBinding {

    /**
     * Both views are assigned once in the constructor from the mapped bindings and never
     * reassigned; the concrete binding fills the list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeSearchRvRing;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout homeSearchSrRing;
    /**
     * Bindable variables; each holds whatever its setter last stored, including null.
     */
    @Bindable
    protected HomeSearchFrViewModel mViewModel;
    @Bindable
    protected HomeSearchRingAdapter mAdapter;

    /**
     * The view arguments come from the concrete class, which casts them from the array built while
     * mapping the layout.
     */
    protected HomeSearchRecyclerViewRingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView homeSearchRvRing
        , com.scwang.smart.refresh.layout.SmartRefreshLayout homeSearchSrRing
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSearchRvRing = homeSearchRvRing;
        this.homeSearchSrRing = homeSearchSrRing;
    }

    /**
     * @return The data for the layout.
     */
    public HomeSearchFrViewModel getViewModel() {
        // Returns the stored variable, not a value read from any view.
        return mViewModel;
    }

    /**
     * Sets the data for the layout.
     * @param ViewModel The data for the layout.
     */
    public abstract void setViewModel(@Nullable HomeSearchFrViewModel ViewModel);

    /**
     * @return The data for the layout.
     */
    public HomeSearchRingAdapter getAdapter() {
        // Returns the stored adapter; setting the RecyclerView's adapter happens only during
        // binding in the concrete class.
        return mAdapter;
    }

    /**
     * Sets the data for the layout.
     * @param Adapter The data for the layout.
     */
    public abstract void setAdapter(@Nullable HomeSearchRingAdapter Adapter);

    /**
     * Inflates and binds the layout from the passed
     * {@link LayoutInflater}.
     * Uses a default
     * {@link DataBindingComponent}.
     * @param inflater The LayoutInflater that is used to inflate the binding.
     */
    @NonNull
    public static HomeSearchRecyclerViewRingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout from the passed
     * {@link LayoutInflater} and {@link DataBindingComponent}.
     * @param inflater The LayoutInflater that is used to inflate the binding.
     * @param bindingComponent The DataBindingComponent or null.
     */
    @Deprecated
    @NonNull
    public static HomeSearchRecyclerViewRingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // Inflated without a parent and without attaching, so the caller must place the returned
        // root.
        return (HomeSearchRecyclerViewRingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_search_recycler_view_ring,
                null, false, bindingComponent);
    }

    /**
     * Inflates and binds the layout from the passed
     * {@link LayoutInflater}.
     * Uses a default
     * {@link DataBindingComponent}.
     * @param inflater The LayoutInflater that is used to inflate the binding.
     * @param parent The parent to be used by binding or null.
     * @param attachToParent Whether {@code parent} should have the binding attached to it.
     */
    @NonNull
    public static HomeSearchRecyclerViewRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Keeps the caller's parent and attach choice, and only fills in the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout from the passed
     * {@link LayoutInflater} and {@link DataBindingComponent}.
     * @param inflater The LayoutInflater that is used to inflate the binding.
     * @param parent The parent to be used by binding or null.
     * @param attachToParent Whether {@code parent} should have the binding attached to it.
     * @param bindingComponent The DataBindingComponent or null.
     */
    @Deprecated
    @NonNull
    public static HomeSearchRecyclerViewRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the parent receives the inflated root; either way the
        // binding wraps that root.
        return (HomeSearchRecyclerViewRingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_search_recycler_view_ring, parent,
                attachToParent, bindingComponent);
    }

    /**
     * Binds the root of the inflated layout, assuming a default
     * {@link DataBindingComponent} and returns the bound
     * ViewDataBinding.
     * @param view The root view of the inflated layout.
     * @return The bound binding.
     */
    @NonNull
    public static HomeSearchRecyclerViewRingBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the root of the inflated layout with the given
     * {@link DataBindingComponent} and returns the bound
     * ViewDataBinding.
     * @param view The root view of the inflated layout.
     * @param bindingComponent The DataBindingComponent component or null.
     * @return The bound binding.
     */
    @Deprecated
    @NonNull
    public static HomeSearchRecyclerViewRingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the layout id selects the binding class that
        // is built.
        return (HomeSearchRecyclerViewRingBinding)bind(bindingComponent, view, R.layout.home_search_recycler_view_ring);
    }
}
