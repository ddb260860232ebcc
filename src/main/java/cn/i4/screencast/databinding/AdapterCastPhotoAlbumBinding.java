/*
 * Declares the views and the Album variable of the adapter_cast_photo_album layout, and offers
 * static inflate and bind helpers that all resolve to that layout id. The concrete subclass
 * implements setAlbumData and decides which views show which Album values. This class only stores
 * the views and the current Album.
 */
package cn.i4.screencast.databinding;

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

import cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView;
import cn.i4.screencast.R;
import cn.i4.screencast.common.Album;

public abstract class AdapterCastPhotoAlbumBinding extends ViewDataBinding {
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
   * Last value given to setAlbumData; getAlbumData returns it, or null before any value is set.
   */
  @Bindable
  protected Album mAlbumData;

  /**
   * Keeps the six views as public final fields in the order given; _localFieldCount is the number
   * of observable slots the subclass registers.
   */
  protected AdapterCastPhotoAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPhoto, AppCompatImageView ivJoin,
      AppCompatTextView ivLength, MeasureAppCompatImageView ivMain, AppCompatTextView tvJoin,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ivJoin = ivJoin;
    this.ivLength = ivLength;
    this.ivMain = ivMain;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
  }

  public abstract void setAlbumData(@Nullable Album albumData);

  @Nullable
  public Album getAlbumData() {
    return mAlbumData;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static AdapterCastPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCastPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_cast_photo_album, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no parent layout parameters apply and the view is not attached.
   */
  @NonNull
  public static AdapterCastPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCastPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_cast_photo_album, null, false, component);
  }

  /**
   * Binds an already inflated adapter_cast_photo_album view using the default binding component.
   */
  public static AdapterCastPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCastPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCastPhotoAlbumBinding)bind(component, view, R.layout.adapter_cast_photo_album);
  }
}
