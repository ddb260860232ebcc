/*
 * Holds direct references to the five views of the dialog_image_preview_scroll layout plus a
 * nullable Boolean setting value. Static factories either inflate that layout or bind an already
 * inflated view into this type. Each non-deprecated factory supplies DataBindingUtil's default
 * component and delegates to its deprecated overload, which calls into ViewDataBinding. Subclasses
 * must implement setSetting.
 */
package cn.i4.mobile.slimming.databinding;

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

import cn.i4.mobile.slimming.R;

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
   * Stays null until a subclass assigns it; getSetting returns it as is, so callers must allow for
   * null.
   */
  @Bindable
  protected Boolean mSetting;

  /**
   * Only stores the view references, each assigned once. _localFieldCount goes to ViewDataBinding
   * as the number of observed local fields.
   */
  protected DialogImagePreviewScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEnter, AppCompatImageView ivArrow,
      AppCompatImageView ivHand, ConstraintLayout llScroll, AppCompatTextView tvHint) {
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
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogImagePreviewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_image_preview_scroll and returns the binding typed
    // to this class.
    return ViewDataBinding.<DialogImagePreviewScrollBinding>inflateInternal(inflater, R.layout.dialog_image_preview_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImagePreviewScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogImagePreviewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<DialogImagePreviewScrollBinding>inflateInternal(inflater, R.layout.dialog_image_preview_scroll, null, false, component);
  }

  @NonNull
  public static DialogImagePreviewScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogImagePreviewScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout instead of inflating new ones.
    return (DialogImagePreviewScrollBinding)bind(component, view, R.layout.dialog_image_preview_scroll);
  }
}
