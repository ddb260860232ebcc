/*
 * Declares the data-binding holder for one image cell of a similar-image group. It exposes the
 * cell's image view and radio button and holds the bound ImageLoadBind. Static factories either
 * inflate adapter_slimming_image_like_child or wrap a view already inflated from it, and return
 * the concrete subclass cast to this type. The subclass implements setChildData and decides when
 * the views refresh.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.basics.ui.view.MeasureAppCompatImageView;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadBind;

/**
 * <p>相似图片组内容</p>
 */
public abstract class AdapterSlimmingImageLikeChildBinding extends ViewDataBinding {
    @NonNull
    public final MeasureAppCompatImageView ivImage;
    @NonNull
    public final AppCompatRadioButton radioCheck;
    /**
     * Holds the last value passed to setChildData; the subclass writes it and getChildData reads
     * it back, and it is null until set.
     */
    @Bindable
    protected ImageLoadBind mChildData;

    protected AdapterSlimmingImageLikeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MeasureAppCompatImageView ivImage, AppCompatRadioButton radioCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.radioCheck = radioCheck;
    }

    /**
     * The subclass implementation stores the value, marks it dirty and schedules a rebind, so the
     * views update on a later binding pass.
     */
    public abstract void setChildData(@Nullable ImageLoadBind childData);

    @Nullable
    public ImageLoadBind getChildData() {
        return mChildData;
    }

    /**
     * Uses the library's default binding component; with attachToRoot false, root only supplies
     * layout params and the new view is not added to it.
     */
    @NonNull
    public static AdapterSlimmingImageLikeChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSlimmingImageLikeChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterSlimmingImageLikeChildBinding) ViewDataBinding
                .<AdapterSlimmingImageLikeChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_image_like_child, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the root has no parent layout params until it is
     * added to one.
     */
    @NonNull
    public static AdapterSlimmingImageLikeChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSlimmingImageLikeChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AdapterSlimmingImageLikeChildBinding) ViewDataBinding.<AdapterSlimmingImageLikeChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_image_like_child, null, false, component);
    }

    /**
     * Wraps a view already inflated from adapter_slimming_image_like_child instead of inflating a
     * new one.
     */
    public static AdapterSlimmingImageLikeChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSlimmingImageLikeChildBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AdapterSlimmingImageLikeChildBinding) bind(component, view, R.layout.adapter_slimming_image_like_child);
    }
}
