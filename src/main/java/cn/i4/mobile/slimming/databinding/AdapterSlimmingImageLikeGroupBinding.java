/*
 * Declares the binding for the adapter_slimming_image_like_group layout. It holds the two layout
 * variables, an ImageLikeShow and a ListAdapter, and offers static factories that either inflate
 * the layout or attach to a view already inflated from it. Subclasses supply the setters, and the
 * getters return whatever was last stored.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterSlimmingImageLikeGroupBinding extends ViewDataBinding {
    @Bindable
    protected cn.i4.mobile.slimming.data.bind.ImageLikeShow mLikeData;
    @Bindable
    protected androidx.recyclerview.widget.ListAdapter mLikeChildAdapter;

    /**
     * The local field count tells the base class how many observable slots to reserve for property
     * listeners.
     */
    protected AdapterSlimmingImageLikeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setLikeData(@Nullable cn.i4.mobile.slimming.data.bind.ImageLikeShow LikeData);
    @Nullable
    public cn.i4.mobile.slimming.data.bind.ImageLikeShow getLikeData() {
        return mLikeData;
    }
    public abstract void setLikeChildAdapter(@Nullable androidx.recyclerview.widget.ListAdapter LikeChildAdapter);
    @Nullable
    public androidx.recyclerview.widget.ListAdapter getLikeChildAdapter() {
        return mLikeChildAdapter;
    }

    @NonNull
    public static AdapterSlimmingImageLikeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingImageLikeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads let a caller pass its own binding component instead of the
        // default one.
        return ViewDataBinding.<AdapterSlimmingImageLikeGroupBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.adapter_slimming_image_like_group, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSlimmingImageLikeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingImageLikeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no layout parameters from a
        // parent and is not attached.
        return ViewDataBinding.<AdapterSlimmingImageLikeGroupBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.adapter_slimming_image_like_group, null, false, component);
    }
    @NonNull
    public static AdapterSlimmingImageLikeGroupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingImageLikeGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout; the result is cast to this type.
        return (AdapterSlimmingImageLikeGroupBinding)bind(component, view, cn.i4.mobile.slimming.R.layout.adapter_slimming_image_like_group);
    }
}
