/*
 * Declares the binding type for a page of wallpaper search results. It exposes the layout's
 * RecyclerView and SmartRefreshLayout as fields and holds the view model and adapter variables,
 * leaving their setters to the implementing subclass. The static inflate and bind methods create
 * or attach a binding for the home_search_recycler_view_wallpaper layout. The short forms pass
 * DataBindingUtil's default component to the deprecated forms, which take it explicitly.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class HomeSearchRecyclerViewWallpaperBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeSearchRvWallpaper;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout homeSearchSrWallpaper;
    /**
     * Bindable, so its setter can announce changes under BR.viewModel; getViewModel returns it.
     */
    @Bindable
    protected cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel mViewModel;
    @Bindable
    protected cn.i4.mobile.home.ui.adapter.HomeSearchWallpaperAdapter mAdapter;
    /**
     * _localFieldCount is how many observable slots the subclass watches; the two views come from
     * the subclass's mapped bindings array.
     */
    protected HomeSearchRecyclerViewWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView homeSearchRvWallpaper
        , com.scwang.smart.refresh.layout.SmartRefreshLayout homeSearchSrWallpaper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSearchRvWallpaper = homeSearchRvWallpaper;
        this.homeSearchSrWallpaper = homeSearchSrWallpaper;
    }
    /**
     * Implementations store the value, set its dirty bit and schedule a rebind; the getter below
     * only returns the stored field.
     */
    public abstract void setViewModel(@Nullable cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel ViewModel);
    @Nullable
    public cn.i4.mobile.home.viewmodel.HomeSearchFrViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable cn.i4.mobile.home.ui.adapter.HomeSearchWallpaperAdapter Adapter);
    @Nullable
    public cn.i4.mobile.home.ui.adapter.HomeSearchWallpaperAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static HomeSearchRecyclerViewWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSearchRecyclerViewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSearchRecyclerViewWallpaperBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSearchRecyclerViewWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it.
        return androidx.databinding.ViewDataBinding.<HomeSearchRecyclerViewWallpaperBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_search_recycler_view_wallpaper, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static HomeSearchRecyclerViewWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeSearchRecyclerViewWallpaperBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_search_recycler_view_wallpaper, null, false, component);
    }
    @NonNull
    @Deprecated
    public static HomeSearchRecyclerViewWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout; the cast relies on
        // the view coming from it.
        return (HomeSearchRecyclerViewWallpaperBinding)bind(component, view, cn.i4.mobile.home.R.layout.home_search_recycler_view_wallpaper);
    }
}
