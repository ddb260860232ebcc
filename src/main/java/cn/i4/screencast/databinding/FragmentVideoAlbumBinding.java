/*
 * Defines the typed handle for the video album layout: it holds the toolbar and empty-page
 * included bindings and the RecyclerView, plus the adapter and AlbumVideoViewModel variables that
 * the binding pass reads. The static inflate and bind overloads load or attach the
 * fragment_video_album layout, filling in the default DataBindingComponent when none is given,
 * while the abstract setters are implemented by FragmentVideoAlbumBindingImpl.
 */
package cn.i4.screencast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.i4.basics.databinding.IncludeNullPagerBinding;

public abstract class FragmentVideoAlbumBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding include;
    @NonNull
    public final IncludeNullPagerBinding includeNull;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDoc;
    /**
     * Written by the subclass setters and read by its executeBindings; the getters below return
     * these references directly.
     */
    @Bindable
    protected androidx.recyclerview.widget.ListAdapter mAlbumAdapter;
    @Bindable
    protected cn.i4.screencast.state.AlbumVideoViewModel mVideoData;

    protected FragmentVideoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding include
        , IncludeNullPagerBinding includeNull
        , androidx.recyclerview.widget.RecyclerView rvDoc
    ) {
        // Each included binding is registered as contained so its rebinds are driven by this
        // parent binding; rvDoc is a plain view and needs no registration.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.includeNull = includeNull;
        setContainedBinding(this.includeNull);
        this.rvDoc = rvDoc;
    }
    public abstract void setAlbumAdapter(@Nullable androidx.recyclerview.widget.ListAdapter AlbumAdapter);
    @Nullable
    public cn.i4.screencast.state.AlbumVideoViewModel getVideoData() {
        return mVideoData;
    }
    @Nullable
    public androidx.recyclerview.widget.ListAdapter getAlbumAdapter() {
        return mAlbumAdapter;
    }

    public abstract void setVideoData(@Nullable cn.i4.screencast.state.AlbumVideoViewModel videoData);
    /**
     * With attachToRoot false, root only supplies layout params for the inflated view.
     */
    public static FragmentVideoAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentVideoAlbumBinding>inflateInternal(inflater, cn.i4.screencast.R.layout.fragment_video_album, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoAlbumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the new root is neither attached nor given parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<FragmentVideoAlbumBinding>inflateInternal(inflater, cn.i4.screencast.R.layout.fragment_video_album, null, false, component);
    }
    @NonNull
    public static FragmentVideoAlbumBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoAlbumBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from fragment_video_album and casts the
        // result to this type.
        return (FragmentVideoAlbumBinding)bind(component, view, cn.i4.screencast.R.layout.fragment_video_album);
    }
}
