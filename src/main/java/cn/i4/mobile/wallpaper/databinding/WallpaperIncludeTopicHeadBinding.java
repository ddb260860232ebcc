/*
 * Declares the typed holder for the topic header layout, exposing the two text views and the back
 * image as public final fields and keeping the bindable view model and click proxy. Every static
 * inflate and bind entry point funnels into the data binding library with
 * R.layout.wallpaper_include_topic_head. The setters are abstract and supplied by the concrete
 * binding, which pushes values into the views; the getters here only return the last value set.
 */
package cn.i4.mobile.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.R;

public abstract class WallpaperIncludeTopicHeadBinding extends ViewDataBinding {

    /**
     * Last view model passed to setData; null until set.
     */
    @Bindable
    protected cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel mData;
    /**
     * Last click proxy passed to setClick; the concrete binding reads it again at each tap.
     */
    @Bindable
    protected cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick mClick;

    /**
     * Inflates the view hierarchy and returns the {@link WallpaperIncludeTopicHeadBinding}.
     *
     * @param inflater The LayoutInflate object to use to inflate the view.
     * @param root An optional viewgroup to use as the root.  This provides
     *             LayoutParams for the root item.
     * @param attachToRoot Whether to attach the inflated view hierarchy to the root.
     *
     * @return The {@link WallpaperIncludeTopicHeadBinding} holding the inflated view hierarchy.
     */
    @NonNull
    public static WallpaperIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy and returns the {@link WallpaperIncludeTopicHeadBinding}.
     *
     * @param inflater The LayoutInflate object to use to inflate the view.
     * @param root An optional viewgroup to use as the root.  This provides
     *             LayoutParams for the root item.
     * @param attachToRoot Whether to attach the inflated view hierarchy to the root.
     * @param bindingComponent The DataBindingComponent to use for binding
     *                         adapter methods.
     *
     * @return The {@link WallpaperIncludeTopicHeadBinding} holding the inflated view hierarchy.
     */
    @Deprecated
    @NonNull
    public static WallpaperIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for this layout is a subclass of this type;
        // otherwise it throws ClassCastException.
        return (WallpaperIncludeTopicHeadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_include_topic_head, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view hierarchy and returns the {@link WallpaperIncludeTopicHeadBinding}.
     *
     * @param inflater The LayoutInflate object to use to inflate the view.
     *
     * @return The {@link WallpaperIncludeTopicHeadBinding} holding the inflated view hierarchy.
     */
    @NonNull
    public static WallpaperIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent LayoutParams.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy and returns the {@link WallpaperIncludeTopicHeadBinding}.
     *
     * @param inflater The LayoutInflate object to use to inflate the view.
     * @param bindingComponent The DataBindingComponent to use for binding
     *                         adapter methods.
     *
     * @return The {@link WallpaperIncludeTopicHeadBinding} holding the inflated view hierarchy.
     */
    @Deprecated
    @NonNull
    public static WallpaperIncludeTopicHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Root null and attachToRoot false: the caller must add the returned root view to a parent
        // itself.
        return (WallpaperIncludeTopicHeadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.wallpaper_include_topic_head, null, false, bindingComponent);
    }
    /**
     * Binds the inflated view hierarchy to the {@link WallpaperIncludeTopicHeadBinding}.
     *
     * @param view The view returned by {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     *
     * @return The {@link WallpaperIncludeTopicHeadBinding} holding the view hierarchy.
     */
    @NonNull
    public static WallpaperIncludeTopicHeadBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the inflated view hierarchy to the {@link WallpaperIncludeTopicHeadBinding}.
     *
     * @param view The view returned by {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     * @param bindingComponent The DataBindingComponent to use for binding
     *                          adapter methods.
     *
     * @return The {@link WallpaperIncludeTopicHeadBinding} holding the view hierarchy.
     */
    @Deprecated
    @NonNull
    public static WallpaperIncludeTopicHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds against the head layout id.
        return (WallpaperIncludeTopicHeadBinding)bind(bindingComponent, view, R.layout.wallpaper_include_topic_head);
    }

    /**
     * Stores the views the concrete constructor pulled from its bindings array; _localFieldCount
     * is the number of observed fields that subclass tracks.
     */
    protected WallpaperIncludeTopicHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvWallpaperIntroduce
        , androidx.appcompat.widget.AppCompatTextView tvWallpaperName
        , androidx.appcompat.widget.AppCompatImageView wallpaperTopicBack
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWallpaperIntroduce = tvWallpaperIntroduce;
        this.tvWallpaperName = tvWallpaperName;
        this.wallpaperTopicBack = wallpaperTopicBack;
    }
    /**
     * Implemented by the concrete binding, which records the value, marks it dirty and requests a
     * rebind.
     */
    public abstract void setData(@Nullable cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel Data);
    @Nullable
    public cn.i4.mobile.wallpaper.state.WallpaperTopicViewModel getData() {
        return mData;
    }

    public abstract void setClick(@Nullable cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick Click);
    @Nullable
    public cn.i4.mobile.wallpaper.ui.activity.WallpaperTopicActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWallpaperIntroduce;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWallpaperName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wallpaperTopicBack;
}
