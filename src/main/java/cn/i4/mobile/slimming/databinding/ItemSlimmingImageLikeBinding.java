/*
 * Holds the view handles and model slot for the item_slimming_image_like layout, and its static
 * inflate and bind helpers hand off to ViewDataBinding for that layout, using the default
 * component when none is given.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.vm.ImageLikeViewModel;

public abstract class ItemSlimmingImageLikeBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so the included layout's
   * views are reached through it.
   */
  @NonNull
  public final IncludeSlimmingImageShowBinding includeHead;

  @NonNull
  public final AppCompatRadioButton radioCheck;

  @NonNull
  public final AppCompatTextView tvCheckText;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Returned by getLikeData and written through the abstract setLikeData, so it is null until a
   * model is set.
   */
  @Bindable
  protected ImageLikeViewModel mLikeData;

  /**
   * All five handles are final and assigned once here from the views passed in.
   */
  protected ItemSlimmingImageLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSlimmingImageShowBinding includeHead, AppCompatRadioButton radioCheck,
      AppCompatTextView tvCheckText, AppCompatTextView tvLength, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHead = includeHead;
    this.radioCheck = radioCheck;
    this.tvCheckText = tvCheckText;
    this.tvLength = tvLength;
    this.tvTitle = tvTitle;
  }

  public abstract void setLikeData(@Nullable ImageLikeViewModel LikeData);

  @Nullable
  public ImageLikeViewModel getLikeData() {
    return mLikeData;
  }

  @NonNull
  public static ItemSlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned view is not
    // attached.
    return ViewDataBinding.<ItemSlimmingImageLikeBinding>inflateInternal(inflater, R.layout.item_slimming_image_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<ItemSlimmingImageLikeBinding>inflateInternal(inflater, R.layout.item_slimming_image_like, null, false, component);
  }

  public static ItemSlimmingImageLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlimmingImageLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_slimming_image_like.
    return (ItemSlimmingImageLikeBinding)bind(component, view, R.layout.item_slimming_image_like);
  }
}
