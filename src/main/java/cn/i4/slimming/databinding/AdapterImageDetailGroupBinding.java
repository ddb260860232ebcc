/*
 * Declares the binding for the adapter_image_detail_group layout. It holds six views of that row,
 * handed in by the implementation's constructor, and two bindable values: an ImageClearBind and a
 * RecyclerView ListAdapter, whose setters the implementation supplies. Static inflate and bind
 * methods create or attach an instance; the overloads without a component argument use the default
 * data binding component.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageClearBind;

public abstract class AdapterImageDetailGroupBinding extends ViewDataBinding {
    
    /**
     * Returned by getDetailGroupData; the abstract setter leaves updating and rebinding to the
     * implementation.
     */
    @Nullable
    @Bindable
    protected ImageClearBind mDetailGroupData;
    /**
     * Typed as the general ListAdapter, so any list adapter subclass can be bound to the row.
     */
    @Nullable
    @Bindable
    protected ListAdapter mDetailGroupAdapter;
    @NonNull
    public final ConstraintLayout clDate;
    @NonNull
    public final AppCompatImageView ivExpansion;
    @NonNull
    public final AppCompatRadioButton radioCheck;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvSize;
    @NonNull
    public final View view;

    /**
     * The views arrive already resolved from the layout, and the local field count sets how many
     * observable slots the implementation uses.
     */
    protected AdapterImageDetailGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clDate
        , AppCompatImageView ivExpansion
        , AppCompatRadioButton radioCheck
        , AppCompatTextView tvDate
        , AppCompatTextView tvSize
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDate = clDate;
        this.ivExpansion = ivExpansion;
        this.radioCheck = radioCheck;
        this.tvDate = tvDate;
        this.tvSize = tvSize;
        this.view = view;
    }
    public abstract void setDetailGroupData(@Nullable ImageClearBind DetailGroupData);
    @Nullable
    public ImageClearBind getDetailGroupData() {
        return mDetailGroupData;
    }
    public abstract void setDetailGroupAdapter(@Nullable ListAdapter DetailGroupAdapter);
    @Nullable
    public ListAdapter getDetailGroupAdapter() {
        return mDetailGroupAdapter;
    }
    @NonNull
    public static AdapterImageDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterImageDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached, with no parent layout
        // params.
        return ViewDataBinding.<AdapterImageDetailGroupBinding>inflateInternal(inflater, R.layout.adapter_image_detail_group, null, false, component);
    }
    @NonNull
    public static AdapterImageDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterImageDetailGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; with attachToRoot true the inflated row is also added to
        // it.
        return ViewDataBinding.<AdapterImageDetailGroupBinding>inflateInternal(inflater, R.layout.adapter_image_detail_group, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterImageDetailGroupBinding bind(@NonNull View view) {
        // Uses the default component when attaching to a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterImageDetailGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_image_detail_group.
        return (AdapterImageDetailGroupBinding)bind(component, view, R.layout.adapter_image_detail_group);
    }
}
