/*
 * Data binding for the item_slimming_image_like layout. It exposes a nested binding for an
 * included image-show layout, a radio button and three text views, and holds one
 * ImageLikeViewModel variable. The static inflate and bind factories delegate to the
 * ViewDataBinding runtime, which creates the concrete subclass. The constructor registers the
 * included binding as a child of this one. The model supplied through setLikeData is then applied
 * by the subclass.
 */
package cn.i4.slimming.databinding;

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

import cn.i4.slimming.R;
import cn.i4.slimming.vm.ImageLikeViewModel;

public abstract class ItemSlimmingImageLikeBinding extends ViewDataBinding {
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
   * Bound model. It stays null until setLikeData is called.
   */
  @Bindable
  protected ImageLikeViewModel mLikeData;

  /**
   * The concrete subclass supplies the views, the included binding and its own count of watched
   * observables.
   */
  protected ItemSlimmingImageLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSlimmingImageShowBinding includeHead, AppCompatRadioButton radioCheck,
      AppCompatTextView tvCheckText, AppCompatTextView tvLength, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHead = includeHead;
    // Registers the included binding as contained in this one, so the data-binding runtime manages
    // it together with this binding.
    setContainedBinding(this.includeHead);
    this.radioCheck = radioCheck;
    this.tvCheckText = tvCheckText;
    this.tvLength = tvLength;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind.
   */
  public abstract void setLikeData(@Nullable ImageLikeViewModel likeData);

  @Nullable
  public ImageLikeViewModel getLikeData() {
    return mLikeData;
  }

  @NonNull
  public static ItemSlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlimmingImageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id, with the component passed through unchanged.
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
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<ItemSlimmingImageLikeBinding>inflateInternal(inflater, R.layout.item_slimming_image_like, null, false, component);
  }

  public static ItemSlimmingImageLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlimmingImageLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, without inflating a new one.
    return (ItemSlimmingImageLikeBinding)bind(component, view, R.layout.item_slimming_image_like);
  }
}
