/*
 * Declares the view fields and the two bindable variables for the process-clear list item, plus
 * static entry points that either inflate adapter_process_clear_item or attach to a view already
 * inflated from it. The abstract setters for isShowRemove and processInfo are where a concrete
 * subclass stores the value and schedules a rebind. The getters here only return whatever was last
 * stored.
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
import cn.i4.mobile.slimming.data.bind.ProcessInfo;

public abstract class AdapterProcessClearItemBinding extends ViewDataBinding {
    /**
     * Views are passed in through the protected constructor and never reassigned.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView radioCheck;
    @NonNull
    public final com.lihang.ShadowLayout slimmingAudioSl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * A boxed Boolean, so besides true or false it can be null; the field starts out null.
     */
    @Bindable
    protected Boolean mIsShowRemove;
    @Bindable
    protected ProcessInfo mProcessInfo;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected AdapterProcessClearItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivDel
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.AppCompatImageView radioCheck
        , com.lihang.ShadowLayout slimmingAudioSl
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.ivIcon = ivIcon;
        this.radioCheck = radioCheck;
        this.slimmingAudioSl = slimmingAudioSl;
        this.tvName = tvName;
    }

    public abstract void setIsShowRemove(@Nullable Boolean isShowRemove);

    /**
     * Returns the stored field as is, so the result is null until a value has been stored.
     */
    @Nullable
    public Boolean getIsShowRemove() {
        return mIsShowRemove;
    }

    public abstract void setProcessInfo(@Nullable ProcessInfo processInfo);

    @Nullable
    public ProcessInfo getProcessInfo() {
        return mProcessInfo;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static AdapterProcessClearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterProcessClearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterProcessClearItemBinding>inflateInternal(inflater, R.layout.adapter_process_clear_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static AdapterProcessClearItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterProcessClearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterProcessClearItemBinding>inflateInternal(inflater, R.layout.adapter_process_clear_item, null, false, component);
    }
    /**
     * Binds a view already inflated from adapter_process_clear_item, using the default component.
     */
    public static AdapterProcessClearItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id so the binding created matches it, then casts the result to this
     * type.
     */
    @Deprecated
    public static AdapterProcessClearItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterProcessClearItemBinding)bind(component, view, R.layout.adapter_process_clear_item);
    }
}
