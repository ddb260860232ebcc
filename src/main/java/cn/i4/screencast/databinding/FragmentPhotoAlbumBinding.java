/*
 * Declares the typed binding for the fragment_photo_album layout. It holds a RecyclerView named
 * rvDoc and two included bindings, a ToolbarStatusBinding and an IncludeNullPagerBinding. It also
 * has bindable AlbumImageViewModel and ListAdapter variables whose setters are abstract. All
 * inflate and bind overloads use fragment_photo_album and default to the global binding component.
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

import cn.i4.basics.databinding.IncludeNullPagerBinding;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBinding;
import cn.i4.screencast.R;
import cn.i4.screencast.state.AlbumImageViewModel;

public abstract class FragmentPhotoAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarStatusBinding include;
    @NonNull
    public final IncludeNullPagerBinding includeNull;
    @NonNull
    public final RecyclerView rvDoc;
    /**
     * Stored for the getters; the abstract setters are left to the implementing class.
     */
    @Bindable
    protected AlbumImageViewModel mImageData;
    @Bindable
    protected ListAdapter mAlbumAdapter;

    /**
     * Views are passed positionally. Each included binding is registered with setContainedBinding
     * right after it is stored, so both children are linked to this parent.
     */
    protected FragmentPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarStatusBinding include
        , IncludeNullPagerBinding includeNull
        , RecyclerView rvDoc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.includeNull = includeNull;
        setContainedBinding(this.includeNull);
        this.rvDoc = rvDoc;
    }
    public abstract void setImageData(@Nullable AlbumImageViewModel imageData);
    @Nullable
    public AlbumImageViewModel getImageData() {
        return mImageData;
    }
    public abstract void setAlbumAdapter(@Nullable ListAdapter adapter);
    @Nullable
    public ListAdapter getAlbumAdapter() {
        return mAlbumAdapter;
    }
    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(). The cast assumes
     * the resource produces this binding type.
     */
    @NonNull
    public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPhotoAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_album, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPhotoAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_album, null, false, component);
    }
    /**
     * Wraps an existing view of fragment_photo_album without inflating.
     */
    public static FragmentPhotoAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPhotoAlbumBinding)bind(component, view, R.layout.fragment_photo_album);
    }
}
