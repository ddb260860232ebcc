/*
 * Declares the data-binding holder for a main image-list row. It exposes the row container, a join
 * icon and label, a title, and a RecyclerView for child images. It also holds two bindable values:
 * an ImageLoadChild and a ListAdapter. Static factories inflate adapter_slimming_image_main or
 * wrap a view already inflated from it, and return the concrete subclass cast to this type. The
 * subclass implements both setters, and the getters return whatever was last stored.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadChild;

public abstract class AdapterSlimmingImageMainBinding extends ViewDataBinding {
    /**
     * The subclass constructor passes in these view references from the mapped layout views; they
     * are final and never change afterward.
     */
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final AppCompatImageView ivJoin;
    @NonNull
    public final RecyclerView rvChild;
    @NonNull
    public final AppCompatTextView tvJoin;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Holds the last value passed to setChildData; it is null until set.
     */
    @Bindable
    protected ImageLoadChild mChildData;
    /**
     * Holds the last adapter passed to setImageChildAdapter; it is null until set.
     */
    @Bindable
    protected ListAdapter mImageChildAdapter;

    protected AdapterSlimmingImageMainBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clMain, AppCompatImageView ivJoin,
            RecyclerView rvChild, AppCompatTextView tvJoin, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivJoin = ivJoin;
        this.rvChild = rvChild;
        this.tvJoin = tvJoin;
        this.tvTitle = tvTitle;
    }

    public abstract void setChildData(@Nullable ImageLoadChild childData);

    @Nullable
    public ImageLoadChild getChildData() {
        return mChildData;
    }

    public abstract void setImageChildAdapter(@Nullable ListAdapter imageChildAdapter);

    @Nullable
    public ListAdapter getImageChildAdapter() {
        return mImageChildAdapter;
    }

    /**
     * Uses the default component; attachToRoot decides whether the new root is added to root or
     * root only supplies layout params.
     */
    @NonNull
    public static AdapterSlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal builds the binding for the given layout id, and the result is cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static AdapterSlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterSlimmingImageMainBinding) ViewDataBinding
                .<AdapterSlimmingImageMainBinding>inflateInternal(inflater, R.layout.adapter_slimming_image_main, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterSlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root is created detached.
        return (AdapterSlimmingImageMainBinding) ViewDataBinding.<AdapterSlimmingImageMainBinding>inflateInternal(inflater, R.layout.adapter_slimming_image_main, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static AdapterSlimmingImageMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSlimmingImageMainBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AdapterSlimmingImageMainBinding) bind(component, view, R.layout.adapter_slimming_image_main);
    }
}
