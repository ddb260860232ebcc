/*
 * Declares the typed binding for the fragment_image_preview layout: it holds the preview
 * RecyclerView and two bindable variables, an AlbumDetailViewModel and a ListAdapter, whose
 * setters are abstract. Every static inflate and bind method resolves to that one layout resource,
 * using the default binding component when none is passed.
 */
package cn.i4.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.screencast.R;
import cn.i4.screencast.state.AlbumDetailViewModel;

public abstract class FragmentImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPreview;
    /**
     * Both variables are stored here and returned by the getters. The abstract setters are what
     * write them and mark the binding dirty.
     */
    @Bindable
    protected AlbumDetailViewModel mPreview;
    @Bindable
    protected ListAdapter mAlbumAdapter;

    protected FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvPreview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPreview = rvPreview;
    }
    public abstract void setPreview(@Nullable AlbumDetailViewModel preview);
    @Nullable
    public AlbumDetailViewModel getPreview() {
        return mPreview;
    }
    public abstract void setAlbumAdapter(@Nullable ListAdapter adapter);
    @Nullable
    public ListAdapter getAlbumAdapter() {
        return mAlbumAdapter;
    }
    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(). The cast assumes
     * the layout resource produces this binding type.
     */
    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_preview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentImagePreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_preview, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_image_preview instead of inflating a new one.
     */
    public static FragmentImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentImagePreviewBinding)bind(component, view, R.layout.fragment_image_preview);
    }
}
