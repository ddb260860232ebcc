/*
 * Declares the binding for the loading footer row. It holds the progress bar, the text view and
 * the ImageLikeViewModel variable, and leaves the setter to the subclass that reacts to changes.
 * Every static inflate and bind method ends in the item_slimming_image_like_load layout, and the
 * overloads without a component pass DataBindingUtil's default one.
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
import cn.i4.mobile.slimming.vm.ImageLikeViewModel;

public abstract class ItemSlimmingImageLikeLoadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressLoad;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLoad;

    @Bindable
    protected ImageLikeViewModel mItemLikeData;

    protected ItemSlimmingImageLikeLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressLoad, androidx.appcompat.widget.AppCompatTextView tvLoad
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLoad = progressLoad;
        this.tvLoad = tvLoad;
    }

    /**
     * Abstract so that the subclass can mark its views for rebinding when the model is set.
     */
    public abstract void setItemLikeData(@Nullable ImageLikeViewModel ItemLikeData);

    @Nullable
    public ImageLikeViewModel getItemLikeData() {
        return mItemLikeData;
    }

    @NonNull
    public static ItemSlimmingImageLikeLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSlimmingImageLikeLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed unchanged to layout inflation, so the footer can be
        // created attached to a parent or detached.
        return ViewDataBinding.<ItemSlimmingImageLikeLoadBinding>inflateInternal(inflater, R.layout.item_slimming_image_like_load, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSlimmingImageLikeLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSlimmingImageLikeLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned binding's root view is not added to
        // any container.
        return ViewDataBinding.<ItemSlimmingImageLikeLoadBinding>inflateInternal(inflater, R.layout.item_slimming_image_like_load, null, false, component);
    }
    @NonNull
    public static ItemSlimmingImageLikeLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSlimmingImageLikeLoadBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast holds only if that view came from this
        // layout.
        return (ItemSlimmingImageLikeLoadBinding)bind(component, view, R.layout.item_slimming_image_like_load);
    }
}
