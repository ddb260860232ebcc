/*
 * Declares the binding for the adapter_image_detail_child layout. It holds the image view and
 * radio button from that layout and a bindable ImageLoadBind whose setter the implementation
 * supplies. Static inflate and bind methods create or attach an instance through the data binding
 * library; the overloads without a component argument use the default component.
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

import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadBind;

public abstract class AdapterImageDetailChildBinding extends ViewDataBinding {
    
    /**
     * Returned by getChildData; the setter is abstract, so the implementation decides how this
     * field is updated and rebound.
     */
    @Nullable
    @Bindable
    protected ImageLoadBind mChildData;
    @NonNull
    public final cn.i4.basics.ui.view.MeasureAppCompatImageView ivImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioCheck;

    /**
     * The local field count tells the base class how many observable slots the implementation
     * uses.
     */
    protected AdapterImageDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.i4.basics.ui.view.MeasureAppCompatImageView ivImage
        , androidx.appcompat.widget.AppCompatRadioButton radioCheck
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
    public static AdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterImageDetailChildBinding>inflateInternal(inflater, R.layout.adapter_image_detail_child, null, false, component);
    }
    @NonNull
    public static AdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; with attachToRoot true the inflated row is also added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterImageDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterImageDetailChildBinding>inflateInternal(inflater, R.layout.adapter_image_detail_child, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterImageDetailChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterImageDetailChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_image_detail_child.
        return (AdapterImageDetailChildBinding)bind(component, view, R.layout.adapter_image_detail_child);
    }
}
