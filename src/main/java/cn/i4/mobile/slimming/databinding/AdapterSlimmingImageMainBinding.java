/*
 * Declares the binding for the adapter_slimming_image_main layout. It holds ten final view
 * references, set once in the constructor, and two layout variables, an ImageLoadChild and a
 * ListAdapter, whose setters a subclass supplies. The static inflate and bind methods either
 * inflate the layout or attach to an existing view from it. The forms without a component argument
 * pass the default component from DataBindingUtil.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterSlimmingImageMainBinding extends ViewDataBinding {
    /**
     * The NonNull annotations declare that each view reference is present once the binding is
     * built, so callers use them without null checks.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivJoin;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChild;
    @NonNull
    public final android.view.View slimmingImageAdapterV;
    /**
     * Typed as a ShadowLayout from the com.lihang library, so any code that reads this field
     * depends on that library.
     */
    @NonNull
    public final com.lihang.ShadowLayout slimmingImageMainSl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingMainAdapterSizeHint1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingMainAdapterSizeHint2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingMainAdapterSizeHint3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvJoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The Bindable fields hold the layout variables; subclasses write them in their setters, and
     * the getters return them unchanged, null until set.
     */
    @Bindable
    protected cn.i4.mobile.slimming.data.bind.ImageLoadChild mChildData;
    @Bindable
    protected androidx.recyclerview.widget.ListAdapter mImageChildAdapter;

    /**
     * The view arguments are assigned in parameter order to the fields of the same names, so a
     * subclass must pass them in exactly this order. The constructor does not check them for null.
     */
    protected AdapterSlimmingImageMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , androidx.appcompat.widget.AppCompatImageView ivJoin
        , androidx.recyclerview.widget.RecyclerView rvChild
        , android.view.View slimmingImageAdapterV
        , com.lihang.ShadowLayout slimmingImageMainSl
        , androidx.appcompat.widget.AppCompatTextView slimmingMainAdapterSizeHint1
        , androidx.appcompat.widget.AppCompatTextView slimmingMainAdapterSizeHint2
        , androidx.appcompat.widget.AppCompatTextView slimmingMainAdapterSizeHint3
        , androidx.appcompat.widget.AppCompatTextView tvJoin
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivJoin = ivJoin;
        this.rvChild = rvChild;
        this.slimmingImageAdapterV = slimmingImageAdapterV;
        this.slimmingImageMainSl = slimmingImageMainSl;
        this.slimmingMainAdapterSizeHint1 = slimmingMainAdapterSizeHint1;
        this.slimmingMainAdapterSizeHint2 = slimmingMainAdapterSizeHint2;
        this.slimmingMainAdapterSizeHint3 = slimmingMainAdapterSizeHint3;
        this.tvJoin = tvJoin;
        this.tvTitle = tvTitle;
    }
    /**
     * Whether setting this also refreshes any view is left to the subclass.
     */
    public abstract void setChildData(@Nullable cn.i4.mobile.slimming.data.bind.ImageLoadChild ChildData);
    @Nullable
    public cn.i4.mobile.slimming.data.bind.ImageLoadChild getChildData() {
        return mChildData;
    }
    /**
     * Stores the adapter for the child list; the base class itself never attaches it to rvChild.
     */
    public abstract void setImageChildAdapter(@Nullable androidx.recyclerview.widget.ListAdapter ImageChildAdapter);
    @Nullable
    public androidx.recyclerview.widget.ListAdapter getImageChildAdapter() {
        return mImageChildAdapter;
    }

    @NonNull
    public static AdapterSlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSlimmingImageMainBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.adapter_slimming_image_main, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingImageMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give an unattached root view with no parent layout parameters.
        return ViewDataBinding.<AdapterSlimmingImageMainBinding>inflateInternal(inflater, cn.i4.mobile.slimming.R.layout.adapter_slimming_image_main, null, false, component);
    }
    @NonNull
    public static AdapterSlimmingImageMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingImageMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was inflated from a different layout.
        return (AdapterSlimmingImageMainBinding)bind(component, view, cn.i4.mobile.slimming.R.layout.adapter_slimming_image_main);
    }
}
