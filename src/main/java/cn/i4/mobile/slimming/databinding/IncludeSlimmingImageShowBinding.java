/*
 * Abstract data-binding holder for the include_slimming_image_show layout: a ConstraintLayout and
 * three text views are kept as final fields, and two bindable variables, a Long length and an
 * Integer size, sit in protected fields. The setters are abstract;
 * IncludeSlimmingImageShowBindingImpl implements them by storing the value, marking it dirty and
 * requesting a rebind. That rebind writes the length text into tvContent2 and the size into
 * tvSize. Inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * overloads wrap an existing root view.
 */
package cn.i4.mobile.slimming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.R;

public abstract class IncludeSlimmingImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  /**
   * In IncludeSlimmingImageShowBindingImpl this view receives the size variable converted to plain
   * text.
   */
  @NonNull
  public final AppCompatTextView tvSize;

  @Bindable
  protected Long mLength;

  @Bindable
  protected Integer mSize;

  protected IncludeSlimmingImageShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, AppCompatTextView tvContent1,
      AppCompatTextView tvContent2, AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvSize = tvSize;
  }

  public abstract void setLength(@Nullable Long length);

  @Nullable
  public Long getLength() {
    return mLength;
  }

  /**
   * Integer wrapper: null is allowed here and getSize may return it.
   */
  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static IncludeSlimmingImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSlimmingImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only lends
    // layout parameters.
    return ViewDataBinding.<IncludeSlimmingImageShowBinding>inflateInternal(inflater, R.layout.include_slimming_image_show, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSlimmingImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSlimmingImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent view.
    return ViewDataBinding.<IncludeSlimmingImageShowBinding>inflateInternal(inflater, R.layout.include_slimming_image_show, null, false, component);
  }

  public static IncludeSlimmingImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSlimmingImageShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of include_slimming_image_show for the lookup keyed by that layout
    // id and the cast to succeed.
    return (IncludeSlimmingImageShowBinding)bind(component, view, R.layout.include_slimming_image_show);
  }
}
