package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.ui.view.ScrollImageView;

/**
 * Binding for R.layout.adapter_slimming_preview_image. It exposes one ScrollImageView and holds
 * one bindable ImageLoadBind variable.
 */
public abstract class AdapterSlimmingPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ScrollImageView ivImage;

  /**
   * getData reads this field, and setData is the only place that writes it.
   */
  @Bindable
  protected ImageLoadBind mData;

  protected AdapterSlimmingPreviewImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollImageView ivImage) {
    // _localFieldCount is the number of observable slots the subclass may register. The Impl
    // passes 1, for the ImageLoadBind.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * Implementations both store the object and register it for change notifications. Without the
   * registration, later imagePath changes would not reach the view.
   */
  public abstract void setData(ImageLoadBind Data);

  public ImageLoadBind getData() {
    return mData;
  }

  @NonNull
  public static AdapterSlimmingPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent that DataBindingUtil has set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * one should call the same method without the DataBindingComponent
   * parameter. However in a rare case if there is already a compilation error
   * in your code that the DataBindingComponent type is not resolved, the other
   * inflate method will introduce further compilation errors. Therefore this
   * method can be used as a workaround.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AdapterSlimmingPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call. When attachToRoot is false, root only supplies layout params
    // and the view is not added to it.
    return ViewDataBinding.<AdapterSlimmingPreviewImageBinding>inflateInternal(inflater, R.layout.adapter_slimming_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingPreviewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * one should call the same method without the DataBindingComponent
   * parameter. However in a rare case if there is already a compilation error
   * in your code that the DataBindingComponent type is not resolved, the other
   * inflate method will introduce further compilation errors. Therefore this
   * method can be used as a workaround.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AdapterSlimmingPreviewImageBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<AdapterSlimmingPreviewImageBinding>inflateInternal(inflater, R.layout.adapter_slimming_preview_image, null, false, component);
  }

  public static AdapterSlimmingPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason unrelated to data-binding. Normally
   * one should call the same method without the DataBindingComponent
   * parameter. However in a rare case if there is already a compilation error
   * in your code that the DataBindingComponent type is not resolved, the other
   * inflate method will introduce further compilation errors. Therefore this
   * method can be used as a workaround.
   */
  @Deprecated
  public static AdapterSlimmingPreviewImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated adapter_slimming_preview_image layout, or the cast
    // fails.
    return (AdapterSlimmingPreviewImageBinding)bind(component, view, R.layout.adapter_slimming_preview_image);
  }
}
