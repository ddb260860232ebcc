/*
 * Declares the binding for a photo album row: six views and a PhotoAlbum variable. The views are a
 * ConstraintLayout container, an ivJoin image, an ivLength text, an ivMain
 * MeasureAppCompatImageView, and tvJoin and tvTitle texts. Each inflate and bind overload ends in
 * the library's inflateInternal or bind call with the adapter_slimming_photo_album layout id, then
 * casts to this type. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.basics.ui.view.MeasureAppCompatImageView;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.PhotoAlbum;

public abstract class AdapterSlimmingPhotoAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPhoto;
    @NonNull
    public final AppCompatImageView ivJoin;
    @NonNull
    public final AppCompatTextView ivLength;
    @NonNull
    public final MeasureAppCompatImageView ivMain;
    @NonNull
    public final AppCompatTextView tvJoin;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Holds the bound album, which getAlbumData returns unchanged. It is null until a subclass
     * assigns it.
     */
    @Bindable
    protected PhotoAlbum mAlbumData;

    /**
     * The parameter order decides which view lands in which field, so a subclass must pass its
     * views in exactly this order.
     */
    protected AdapterSlimmingPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clPhoto
        , AppCompatImageView ivJoin
        , AppCompatTextView ivLength
        , MeasureAppCompatImageView ivMain
        , AppCompatTextView tvJoin
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPhoto = clPhoto;
        this.ivJoin = ivJoin;
        this.ivLength = ivLength;
        this.ivMain = ivMain;
        this.tvJoin = tvJoin;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract, so the subclass controls how a new album is observed and pushed to the views.
     */
    public abstract void setAlbumData(@Nullable PhotoAlbum data);

    @Nullable
    public PhotoAlbum getAlbumData() {
        return mAlbumData;
    }

    @NonNull
    public static AdapterSlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot is honoured only when root is not
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        // The cast holds because the layout id is fixed to adapter_slimming_photo_album.
        return (AdapterSlimmingPhotoAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_slimming_photo_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller owns attaching the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        // Passes null and false, so the root is neither attached nor given parent layout params.
        return (AdapterSlimmingPhotoAlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_slimming_photo_album, null, false, bindingComponent);
    }
    public static AdapterSlimmingPhotoAlbumBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSlimmingPhotoAlbumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from adapter_slimming_photo_album.
        return (AdapterSlimmingPhotoAlbumBinding)bind(bindingComponent, view, R.layout.adapter_slimming_photo_album);
    }
}
