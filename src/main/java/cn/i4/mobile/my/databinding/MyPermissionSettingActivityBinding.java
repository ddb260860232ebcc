/*
 * Declares the views and bindable variables of the permission settings screen, and leaves the
 * setters to a subclass that also writes the views. Every inflate and bind factory ends in
 * ViewDataBinding with the my_permission_setting_activity layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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

public abstract class MyPermissionSettingActivityBinding extends ViewDataBinding {

    @NonNull
    public final View myPermissionInclude;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView myPermissionRv;

    /**
     * Holds the last view model given to setViewModel. getViewModel reads it back, and it is null
     * until one is set.
     */
    @Bindable
    protected cn.i4.mobile.my.viewmodel.PermissionSettingViewModel mViewModel;
    @Bindable
    protected cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter mAdapter;

    /**
     * The subclass passes the view fields already cast from its binding slots, and
     * _localFieldCount sizes the table of observed slots in the base class.
     */
    protected MyPermissionSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View myPermissionInclude, androidx.recyclerview.widget.RecyclerView myPermissionRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myPermissionInclude = myPermissionInclude;
        this.myPermissionRv = myPermissionRv;
    }

    /**
     * The shown implementation stores the value, marks it dirty and requests a rebind, while
     * getViewModel only returns the stored field.
     */
    public abstract void setViewModel(@Nullable cn.i4.mobile.my.viewmodel.PermissionSettingViewModel viewModel);
    @Nullable
    public cn.i4.mobile.my.viewmodel.PermissionSettingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter adapter);
    @Nullable
    public cn.i4.mobile.my.ui.adapter.PermissionSettingAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static MyPermissionSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyPermissionSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight through, so when it is true the inflated layout is added
        // to root.
        return (MyPermissionSettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_permission_setting_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MyPermissionSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyPermissionSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (MyPermissionSettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_permission_setting_activity, null, false, component);
    }
    @NonNull
    public static MyPermissionSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyPermissionSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from my_permission_setting_activity instead of inflating a
        // new one.
        return (MyPermissionSettingActivityBinding)bind(component, view, R.layout.my_permission_setting_activity);
    }
}
