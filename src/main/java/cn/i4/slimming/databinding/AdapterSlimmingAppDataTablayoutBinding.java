/*
 * Abstract binding for the adapter_slimming_app_data_tablayout row. It exposes the row container,
 * enter arrow, app icon, name label and size label, and holds one AppData variable that a concrete
 * subclass applies to those views. The static inflate overloads inflate the layout, optionally
 * under a parent, and bind attaches to an existing view. Each method casts the result to this
 * type, and the overloads without a component use DataBindingUtil's default component.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;

public abstract class AdapterSlimmingAppDataTablayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clApp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAppEnter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAppIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAppName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAppSize;
    /**
     * The last AppData given to setData. getData returns it unchanged, possibly null.
     */
    @Bindable
    protected cn.i4.slimming.data.bind.AppData mData;

    /**
     * The concrete binding passes its root container as clApp. The views are stored once in final
     * fields.
     */
    protected AdapterSlimmingAppDataTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clApp
        , androidx.appcompat.widget.AppCompatImageView ivAppEnter
        , androidx.appcompat.widget.AppCompatImageView ivAppIcon
        , androidx.appcompat.widget.AppCompatTextView tvAppName
        , androidx.appcompat.widget.AppCompatTextView tvAppSize
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clApp = clApp;
        this.ivAppEnter = ivAppEnter;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
        this.tvAppSize = tvAppSize;
    }
    /**
     * Abstract, so the concrete binding decides which AppData properties feed which views.
     */
    public abstract void setData(@Nullable cn.i4.slimming.data.bind.AppData Data);
    @Nullable
    public cn.i4.slimming.data.bind.AppData getData() {
        return mData;
    }
    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static AdapterSlimmingAppDataTablayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingAppDataTablayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.adapter_slimming_app_data_tablayout, attaching it to root only when
        // attachToRoot is true. The layout id determines that the result is this binding type.
        return (AdapterSlimmingAppDataTablayoutBinding)androidx.databinding.ViewDataBinding.<AdapterSlimmingAppDataTablayoutBinding>inflateInternal(inflater, R.layout.adapter_slimming_app_data_tablayout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSlimmingAppDataTablayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingAppDataTablayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated detached and has no parent layout params.
        return (AdapterSlimmingAppDataTablayoutBinding)androidx.databinding.ViewDataBinding.<AdapterSlimmingAppDataTablayoutBinding>inflateInternal(inflater, R.layout.adapter_slimming_app_data_tablayout, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterSlimmingAppDataTablayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingAppDataTablayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (AdapterSlimmingAppDataTablayoutBinding)bind(bindingComponent, view, R.layout.adapter_slimming_app_data_tablayout);
    }
}
