/*
 * Abstract binding for the adapter_slimming_image_like_child layout. It holds final references to
 * an image view and a radio button, plus a bindable ImageLoadBind item that the subclass's
 * setChildData copies into those views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this one layout resource. The forms without a
 * component argument use DataBindingUtil's default component.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.app.original.ui.view.MeasureAppCompatImageView;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;

public abstract class AdapterSlimmingImageLikeChildBinding extends ViewDataBinding {
  @NonNull
  public final MeasureAppCompatImageView ivImage;

  @NonNull
  public final AppCompatRadioButton radioCheck;

  /**
   * The current item. It is null until setChildData is called.
   */
  @Bindable
  protected ImageLoadBind mChildData;

  /**
   * Both views arrive already resolved from the inflated layout. _localFieldCount sizes the base
   * class's observer table.
   */
  protected AdapterSlimmingImageLikeChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MeasureAppCompatImageView ivImage, AppCompatRadioButton radioCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.radioCheck = radioCheck;
  }

  /**
   * Implementations must also observe the item, so later changes reach the views. Null is
   * accepted.
   */
  public abstract void setChildData(@Nullable ImageLoadBind childData);

  @Nullable
  public ImageLoadBind getChildData() {
    return mChildData;
  }

  @NonNull
  public static AdapterSlimmingImageLikeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingImageLikeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied to
    // the root.
    return ViewDataBinding.<AdapterSlimmingImageLikeChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_image_like_child, null, false, component);
  }

  @NonNull
  public static AdapterSlimmingImageLikeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingImageLikeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false gives correct layout params while leaving
    // attachment to the caller.
    return ViewDataBinding.<AdapterSlimmingImageLikeChildBinding>inflateInternal(inflater, R.layout.adapter_slimming_image_like_child, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlimmingImageLikeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlimmingImageLikeChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. The cast holds only if the view came from this layout.
    return (AdapterSlimmingImageLikeChildBinding)bind(component, view, R.layout.adapter_slimming_image_like_child);
  }
}
