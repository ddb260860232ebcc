/*
 * Exposes the container, two image views and hint text of the include_ignore_hint layout, along
 * with a nullable description string used to fill the text. Instances come from the static
 * factories. The non-deprecated overloads add DataBindingUtil's default component and defer to the
 * deprecated ones, which call ViewDataBinding. IncludeIgnoreHintBindingImpl supplies
 * setDescription, which stores the string and schedules the text update.
 */
package cn.i4.mobile.slimming.databinding;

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

import cn.i4.mobile.slimming.R;

public abstract class IncludeIgnoreHintBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clProcessHint;

  @NonNull
  public final AppCompatImageView ivHint;

  @NonNull
  public final AppCompatImageView ivHintSrc;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Null until setDescription runs; getDescription returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected String mDescription;

  /**
   * Stores the four view references once. _localFieldCount is passed to ViewDataBinding as the
   * count of observed fields.
   */
  protected IncludeIgnoreHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProcessHint, AppCompatImageView ivHint, AppCompatImageView ivHintSrc,
      AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProcessHint = clProcessHint;
    this.ivHint = ivHint;
    this.ivHintSrc = ivHintSrc;
    this.tvHint = tvHint;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static IncludeIgnoreHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static IncludeIgnoreHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeIgnoreHintBinding>inflateInternal(inflater, R.layout.include_ignore_hint, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeIgnoreHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IncludeIgnoreHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated hint view is returned without a parent.
    return ViewDataBinding.<IncludeIgnoreHintBinding>inflateInternal(inflater, R.layout.include_ignore_hint, null, false, component);
  }

  @NonNull
  public static IncludeIgnoreHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static IncludeIgnoreHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to views already inflated from include_ignore_hint instead of creating new ones.
    return (IncludeIgnoreHintBinding)bind(component, view, R.layout.include_ignore_hint);
  }
}
