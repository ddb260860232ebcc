/*
 * Declares the binding type for one wallpaper tile in the search results. It holds the
 * WallpaperItem variable and leaves its setter to the implementing subclass. The static inflate
 * and bind methods build or attach a binding for the home_search_recycler_view_wallpaper_item
 * layout. The short forms supply DataBindingUtil's default component to the deprecated forms.
 */
package cn.i4.mobile.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.app.data.bean.WallpaperItem;

public abstract class HomeSearchRecyclerViewWallpaperItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Bindable, so its setter can announce changes under BR.itemData; getItemData returns it.
     */
    @Bindable
    protected WallpaperItem mItemData;
    /**
     * No views are exposed as public fields; the subclass keeps its own private references to the
     * card and image.
     */
    protected HomeSearchRecyclerViewWallpaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemData(@Nullable WallpaperItem ItemData);
    @Nullable
    public WallpaperItem getItemData() {
        return mItemData;
    }
    @NonNull
    public static HomeSearchRecyclerViewWallpaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSearchRecyclerViewWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeSearchRecyclerViewWallpaperItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSearchRecyclerViewWallpaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the tile layout by resource id and returns its binding.
        return androidx.databinding.ViewDataBinding.<HomeSearchRecyclerViewWallpaperItemBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_search_recycler_view_wallpaper_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static HomeSearchRecyclerViewWallpaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeSearchRecyclerViewWallpaperItemBinding>inflateInternal(inflater, cn.i4.mobile.home.R.layout.home_search_recycler_view_wallpaper_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static HomeSearchRecyclerViewWallpaperItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast relies on the
        // view belonging to it.
        return (HomeSearchRecyclerViewWallpaperItemBinding)bind(component, view, cn.i4.mobile.home.R.layout.home_search_recycler_view_wallpaper_item);
    }
}
