/*
 * Declares the data-binding holder for a similar-image group row. It exposes no named views, only
 * two bindable values: the ImageLikeShow group data and a ListAdapter for the group's child cells.
 * Static factories inflate adapter_slimming_image_like_group or wrap a view already inflated from
 * it, and return the subclass cast to this type. The subclass implements both setters, and the
 * getters return whatever was last stored.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLikeShow;

/**
 * <p>清理相似图片组</p>
 */
public abstract class AdapterSlimmingImageLikeGroupBinding extends ViewDataBinding {

    /**
     * Group data for the row; null until setLikeData stores a value.
     */
    @Bindable
    protected ImageLikeShow mLikeData;

    /**
     * Child-cell adapter, typed as a raw ListAdapter so any item and view-holder type can be
     * passed.
     */
    @Bindable
    protected ListAdapter mLikeChildAdapter;

    /**
     * Takes no view arguments, because the row has no id-bearing views to expose.
     */
    protected AdapterSlimmingImageLikeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLikeChildAdapter(@Nullable ListAdapter likeChildAdapter);

    @Nullable
    public ListAdapter getLikeChildAdapter() {
        return mLikeChildAdapter;
    }
    public abstract void setLikeData(@Nullable ImageLikeShow likeData);

    @Nullable
    public ImageLikeShow getLikeData() {
        return mLikeData;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    public static AdapterSlimmingImageLikeGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSlimmingImageLikeGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterSlimmingImageLikeGroupBinding) ViewDataBinding
                .<AdapterSlimmingImageLikeGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_image_like_group, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params until it is added to one.
     */
    @NonNull
    public static AdapterSlimmingImageLikeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSlimmingImageLikeGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AdapterSlimmingImageLikeGroupBinding) ViewDataBinding.<AdapterSlimmingImageLikeGroupBinding>inflateInternal(inflater, R.layout.adapter_slimming_image_like_group, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static AdapterSlimmingImageLikeGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSlimmingImageLikeGroupBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AdapterSlimmingImageLikeGroupBinding) bind(component, view, R.layout.adapter_slimming_image_like_group);
    }
}
