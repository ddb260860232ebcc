/*
 * Declares the view handles and the album data slot for the layout
 * R.layout.adapter_slimming_photo_album. The views are the root ConstraintLayout, a joining image,
 * a count text, the main image, a ShadowLayout, and size and title texts. Each inflate and bind
 * overload goes to the library's inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is given. setAlbumData is abstract: the concrete
 * subclass stores the PhotoAlbum in mAlbumData, observes it and schedules the rebind, while
 * getAlbumData only reads the field.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

public abstract class AdapterSlimmingPhotoAlbumBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivJoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivLength;
    @NonNull
    public final cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView ivMain;
    @NonNull
    public final com.lihang.ShadowLayout slimmingAlbumSl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvJoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * The caller passes views already cast from the mapped bindings array, in exactly this
     * parameter order; the fields are final and never reassigned afterwards.
     */
    protected AdapterSlimmingPhotoAlbumBinding(Object _bindingComponent,
                                               View _root,
                                               int _localFieldCount,
                                               androidx.constraintlayout.widget.ConstraintLayout clPhoto,
                                               androidx.appcompat.widget.AppCompatImageView ivJoin,
                                               androidx.appcompat.widget.AppCompatTextView ivLength,
                                               cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView ivMain,
                                               com.lihang.ShadowLayout slimmingAlbumSl,
                                               androidx.appcompat.widget.AppCompatTextView tvJoin,
                                               androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPhoto = clPhoto;
        this.ivJoin = ivJoin;
        this.ivLength = ivLength;
        this.ivMain = ivMain;
        this.slimmingAlbumSl = slimmingAlbumSl;
        this.tvJoin = tvJoin;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation must also register the album for change callbacks, or edits to it will
     * not reach the views.
     */
    public abstract void setAlbumData(@Nullable cn.i4.mobile.slimming.data.bind.PhotoAlbum albumData);
    @Nullable
    public cn.i4.mobile.slimming.data.bind.PhotoAlbum getAlbumData() {
        return mAlbumData;
    }

    @NonNull
    public static AdapterSlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterSlimmingPhotoAlbumBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_slimming_photo_album, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSlimmingPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (AdapterSlimmingPhotoAlbumBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_slimming_photo_album, null, false, component);
    }
    /**
     * Works only on a view inflated from R.layout.adapter_slimming_photo_album, because the lookup
     * is keyed by that layout id.
     */
    public static AdapterSlimmingPhotoAlbumBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSlimmingPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSlimmingPhotoAlbumBinding)bind(component, view, R.layout.adapter_slimming_photo_album);
    }

    @Bindable
    protected cn.i4.mobile.slimming.data.bind.PhotoAlbum mAlbumData;

}
