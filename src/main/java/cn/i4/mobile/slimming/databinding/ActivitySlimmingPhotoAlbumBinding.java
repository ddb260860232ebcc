/*
 * Declares the binding for the photo album screen: three views held in final fields, three
 * bindable variables with getters and abstract setters, and static factories that inflate or bind
 * the activity_slimming_photo_album layout. Factories without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, so every path ends in
 * inflateInternal or bind with the same layout id. A concrete subclass owns storing the variables
 * and scheduling rebinds.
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
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBinding;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.ui.activity.SlimmingPhotoAlbumActivity;
import cn.i4.mobile.slimming.vm.PhotoAlbumViewModel;

public abstract class ActivitySlimmingPhotoAlbumBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IncludeCleanableCompleteBinding imageComplete;
    @NonNull
    public final RecyclerView rvChild;
    @NonNull
    public final PublicIncludeBindingTitleBinding slimmingAlbumIncludeTitle;

    // variables
    @Bindable
    protected PhotoAlbumViewModel mAlbumData;
    @Bindable
    protected ListAdapter mAlbumAdapter;
    @Bindable
    protected SlimmingPhotoAlbumActivity.SlimmingPhotoProxyClick mProxyClick;

    /**
     * The view arguments arrive already resolved from the layout; _localFieldCount is the number
     * of observed fields the subclass tracks.
     */
    protected ActivitySlimmingPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeCleanableCompleteBinding imageComplete
        , RecyclerView rvChild
        , PublicIncludeBindingTitleBinding slimmingAlbumIncludeTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageComplete = imageComplete;
        this.rvChild = rvChild;
        this.slimmingAlbumIncludeTitle = slimmingAlbumIncludeTitle;
    }
    /**
     * Abstract so the concrete class can mark its dirty state and request a rebind; the getters
     * return the stored field, which is null until set.
     */
    public abstract void setAlbumData(@Nullable PhotoAlbumViewModel AlbumData);
    @Nullable
    public PhotoAlbumViewModel getAlbumData() {
        return mAlbumData;
    }
    public abstract void setAlbumAdapter(@Nullable ListAdapter AlbumAdapter);
    @Nullable
    public ListAdapter getAlbumAdapter() {
        return mAlbumAdapter;
    }
    public abstract void setProxyClick(@Nullable SlimmingPhotoAlbumActivity.SlimmingPhotoProxyClick ProxyClick);
    @Nullable
    public SlimmingPhotoAlbumActivity.SlimmingPhotoProxyClick getProxyClick() {
        return mProxyClick;
    }

    @NonNull
    public static ActivitySlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySlimmingPhotoAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slimming_photo_album, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached and its
        // layout params are not resolved against a parent.
        return (ActivitySlimmingPhotoAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slimming_photo_album, null, false, component);
    }
    @NonNull
    public static ActivitySlimmingPhotoAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySlimmingPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return (ActivitySlimmingPhotoAlbumBinding)bind(component, view, R.layout.activity_slimming_photo_album);
    }
}
