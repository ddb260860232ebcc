/*
 * Gives typed access to the views of the image preview scroll dialog layout: an enter button, two
 * image views, the scroll container and a hint text. It also carries a single bindable Boolean
 * setting. A subclass implements setSetting. Each inflate and bind path goes through
 * ViewDataBinding with the dialog_image_preview_scroll layout id, using the default component
 * unless one is supplied.
 */
package cn.i4.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.R;

public abstract class DialogImagePreviewScrollBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEnter;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivHand;

  @NonNull
  public final ConstraintLayout llScroll;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * A boxed Boolean, so it can hold null as well as true or false; getSetting returns null until
   * setSetting stores a value.
   */
  @Bindable
  protected Boolean mSetting;

  protected DialogImagePreviewScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEnter, AppCompatImageView ivArrow,
      AppCompatImageView ivHand, ConstraintLayout llScroll, AppCompatTextView tvHint) {
    // The base class keeps the component, the root view and the count of observable slots; the
    // view fields are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.ivArrow = ivArrow;
    this.ivHand = ivHand;
    this.llScroll = llScroll;
    this.tvHint = tvHint;
  }

  public abstract void setSetting(@Nullable Boolean setting);

  @Nullable
  public Boolean getSetting() {
    return mSetting;
  }

  @NonNull
  public static DialogImagePreviewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // params and the dialog view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImagePreviewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImagePreviewScrollBinding>inflateInternal(inflater, R.layout.dialog_image_preview_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImagePreviewScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload that takes a parent, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImagePreviewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root layout params from the XML are not resolved against any
    // container.
    return ViewDataBinding.<DialogImagePreviewScrollBinding>inflateInternal(inflater, R.layout.dialog_image_preview_scroll, null, false, component);
  }

  public static DialogImagePreviewScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImagePreviewScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from the dialog_image_preview_scroll layout, because the
    // binding is looked up by that layout id.
    return (DialogImagePreviewScrollBinding)bind(component, view, R.layout.dialog_image_preview_scroll);
  }
}
