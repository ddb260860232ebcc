/*
 * Abstract binding for the adapter_process_clear_item layout. It holds the icon, radio button,
 * remove label and bottom view, plus the ProcessInfo and isShowRemove variables that a concrete
 * subclass applies. The static inflate and bind methods either inflate the layout or attach to an
 * existing view, then cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms.
 */
package cn.i4.slimming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;

public abstract class AdapterProcessClearItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemove;
    @NonNull
    public final android.view.View vBottom;
    @Bindable
    protected cn.i4.slimming.data.bind.ProcessInfo mProcessInfo;
    /**
     * A boxed Boolean, so null is a possible state besides true and false.
     */
    @Bindable
    protected Boolean mIsShowRemove;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The final view
     * fields are set once here and never change.
     */
    protected AdapterProcessClearItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.AppCompatRadioButton radioCheck
        , androidx.appcompat.widget.AppCompatTextView tvRemove
        , android.view.View vBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.radioCheck = radioCheck;
        this.tvRemove = tvRemove;
        this.vBottom = vBottom;
    }
    /**
     * Abstract, so the concrete binding decides how a new ProcessInfo reaches the views. The
     * getter only returns the stored field.
     */
    public abstract void setProcessInfo(@Nullable cn.i4.slimming.data.bind.ProcessInfo ProcessInfo);
    @Nullable
    public cn.i4.slimming.data.bind.ProcessInfo getProcessInfo() {
        return mProcessInfo;
    }
    /**
     * Abstract like setProcessInfo. getIsShowRemove returns whatever was last stored, including
     * null.
     */
    public abstract void setIsShowRemove(@Nullable Boolean isShowRemove);
    @Nullable
    public Boolean getIsShowRemove() {
        return mIsShowRemove;
    }
    /**
     * Forwards to the four-argument form, using the default component.
     */
    @NonNull
    public static AdapterProcessClearItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterProcessClearItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.adapter_process_clear_item under root, attaching it
        // only when attachToRoot is true. The cast holds because that layout id selects this
        // binding type.
        return (AdapterProcessClearItemBinding)androidx.databinding.ViewDataBinding.<AdapterProcessClearItemBinding>inflateInternal(inflater, R.layout.adapter_process_clear_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterProcessClearItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterProcessClearItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated unattached and gets no layout
        // params from a parent.
        return (AdapterProcessClearItemBinding)androidx.databinding.ViewDataBinding.<AdapterProcessClearItemBinding>inflateInternal(inflater, R.layout.adapter_process_clear_item, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterProcessClearItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterProcessClearItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated instead of inflating a new one. The view must
        // come from adapter_process_clear_item for the cast to hold.
        return (AdapterProcessClearItemBinding)bind(bindingComponent, view, R.layout.adapter_process_clear_item);
    }
}
