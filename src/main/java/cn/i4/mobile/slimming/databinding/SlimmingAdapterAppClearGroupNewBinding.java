/*
 * Declares the views and the AppExpandData variable of the slimming_adapter_app_clear_group_new
 * layout, plus the static factories that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, with that
 * layout id. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are assigned once in the constructor.
 * mData is written by the setData implementation in SlimmingAdapterAppClearGroupNewBindingImpl and
 * read back through getData.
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
import cn.i4.mobile.slimming.data.bind.AppExpandData;

public abstract class SlimmingAdapterAppClearGroupNewBinding extends ViewDataBinding {

    @Bindable
    protected AppExpandData mData;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView slimmingAppExpansion;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView slimmingAppSingleIc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingAppSize;
    @NonNull
    public final com.lihang.ShadowLayout slimmingAppSl1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingAppTitle;
    @NonNull
    public final android.view.View slimmingView;
    /**
     * _localFieldCount is the number of observable slots ViewDataBinding reserves; the subclass
     * passes 1, for the data object.
     */
    protected SlimmingAdapterAppClearGroupNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView slimmingAppExpansion
        , androidx.appcompat.widget.AppCompatImageView slimmingAppSingleIc
        , androidx.appcompat.widget.AppCompatTextView slimmingAppSize
        , com.lihang.ShadowLayout slimmingAppSl1
        , androidx.appcompat.widget.AppCompatTextView slimmingAppTitle
        , android.view.View slimmingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slimmingAppExpansion = slimmingAppExpansion;
        this.slimmingAppSingleIc = slimmingAppSingleIc;
        this.slimmingAppSize = slimmingAppSize;
        this.slimmingAppSl1 = slimmingAppSl1;
        this.slimmingAppTitle = slimmingAppTitle;
        this.slimmingView = slimmingView;
    }

    /**
     * The subclass stores the object, registers for its property changes and schedules a rebind.
     */
    public abstract void setData(@Nullable cn.i4.mobile.slimming.data.bind.AppExpandData Data);
    @Nullable
    public AppExpandData getData() {
        return mData;
    }

    @NonNull
    public static SlimmingAdapterAppClearGroupNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingAdapterAppClearGroupNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SlimmingAdapterAppClearGroupNewBinding>inflateInternal(inflater, R.layout.slimming_adapter_app_clear_group_new, root, attachToRoot, component);
    }
    @NonNull
    public static SlimmingAdapterAppClearGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlimmingAdapterAppClearGroupNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned row is not attached to any
        // view group.
        return ViewDataBinding.<SlimmingAdapterAppClearGroupNewBinding>inflateInternal(inflater, R.layout.slimming_adapter_app_clear_group_new, null, false, component);
    }
    public static SlimmingAdapterAppClearGroupNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SlimmingAdapterAppClearGroupNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout, because bind resolves the
        // binding class from that layout id.
        return (SlimmingAdapterAppClearGroupNewBinding)bind(component, view, R.layout.slimming_adapter_app_clear_group_new);
    }
}
