/*
 * Declares the two view fields and the Permission variable of one permission list row, and leaves
 * the setter to a subclass. All inflate and bind factories use the my_permission_setting_item
 * layout id. They fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.i4.mobile.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.R;

public abstract class MyPermissionSettingItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView myAppcompatimageview9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myAppcompattextview10;

    /**
     * Holds the last Permission passed to setItemData. It is null until set, and getItemData
     * returns it as is.
     */
    @Bindable
    protected cn.i4.mobile.commonsdk.app.original.utils.permission.Permission mItemData;

    /**
     * The subclass supplies the image and the status text cast from its slots, and
     * _localFieldCount sizes the observed-slot table in the base class.
     */
    protected MyPermissionSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView myAppcompatimageview9, androidx.appcompat.widget.AppCompatTextView myAppcompattextview10
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myAppcompatimageview9 = myAppcompatimageview9;
        this.myAppcompattextview10 = myAppcompattextview10;
    }

    /**
     * In the subclass, this also observes the Permission so that later changes to its fields reach
     * the row.
     */
    public abstract void setItemData(@Nullable cn.i4.mobile.commonsdk.app.original.utils.permission.Permission itemData);
    @Nullable
    public cn.i4.mobile.commonsdk.app.original.utils.permission.Permission getItemData() {
        return mItemData;
    }

    @NonNull
    public static MyPermissionSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyPermissionSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For list rows, passing root with attachToRoot false gives the row layout parameters from
        // the parent without adding it to the parent.
        return (MyPermissionSettingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_permission_setting_item, root, attachToRoot, component);
    }
    @NonNull
    public static MyPermissionSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyPermissionSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MyPermissionSettingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_permission_setting_item, null, false, component);
    }
    @NonNull
    public static MyPermissionSettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyPermissionSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a row view that was already inflated from my_permission_setting_item.
        return (MyPermissionSettingItemBinding)bind(component, view, R.layout.my_permission_setting_item);
    }
}
