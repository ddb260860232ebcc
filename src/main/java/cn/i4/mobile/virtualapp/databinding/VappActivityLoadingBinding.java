/*
 * Declares the views and the two bindable variables, package name and icon, of the
 * vapp_activity_loading layout, along with the inflate and bind entry points that create a binding
 * for it. A subclass supplies the setters, and the getters here return whatever was last stored.
 * The overloads without a component delegate to the ones that take one, passing the default
 * component, and all of them go through ViewDataBinding.
 */
package cn.i4.mobile.virtualapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.R;

public abstract class VappActivityLoadingBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingLottie;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vAppLoadHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vAppLoadIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vAppLoadName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView vAppLoading;
    /**
     * Written by the subclass's setPackageName; getPackageName returns it as it is, and it is null
     * until set.
     */
    @Bindable
    protected String mPackageName;
    @Bindable
    protected Drawable mIcon;

    /**
     * Called by the subclass with views taken from the mapped layout and the count of its observed
     * fields.
     */
    protected VappActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView loadingLottie
        , androidx.appcompat.widget.AppCompatTextView vAppLoadHint
        , androidx.appcompat.widget.AppCompatTextView vAppLoadIcon
        , androidx.appcompat.widget.AppCompatImageView vAppLoadName
        , androidx.appcompat.widget.AppCompatTextView vAppLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLottie = loadingLottie;
        this.vAppLoadHint = vAppLoadHint;
        this.vAppLoadIcon = vAppLoadIcon;
        this.vAppLoadName = vAppLoadName;
        this.vAppLoading = vAppLoading;
    }
    public abstract void setPackageName(@Nullable String PackageName);
    @Nullable
    public String getPackageName() {
        return mPackageName;
    }
    public abstract void setIcon(@Nullable Drawable Icon);
    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    /**
     * Inflates the layout under an optional parent with the default binding component, attaching
     * only when attachToRoot is true.
     */
    @NonNull
    public static VappActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the layout id passed here must stay
     * vapp_activity_loading.
     */
    @NonNull
    @Deprecated
    public static VappActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VappActivityLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vapp_activity_loading, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static VappActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VappActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VappActivityLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vapp_activity_loading, null, false, bindingComponent);
    }
    /**
     * Wraps an already-inflated view of this layout instead of inflating a new one.
     */
    public static VappActivityLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VappActivityLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VappActivityLoadingBinding)bind(bindingComponent, view, R.layout.vapp_activity_loading);
    }
}
