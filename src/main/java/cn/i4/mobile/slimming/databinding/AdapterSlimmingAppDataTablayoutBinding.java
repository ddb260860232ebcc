/*
 * Abstract data binding for the adapter_slimming_app_data_tablayout layout. It holds that layout's
 * container, two image views and two text views, plus one bindable AppData variable. setData is
 * abstract and left to a subclass, and getData only returns the stored value. The inflate and bind
 * factories without a component pass the default DataBindingUtil component to deprecated
 * overloads, which do the work through ViewDataBinding.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.AppData;

public abstract class AdapterSlimmingAppDataTablayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clApp;
    @NonNull
    public final AppCompatImageView ivAppEnter;
    @NonNull
    public final AppCompatImageView ivAppIcon;
    @NonNull
    public final AppCompatTextView tvAppName;
    @NonNull
    public final AppCompatTextView tvAppSize;
    /**
     * Protected so that a subclass's setData can store it; getData returns it unchanged.
     */
    @Bindable
    protected AppData mData;

    /**
     * Receives views that a subclass has already mapped from the layout. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected AdapterSlimmingAppDataTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clApp, AppCompatImageView ivAppEnter, AppCompatImageView ivAppIcon,
            AppCompatTextView tvAppName, AppCompatTextView tvAppSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clApp = clApp;
        this.ivAppEnter = ivAppEnter;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
        this.tvAppSize = tvAppSize;
    }

    public abstract void setData(@Nullable AppData data);

    @Nullable
    public AppData getData() {
        return mData;
    }

    @NonNull
    public static AdapterSlimmingAppDataTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSlimmingAppDataTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root when attachToRoot is true; otherwise root only supplies layout
        // params. The generic type is inferred from the return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_slimming_app_data_tablayout, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterSlimmingAppDataTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterSlimmingAppDataTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<AdapterSlimmingAppDataTablayoutBinding>inflateInternal(inflater, R.layout.adapter_slimming_app_data_tablayout, null, false, component);
    }

    public static AdapterSlimmingAppDataTablayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSlimmingAppDataTablayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast relies on that view coming from
        // adapter_slimming_app_data_tablayout.
        return (AdapterSlimmingAppDataTablayoutBinding)bind(component, view, R.layout.adapter_slimming_app_data_tablayout);
    }
}
