/*
 * Declares the two views of the slimming_adapter_image_detail_child layout, an image and a check
 * mark, together with its ImageLoadBind variable, and offers static inflate and bind factories for
 * that layout. The factories that take no component argument delegate with
 * DataBindingUtil.getDefaultComponent(). Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setChildData is left to SlimmingAdapterImageDetailChildBindingImpl, which
 * writes the mChildData that getChildData returns.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;

public abstract class SlimmingAdapterImageDetailChildBinding extends ViewDataBinding {

    @Bindable
    protected ImageLoadBind mChildData;

    @NonNull
    public final cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView ivImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView radioCheck;
    protected SlimmingAdapterImageDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView ivImage
        , androidx.appcompat.widget.AppCompatImageView radioCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.radioCheck = radioCheck;
    }

    public abstract void setChildData(@Nullable ImageLoadBind ChildData);
    @Nullable
    public ImageLoadBind getChildData() {
        return mChildData;
    }

    @NonNull
    public static SlimmingAdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingAdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SlimmingAdapterImageDetailChildBinding>inflateInternal(inflater, R.layout.slimming_adapter_image_detail_child, root, attachToRoot, component);
    }
    @NonNull
    public static SlimmingAdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingAdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return the inflated view detached from any view
        // group.
        return ViewDataBinding.<SlimmingAdapterImageDetailChildBinding>inflateInternal(inflater, R.layout.slimming_adapter_image_detail_child, null, false, component);
    }
    public static SlimmingAdapterImageDetailChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SlimmingAdapterImageDetailChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout, because bind resolves the
        // binding class from the layout id.
        return (SlimmingAdapterImageDetailChildBinding)bind(component, view, R.layout.slimming_adapter_image_detail_child);
    }
}
