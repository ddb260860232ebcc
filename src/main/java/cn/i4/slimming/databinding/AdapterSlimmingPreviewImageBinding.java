/*
 * Declares the binding for an image preview page layout that holds one ScrollImageView and an
 * ImageLoadBind variable. Every inflate and bind overload ends in the library's inflateInternal or
 * bind call with the adapter_slimming_preview_image layout id, then casts to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import cn.i4.slimming.ui.view.ScrollImageView;

public abstract class AdapterSlimmingPreviewImageBinding extends ViewDataBinding {

    /**
     * The only view field. The caller supplies it already found in the layout.
     */
    @NonNull
    public final ScrollImageView ivImage;
    /**
     * Returned unchanged by getData. It stays null until a subclass assigns it.
     */
    @Bindable
    protected ImageLoadBind mData;

    protected AdapterSlimmingPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
    /**
     * Abstract, so each subclass decides how a new ImageLoadBind reaches ivImage.
     */
    public abstract void setData(@Nullable ImageLoadBind data);

    @Nullable
    public ImageLoadBind getData() {
        return mData;
    }

    @NonNull
    public static AdapterSlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot matters only when root is not null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        // The cast holds because the layout id is fixed to adapter_slimming_preview_image.
        return (AdapterSlimmingPreviewImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_slimming_preview_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingPreviewImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the root view.
        return (AdapterSlimmingPreviewImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_slimming_preview_image, null, false, bindingComponent);
    }
    public static AdapterSlimmingPreviewImageBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSlimmingPreviewImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from adapter_slimming_preview_image.
        return (AdapterSlimmingPreviewImageBinding)bind(bindingComponent, view, R.layout.adapter_slimming_preview_image);
    }
}
