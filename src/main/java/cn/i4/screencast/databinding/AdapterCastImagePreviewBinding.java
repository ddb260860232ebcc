/*
 * Declares ivImage and the FileResolver variable of the adapter_cast_image_preview layout, with
 * static inflate and bind helpers that all resolve to that layout id. The concrete subclass
 * implements setFile and loads the image.
 */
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

public abstract class AdapterCastImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Last value passed to setFile; getFile returns it, or null before any value is set.
   */
  @Bindable
  protected FileResolver mFile;

  /**
   * Keeps the image view as a public final field; _localFieldCount is the number of observable
   * slots the subclass registers.
   */
  protected AdapterCastImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setFile(@Nullable FileResolver file);

  @Nullable
  public FileResolver getFile() {
    return mFile;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent supplies layout
   * parameters without the view being added to it.
   */
  @NonNull
  public static AdapterCastImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCastImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_cast_image_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static AdapterCastImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCastImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_cast_image_preview, null, false, component);
  }

  /**
   * Uses the default binding component for a view that is already inflated.
   */
  public static AdapterCastImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCastImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCastImagePreviewBinding)bind(component, view, R.layout.adapter_cast_image_preview);
  }
}
