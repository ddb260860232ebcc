package cn.i4.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.screencast.R;

/**
 * Holds the image view of adapter_album_detail_child and the FileResolver it shows; the subclass
 * implements setChildData.
 */
public abstract class AdapterAlbumDetailChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Written only through setChildData in the subclass; getChildData returns it as is.
   */
  @Bindable
  protected FileResolver mChildData;

  protected AdapterAlbumDetailChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setChildData(@Nullable FileResolver file);

  @Nullable
  public FileResolver getChildData() {
    return mChildData;
  }

  @NonNull
  public static AdapterAlbumDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlbumDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_album_detail_child, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAlbumDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAlbumDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_album_detail_child, null, false, component);
  }

  public static AdapterAlbumDetailChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAlbumDetailChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of adapter_album_detail_child, or the cast fails.
    return (AdapterAlbumDetailChildBinding)bind(component, view, R.layout.adapter_album_detail_child);
  }
}
