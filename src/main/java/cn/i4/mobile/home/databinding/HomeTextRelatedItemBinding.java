/*
 * Declares the binding type for a related-search text row, whose only variable is a String held in
 * mItemData. The static inflate and bind methods create or attach a binding for the
 * home_text_related_item layout. The short forms hand DataBindingUtil's default component to the
 * deprecated forms, which take it explicitly.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class HomeTextRelatedItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Bindable, so its setter can announce changes under BR.itemData; getItemData returns it.
     */
    @Bindable
    protected String mItemData;
    /**
     * No views are exposed as fields; the subclass holds the container and text view privately.
     */
    protected HomeTextRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemData(@Nullable String ItemData);
    @Nullable
    public String getItemData() {
        return mItemData;
    }
    @NonNull
    public static HomeTextRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTextRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTextRelatedItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeTextRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row by resource id and returns its binding.
        return androidx.databinding.ViewDataBinding.<HomeTextRelatedItemBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_text_related_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static HomeTextRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeTextRelatedItemBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_text_related_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static HomeTextRelatedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast relies on the
        // view belonging to it.
        return (HomeTextRelatedItemBinding)bind(component, view, cn.i4.mobile.home.R.layout.home_text_related_item);
    }
}
