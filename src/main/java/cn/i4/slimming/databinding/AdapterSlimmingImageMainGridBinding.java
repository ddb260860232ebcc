/*
 * Declares the binding for a grid cell layout: its ConstraintLayout, its size text view and an
 * ImageLoadBind variable. Every inflate and bind overload ends in the library's inflateInternal or
 * bind call with the adapter_slimming_image_main_grid layout id, then casts the result to this
 * type. The overloads that take no component argument pass DataBindingUtil's default component.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadBind;

public abstract class AdapterSlimmingImageMainGridBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clImage;
    @NonNull
    public final AppCompatTextView tvSize;
    /**
     * getBindData returns this field exactly as stored. It stays null until something assigns it.
     */
    @Bindable
    protected ImageLoadBind mBindData;

    /**
     * Callers hand over views already found in the layout, in this parameter order, along with the
     * number of observable slots.
     */
    protected AdapterSlimmingImageMainGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clImage
        , AppCompatTextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clImage = clImage;
        this.tvSize = tvSize;
    }
    /**
     * Abstract, so each subclass decides how a new ImageLoadBind reaches the views.
     */
    public abstract void setBindData(@Nullable ImageLoadBind data);

    @Nullable
    public ImageLoadBind getBindData() {
        return mBindData;
    }

    @NonNull
    public static AdapterSlimmingImageMainGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root. When root is null,
        // nothing is attached and no layout params come from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingImageMainGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        return (AdapterSlimmingImageMainGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_slimming_image_main_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSlimmingImageMainGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingImageMainGridBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (AdapterSlimmingImageMainGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_slimming_image_main_grid, null, false, bindingComponent);
    }
    public static AdapterSlimmingImageMainGridBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, without inflating anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSlimmingImageMainGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from adapter_slimming_image_main_grid.
        return (AdapterSlimmingImageMainGridBinding)bind(bindingComponent, view, R.layout.adapter_slimming_image_main_grid);
    }
}
