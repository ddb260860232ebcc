/*
 * Declares the typed binding for the item_slimming_image_screen_head layout. It exposes public
 * fields for the included image-show binding, the radio button and two text views, plus the
 * ImageScreenViewModel variable, whose setter the concrete binding supplies. The static inflate
 * and bind methods hand the layout id to ViewDataBinding, which builds and returns the concrete
 * binding for that layout.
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
import cn.i4.mobile.slimming.vm.ImageScreenViewModel;

public abstract class ItemSlimmingImageScreenHeadBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSlimmingImageShowBinding includeHead;

  @NonNull
  public final AppCompatRadioButton radioCheck;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected ImageScreenViewModel mScreenData;

  /**
   * _localFieldCount is the number of observable slots the concrete binding uses to watch its data
   * sources.
   */
  protected ItemSlimmingImageScreenHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSlimmingImageShowBinding includeHead,
      AppCompatRadioButton radioCheck, AppCompatTextView tvLength, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHead = includeHead;
    this.radioCheck = radioCheck;
    this.tvLength = tvLength;
    this.tvTitle = tvTitle;
  }

  public abstract void setScreenData(@Nullable ImageScreenViewModel screenData);

  @Nullable
  public ImageScreenViewModel getScreenData() {
    return mScreenData;
  }

  @NonNull
  public static ItemSlimmingImageScreenHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlimmingImageScreenHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies its layout params.
    return ViewDataBinding.<ItemSlimmingImageScreenHeadBinding>inflateInternal(inflater, R.layout.item_slimming_image_screen_head, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSlimmingImageScreenHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlimmingImageScreenHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return ViewDataBinding.<ItemSlimmingImageScreenHeadBinding>inflateInternal(inflater, R.layout.item_slimming_image_screen_head, null, false, component);
  }

  public static ItemSlimmingImageScreenHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlimmingImageScreenHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must come from item_slimming_image_screen_head for the
    // cast to hold.
    return (ItemSlimmingImageScreenHeadBinding)bind(component, view, R.layout.item_slimming_image_screen_head);
  }
}
