/*
 * Declares the typed views and bindable variables of the image screen layout, and offers static
 * inflate and bind entry points that return a binding of this type. The abstract setters leave
 * storing a value and rebinding to a subclass, while the getters here just read the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.slimming.R;

public abstract class ActivitySlimmingImageScreenBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSlimmingClearBinding includeClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingScreenClearSize;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingScreenClearTitle;
    @NonNull
    public final View slimmingScreenClearV;
    @NonNull
    public final RecyclerView slimmingScreenRv;
    @NonNull
    public final com.lihang.ShadowLayout slimmingScreenSl;
    @NonNull
    public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding slimmingVideoTitle;
    @Bindable
    protected cn.i4.mobile.slimming.vm.ImageScreenViewModel mScreenData;
    @Bindable
    protected androidx.recyclerview.widget.ListAdapter mScreenAdapter;
    @Bindable
    protected cn.i4.mobile.slimming.ui.activity.SlimmingImageScreenActivity.SlimmingScreenProxyClick mProxyClick;
    /**
     * Receives the views already resolved, in this parameter order. _localFieldCount tells the
     * base class how many observable fields it may track.
     */
    protected ActivitySlimmingImageScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeSlimmingClearBinding includeClear
        , androidx.appcompat.widget.AppCompatTextView slimmingScreenClearSize
        , androidx.appcompat.widget.AppCompatTextView slimmingScreenClearTitle
        , View slimmingScreenClearV
        , RecyclerView slimmingScreenRv
        , com.lihang.ShadowLayout slimmingScreenSl
        , cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding slimmingVideoTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeClear = includeClear;
        this.slimmingScreenClearSize = slimmingScreenClearSize;
        this.slimmingScreenClearTitle = slimmingScreenClearTitle;
        this.slimmingScreenClearV = slimmingScreenClearV;
        this.slimmingScreenRv = slimmingScreenRv;
        this.slimmingScreenSl = slimmingScreenSl;
        this.slimmingVideoTitle = slimmingVideoTitle;
    }
    public abstract void setScreenData(@Nullable cn.i4.mobile.slimming.vm.ImageScreenViewModel ScreenData);
    @Nullable
    public cn.i4.mobile.slimming.vm.ImageScreenViewModel getScreenData() {
        return mScreenData;
    }
    public abstract void setScreenAdapter(@Nullable androidx.recyclerview.widget.ListAdapter ScreenAdapter);
    @Nullable
    public androidx.recyclerview.widget.ListAdapter getScreenAdapter() {
        return mScreenAdapter;
    }
    public abstract void setProxyClick(@Nullable cn.i4.mobile.slimming.ui.activity.SlimmingImageScreenActivity.SlimmingScreenProxyClick ProxyClick);
    @Nullable
    public cn.i4.mobile.slimming.ui.activity.SlimmingImageScreenActivity.SlimmingScreenProxyClick getProxyClick() {
        return mProxyClick;
    }
    @NonNull
    public static ActivitySlimmingImageScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot adds the inflated view to root, and
        // root may be null when the view is not being attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingImageScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_slimming_image_screen and returns its binding, which
        // is cast to this type.
        return (ActivitySlimmingImageScreenBinding)inflateInternal(inflater, R.layout.activity_slimming_image_screen, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySlimmingImageScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingImageScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySlimmingImageScreenBinding)inflateInternal(inflater, R.layout.activity_slimming_image_screen, null, false, component);
    }
    public static ActivitySlimmingImageScreenBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component and the
        // activity_slimming_image_screen layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySlimmingImageScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySlimmingImageScreenBinding)bind(component, view, R.layout.activity_slimming_image_screen);
    }
}
