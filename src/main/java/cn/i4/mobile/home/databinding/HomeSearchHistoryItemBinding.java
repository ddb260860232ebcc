/*
 * Declares the binding for one search history item layout. It holds the SearchHistoryEntity shown
 * in the item and offers static inflate and bind helpers that return a binding for
 * R.layout.home_search_history_item. The setter is abstract, so the concrete binding decides how
 * the entity is observed and when views update; the getter returns the last value stored.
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
import cn.i4.mobile.home.data.room.entity.SearchHistoryEntity;

public abstract class HomeSearchHistoryItemBinding extends ViewDataBinding {

    /**
     * Holds the last entity passed to setItemData, possibly null; it is marked bindable so
     * observers of this binding can be told when it changes.
     */
    @Bindable
    protected SearchHistoryEntity mItemData;

    protected HomeSearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count tells the base class how many observed objects the concrete
        // binding may register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * @return The data for the layout.
     */
    public SearchHistoryEntity getItemData() {
        // Returns the stored field; nothing is read from the views.
        return mItemData;
    }

    /**
     * Sets the data for the layout.
     * @param ItemData The data for the layout.
     */
    public abstract void setItemData(@Nullable SearchHistoryEntity ItemData);

    /**
     * Inflates and binds the layout from the passed
     * {@link LayoutInflater}.
     * Uses a default
     * {@link DataBindingComponent}.
     * @param inflater The LayoutInflater that is used to inflate the binding.
     */
    @NonNull
    public static HomeSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static HomeSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // With no parent and no attachment, the caller receives a detached root and must place it
        // in a hierarchy itself. The cast holds because the layout id selects this binding type.
        return (HomeSearchHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_search_history_item,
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
    public static HomeSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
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
    public static HomeSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the parent receives the inflated root; either way the
        // returned binding wraps that root.
        return (HomeSearchHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_search_history_item, parent,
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
    public static HomeSearchHistoryItemBinding bind(@NonNull View view) {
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
    public static HomeSearchHistoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout; the layout id tells the lookup which binding
        // class to build for it.
        return (HomeSearchHistoryItemBinding)bind(bindingComponent, view, R.layout.home_search_history_item);
    }
}
