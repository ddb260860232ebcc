/*
 * Declares the view handles and the data slot for the layout
 * R.layout.adapter_slimming_image_main_grid: the root ConstraintLayout and a size text view. Every
 * static inflate and bind overload ends in the library's inflateInternal or bind with that layout
 * id. The shorter forms fill in DataBindingUtil's default component. setBindData is abstract, so a
 * concrete subclass must store the ImageLoadBind in mBindData and schedule the view update;
 * getBindData just returns that field.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

public abstract class AdapterSlimmingImageMainGridBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSize;

    protected AdapterSlimmingImageMainGridBinding(Object _bindingComponent,
                                                  View _root,
                                                  int _localFieldCount,
                                                  androidx.constraintlayout.widget.ConstraintLayout clImage,
                                                  androidx.appcompat.widget.AppCompatTextView tvSize) {
        // _localFieldCount tells the base class how many observable slots this binding may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clImage = clImage;
        this.tvSize = tvSize;
    }
    public abstract void setBindData(@Nullable cn.i4.mobile.slimming.data.bind.ImageLoadBind bindData);
    @Nullable
    public cn.i4.mobile.slimming.data.bind.ImageLoadBind getBindData() {
        return mBindData;
    }

    @NonNull
    public static AdapterSlimmingImageMainGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingImageMainGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterSlimmingImageMainGridBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_slimming_image_main_grid, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSlimmingImageMainGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingImageMainGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterSlimmingImageMainGridBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_slimming_image_main_grid, null, false, component);
    }
    /**
     * The view must be the root of this layout, since the lookup is keyed by
     * R.layout.adapter_slimming_image_main_grid.
     */
    public static AdapterSlimmingImageMainGridBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSlimmingImageMainGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSlimmingImageMainGridBinding)bind(component, view, R.layout.adapter_slimming_image_main_grid);
    }

    @Bindable
    protected cn.i4.mobile.slimming.data.bind.ImageLoadBind mBindData;

}
