/*
 * Declares the typed view references and the two bindable variables of the app data detail
 * screen's layout, plus static factories that inflate or bind that layout. A subclass passes in
 * the views through the constructor and implements the two setters; the getters only read mAppData
 * and mClick back. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the work.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingAppDataDetailActivity;
import cn.i4.mobile.slimming.vm.AppDetailViewModel;

public abstract class ActivitySlimmingAppDataDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so it always points at the same
     * view of the inflated layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingAppDetailCache;
    @NonNull
    public final com.lihang.ShadowLayout slimmingAppDetailCl;
    @NonNull
    public final com.lihang.ShadowLayout slimmingAppDetailCl2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingDetailAppDataTv;
    @NonNull
    public final ProgressBar slimmingDetailAppPb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingDetailAppSizeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView slimmingDetailAppTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingDetailCacheDataTv;
    @NonNull
    public final ProgressBar slimmingDetailCachePb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingDetailCacheSize;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingDetailCacheSizeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView slimmingDetailCacheTitleTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView slimmingDetailIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingDetailName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingDetailOccupyTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slimmingDetailSize;
    @NonNull
    public final View slimmingDetailV;
    /**
     * Binding of the included title layout, so its views and variables are reachable from this
     * screen.
     */
    @NonNull
    public final cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding slimmingIncludeAppDetailTitle;
    /**
     * Bindable variables; they stay null until a subclass assigns them.
     */
    @Bindable
    protected AppDetailViewModel mAppData;
    @Bindable
    protected SlimmingAppDataDetailActivity.SlimmingSettingProxy mClick;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its list of observed fields
     * by it; the remaining arguments are only copied into the final fields.
     */
    protected ActivitySlimmingAppDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView slimmingAppDetailCache
        , com.lihang.ShadowLayout slimmingAppDetailCl
        , com.lihang.ShadowLayout slimmingAppDetailCl2
        , androidx.appcompat.widget.AppCompatTextView slimmingDetailAppDataTv
        , ProgressBar slimmingDetailAppPb
        , androidx.appcompat.widget.AppCompatTextView slimmingDetailAppSizeTv
        , androidx.appcompat.widget.AppCompatImageView slimmingDetailAppTitleTv
        , androidx.appcompat.widget.AppCompatTextView slimmingDetailCacheDataTv
        , ProgressBar slimmingDetailCachePb
        , androidx.appcompat.widget.AppCompatTextView slimmingDetailCacheSize
        , androidx.appcompat.widget.AppCompatTextView slimmingDetailCacheSizeTv
        , androidx.appcompat.widget.AppCompatImageView slimmingDetailCacheTitleTv
        , androidx.appcompat.widget.AppCompatImageView slimmingDetailIcon
        , androidx.appcompat.widget.AppCompatTextView slimmingDetailName
        , androidx.appcompat.widget.AppCompatTextView slimmingDetailOccupyTv
        , androidx.appcompat.widget.AppCompatTextView slimmingDetailSize
        , View slimmingDetailV
        , cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding slimmingIncludeAppDetailTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slimmingAppDetailCache = slimmingAppDetailCache;
        this.slimmingAppDetailCl = slimmingAppDetailCl;
        this.slimmingAppDetailCl2 = slimmingAppDetailCl2;
        this.slimmingDetailAppDataTv = slimmingDetailAppDataTv;
        this.slimmingDetailAppPb = slimmingDetailAppPb;
        this.slimmingDetailAppSizeTv = slimmingDetailAppSizeTv;
        this.slimmingDetailAppTitleTv = slimmingDetailAppTitleTv;
        this.slimmingDetailCacheDataTv = slimmingDetailCacheDataTv;
        this.slimmingDetailCachePb = slimmingDetailCachePb;
        this.slimmingDetailCacheSize = slimmingDetailCacheSize;
        this.slimmingDetailCacheSizeTv = slimmingDetailCacheSizeTv;
        this.slimmingDetailCacheTitleTv = slimmingDetailCacheTitleTv;
        this.slimmingDetailIcon = slimmingDetailIcon;
        this.slimmingDetailName = slimmingDetailName;
        this.slimmingDetailOccupyTv = slimmingDetailOccupyTv;
        this.slimmingDetailSize = slimmingDetailSize;
        this.slimmingDetailV = slimmingDetailV;
        this.slimmingIncludeAppDetailTitle = slimmingIncludeAppDetailTitle;
    }

    /**
     * Abstract, so the subclass decides how the value is stored and which views it rebinds.
     */
    public abstract void setAppData(@Nullable AppDetailViewModel AppData);

    /**
     * Returns mAppData as it stands, null until a subclass assigns it.
     */
    @Nullable
    public AppDetailViewModel getAppData() {
        return mAppData;
    }

    /**
     * Abstract like setAppData; the subclass handles storing and rebinding.
     */
    public abstract void setClick(@Nullable SlimmingAppDataDetailActivity.SlimmingSettingProxy Click);

    @Nullable
    public SlimmingAppDataDetailActivity.SlimmingSettingProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySlimmingAppDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingAppDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_slimming_app_data_detail and returns the binding
        // created for it, typed here by the type argument.
        return ViewDataBinding.<ActivitySlimmingAppDataDetailBinding>inflateInternal(inflater, R.layout.activity_slimming_app_data_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySlimmingAppDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingAppDataDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false, so the result is detached and has no parent layout
        // params.
        return ViewDataBinding.<ActivitySlimmingAppDataDetailBinding>inflateInternal(inflater, R.layout.activity_slimming_app_data_detail, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySlimmingAppDataDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySlimmingAppDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_slimming_app_data_detail, since the lookup
        // is by that layout id.
        return (ActivitySlimmingAppDataDetailBinding)bind(component, view, R.layout.activity_slimming_app_data_detail);
    }
}
