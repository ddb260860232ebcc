/*
 * Abstract binding for the like-image loading footer row, holding the progress bar, the status
 * text view and an ImageLikeViewModel variable. Its static factories inflate or bind the
 * item_slimming_image_like_load layout and cast the result to this type.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;
import cn.i4.slimming.vm.ImageLikeViewModel;

public abstract class ItemSlimmingImageLikeLoadBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressLoad;
    @NonNull
    public final AppCompatTextView tvLoad;
    /**
     * Assigned through setItemLikeData in the concrete binding, which also marks it dirty and
     * requests a rebind.
     */
    @Bindable
    protected ImageLikeViewModel mItemLikeData;

    protected ItemSlimmingImageLikeLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressLoad
        , AppCompatTextView tvLoad
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoad = progressLoad;
        this.tvLoad = tvLoad;
    }
    public abstract void setItemLikeData(@Nullable ImageLikeViewModel ItemLikeData);
    @Nullable
    public ImageLikeViewModel getItemLikeData() {
        return mItemLikeData;
    }

    @NonNull
    public static ItemSlimmingImageLikeLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload that takes a component is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ItemSlimmingImageLikeLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root; with
        // attachToRoot false, the parent only supplies layout parameters.
        return (ItemSlimmingImageLikeLoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_slimming_image_like_load, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSlimmingImageLikeLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ItemSlimmingImageLikeLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is left unattached and gets no container layout
        // parameters.
        return (ItemSlimmingImageLikeLoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_slimming_image_like_load, null, false, component);
    }
    public static ItemSlimmingImageLikeLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ItemSlimmingImageLikeLoadBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ItemSlimmingImageLikeLoadBinding)ViewDataBinding.bind(component, view, R.layout.item_slimming_image_like_load);
    }
}
